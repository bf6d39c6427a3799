package u1

/** androidx.viewbinding's ViewBinding under its R8 name. */
typealias ViewBinding = androidx.viewbinding.ViewBinding
