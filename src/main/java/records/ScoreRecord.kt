package records

/** Goods request: player the country code, history the group ids wanted. win and loss are wins and losses. */
data class ScoreRecord(
    var player: String = "",
    var history: List<Int> = emptyList(),
    var wins: Int = 0,
    var losses: Int = 0
) {
    /**
     * win and loss write through to wins and losses and hold no state of their own.
     */
    var win: Int
        get() = wins
        set(value) { wins = value }
    var loss: Int
        get() = losses
        set(value) { losses = value }
}
