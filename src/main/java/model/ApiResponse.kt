package model

/** Same envelope as responses.ApiResponse. */
typealias ApiResponse<T> = responses.ApiResponse<T>
