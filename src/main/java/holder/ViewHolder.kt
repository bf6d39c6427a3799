package holder

/** adapter.ViewHolder under the name this package's importers use. */
typealias ViewHolder = adapter.ViewHolder
