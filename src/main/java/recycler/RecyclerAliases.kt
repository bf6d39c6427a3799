package recycler

/**
 * The recycler adapter classes (package adapter) under the names this package's importers use.
 * ItemAdapter.ItemClickListener can't be reached through an alias: its users import adapter.ItemAdapter.
 */
typealias BaseRecyclerAdapter<T> = adapter.BaseRecyclerAdapter<T>
typealias ItemAdapter<T> = adapter.ItemAdapter<T>
