package records

/** Host videos. */
data class SectionGroup(var list: List<Video> = emptyList()) {
    /**
     * url and image default to empty strings, never null.
     */
    data class Video(
        var url: String = "",
        var image: String = ""
    )
}
