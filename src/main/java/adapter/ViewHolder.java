package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the vendored multi-type recycler adapter (hongyang baseAdapter's ViewHolder):
 * a RecyclerView.ViewHolder over one inflated item layout.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final Context mContext;

    public ViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        mContext = context;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The parent supplies layout params for the item's root; RecyclerView attaches the view
        // itself, so attachToRoot is false.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    public Context getContext() {
        return mContext;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The cast is unchecked: a wrong T fails at the caller's assignment, and an absent id
        // gives null.
        return (T) itemView.findViewById(viewId);
    }
}
