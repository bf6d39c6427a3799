package responses

/**
 * Envelope of every REST reply: code 0 is success with data as the payload; any other code is a
 * failure described by message.
 */
data class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T
)
