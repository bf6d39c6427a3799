package viewholder

/** The vendored recycler adapter classes (package adapter) under the names this package's importers use. */
typealias ViewHolder = adapter.ViewHolder
typealias ItemViewDelegate<T> = adapter.ItemViewDelegate<T>
typealias BaseRecyclerAdapter<T> = adapter.BaseRecyclerAdapter<T>
