package com.dranovio.chat.network

/**
 * Outcome of one API call: [Success] with the payload, or [Error] with a client code (server code
 * + 80, or -1 for a thrown failure) and the message as a Throwable. [Exception] is the Error of a
 * thrown failure.
 */
sealed class NetworkResult<out T> {

    data class Success<out T>(val data: T) : NetworkResult<T>() {
        val value: T get() = data
    }

    open class Error(val code: Int, val throwable: Throwable?) : NetworkResult<Nothing>() {
        val exception: Throwable? get() = throwable
    }

    class Exception(throwable: Throwable?) : Error(-1, throwable)
}
