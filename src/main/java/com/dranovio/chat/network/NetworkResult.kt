package com.dranovio.chat.network

/**
 * Outcome of one API call: [Success] with the payload, or [Error] with a client code (server code
 * + 80, or -1 for a thrown failure, see launchApi) and the message as a Throwable; [Exception]
 * carries a failure as a Throwable alone.
 *
 * Not sealed: callers handle only the cases they need in `when` statements (some only Success).
 */
abstract class NetworkResult<out T> {

    /**
     * value and data are the same payload; either name reads it.
     */
    data class Success<out T>(val data: T) : NetworkResult<T>() {
        val value: T get() = data
    }

    data class Error(val code: Int, val throwable: Throwable?) : NetworkResult<Nothing>() {
        /**
         * Same object as throwable and may be null.
         */
        val exception: Throwable? get() = throwable
    }

    /**
     * Carries no client code, unlike Error.
     */
    data class Exception(val throwable: Throwable?) : NetworkResult<Nothing>()
}
