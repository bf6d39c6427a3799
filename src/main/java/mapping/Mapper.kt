package mapping

/** androidx.arch.core's Function under the name the code uses. */
typealias Mapper<I, O> = androidx.arch.core.util.Function<I, O>
