package adapter;

import android.content.Context;

import java.util.List;

/**
 * Single-layout recycler adapter (hongyang baseAdapter's CommonAdapter): every item is drawn with
 * one layout by {@link #convert}.
 */
public abstract class BaseRecyclerAdapter<T> extends ItemAdapter<T> {
    protected final int mLayoutId;

    public BaseRecyclerAdapter(Context context, int layoutId, List<? extends T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        // This is the only delegate, so it takes view type 0 and every item; a delegate a subclass
        // adds under a higher view type is asked first and wins.
        addDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T item, int position) {
                BaseRecyclerAdapter.this.convert(holder, item, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
