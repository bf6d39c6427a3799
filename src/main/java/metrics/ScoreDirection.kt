/*
 * Two score orderings whose toString returns the raw string, not the name.
 */
package metrics

enum class ScoreDirection(val rawValue: String) {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    override fun toString() = rawValue
}
