package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type recycler adapter (hongyang baseAdapter's MultiItemTypeAdapter): each item is drawn by
 * the last registered {@link ItemViewDelegate} that takes it; the view type is the key it was
 * added under. Row clicks and long clicks go to the {@link ItemClickListener}.
 * The rows are the list handed in (not a copy): callers add to it and notify.
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public final Context mContext;
    protected List<T> mDatas;
    private final SparseArrayCompat<ItemViewDelegate<Object>> delegates = new SparseArrayCompat<>();
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);

        /** Returns whether the long click was consumed. */
        boolean onItemLongClick(int position);
    }

    @SuppressWarnings("unchecked")
    public ItemAdapter(Context context, List<? extends T> datas) {
        mContext = context;
        // There is no copy and no type check: the caller's list becomes the rows, and a null list
        // becomes a new empty one.
        mDatas = datas == null ? new ArrayList<>() : (List<T>) datas;
    }

    /** Adds a row type; its view type is the number of types added before it. */
    public ItemAdapter<T> addDelegate(ItemViewDelegate<?> delegate) {
        // This can clash with an explicit key: after addDelegate(1, d), this call computes key 1
        // and throws.
        return addDelegate(delegates.size(), delegate);
    }

    /**
     * Adds a row type under the given view type. The delegate's item type is not checked: it is
     * asked only about the items of this list.
     */
    @SuppressWarnings("unchecked")
    public ItemAdapter<T> addDelegate(int viewType, ItemViewDelegate<?> delegate) {
        // A view type that is already taken throws rather than replacing its delegate.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = " + viewType);
        }
        delegates.put(viewType, (ItemViewDelegate<Object>) delegate);
        return this;
    }

    public ItemAdapter<T> register(ItemViewDelegate<?> delegate) {
        return addDelegate(delegate);
    }

    public ItemAdapter<T> register(int viewType, ItemViewDelegate<?> delegate) {
        return addDelegate(viewType, delegate);
    }

    public Context getContext() {
        return mContext;
    }

    /** The live row list. */
    public List<T> getItems() {
        return mDatas;
    }

    /** The live row list (the same as {@link #getItems()}). */
    public List<T> getDatas() {
        return mDatas;
    }

    /** The live row list (the same as {@link #getItems()}). */
    public List<T> getData() {
        return mDatas;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** Shows {@code datas} as the rows from now on and redraws the list. */
    @SuppressWarnings("unchecked")
    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(List<? extends T> datas) {
        mDatas = datas == null ? new ArrayList<>() : (List<T>) datas;
        // This redraws everything without item animations, and the list object is kept as given.
        notifyDataSetChanged();
    }

    /** Redraws every row after the list changed. */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public ItemClickListener getClickListener() {
        return itemClickListener;
    }

    public void setClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        // SparseArrayCompat keeps its keys in ascending order, so the matching delegate with the
        // highest view type wins, whatever the order it was added in.
        for (int i = delegates.size() - 1; i >= 0; i--) {
            if (delegates.valueAt(i).isForViewType(item)) {
                return delegates.keyAt(i);
            }
        }
        // An item that no delegate accepts fails here, during layout.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent,
                delegates.get(viewType).getItemViewLayoutId());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the row may have moved since binding;
            // NO_POSITION while the row is being removed is ignored.
            int pos = holder.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // Without a listener the long click is not consumed.
            return itemClickListener != null && pos != RecyclerView.NO_POSITION
                    && itemClickListener.onItemLongClick(pos);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convertItem(holder, mDatas.get(position), position);
    }

    /** Binds one row through the delegate of its view type. */
    protected void convertItem(ViewHolder holder, T item, int position) {
        // This uses the view type the holder was created with rather than asking the delegates
        // again.
        delegates.get(holder.getItemViewType()).convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        // mDatas is protected, so a subclass may set it to null; the count is then 0.
        return mDatas == null ? 0 : mDatas.size();
    }
}
