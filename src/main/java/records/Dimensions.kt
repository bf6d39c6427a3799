package records

/** Send-gift request: material the receiver uid, breadth the count, length the gift id, thickness the source (1 in call). */
data class Dimensions(
    var material: String = "",
    var breadth: Int = 0,
    var length: Int = 0,
    var thickness: Int = 0
)
