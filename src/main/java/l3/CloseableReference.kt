package l3

/** Fresco fbcore's CloseableReference under its R8 names (l3.a_2, l3.CloseableReference). */
typealias a_2<T> = com.facebook.common.references.CloseableReference<T>

typealias CloseableReference<T> = com.facebook.common.references.CloseableReference<T>
