package bindingbase

/** androidx.viewbinding.ViewBinding under the name this package's importers use. */
typealias ViewBindingHolder = androidx.viewbinding.ViewBinding
