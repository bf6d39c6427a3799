/*
 * Immutable pair of an integer code and an untyped value.
 */
package app.model

class TaggedValue(val code: Int, val value: Any)
