package records

/** Follow request; body is the call channel or a note. */
data class Comment(var body: String = "")
