/*
 * Two constants, NUMERIC and TIME, with no further state or behaviour.
 */
package metrics

enum class ValueKind {
    NUMERIC,
    TIME
}
