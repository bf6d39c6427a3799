package holder

/** The recycler row holder (package adapter) under the name this package's importers use. */
typealias ViewHolder = adapter.ViewHolder
