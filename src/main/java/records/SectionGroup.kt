package records

/** Host videos. */
data class SectionGroup(var list: List<Video>? = null) {
    data class Video(
        var url: String = "",
        var image: String = ""
    )
}
