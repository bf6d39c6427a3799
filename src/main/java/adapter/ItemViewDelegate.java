package adapter;

/**
 * One row type of {@link ItemAdapter}: its layout, which items it takes and how it binds them.
 * The app's delegates name these three members in several ways (getItemViewLayoutId /
 * getLayoutId / getItemLayoutId, isForViewType / matchesItem, convert / bind / bindView); each
 * name defaults to the next, so a delegate implements the one it uses.
 */
public interface ItemViewDelegate<T> {
    /**
     * Each trio of defaults forms a cycle, so a delegate must override at least one name in every
     * trio, or the call recurses until StackOverflowError.
     */
    default int getItemViewLayoutId() {
        return getLayoutId();
    }

    default int getLayoutId() {
        return getItemLayoutId();
    }

    default int getItemLayoutId() {
        return getItemViewLayoutId();
    }

    default boolean isForViewType(T item) {
        return matchesItem(item);
    }

    default boolean matchesItem(T item) {
        return isForViewType(item);
    }

    default void convert(ViewHolder holder, T item, int position) {
        bind(holder, item, position);
    }

    default void bind(ViewHolder holder, T item, int position) {
        bindView(holder, item, position);
    }

    default void bindView(ViewHolder holder, T item, int position) {
        convert(holder, item, position);
    }
}
