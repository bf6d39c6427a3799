package references

/** Fresco fbcore's CloseableReference under the name the code uses. */
typealias CloseableReference<T> = com.facebook.common.references.CloseableReference<T>
