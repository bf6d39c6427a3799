package transform

/** androidx.arch.core's Function on untyped values, under the name the code uses. */
typealias Transformer = androidx.arch.core.util.Function<Any?, Any?>
