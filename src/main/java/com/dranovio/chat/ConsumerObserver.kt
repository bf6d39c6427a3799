/*
 * Adapts a Kotlin callback so it can serve both as a LiveData Observer and as an
 * ActivityResultCallback, forwarding each value or result to the same lambda. The type code is
 * kept for each instance, but every branch of onChanged, including else, makes the same call.
 */
package com.dranovio.chat

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer

class ConsumerObserver constructor(private val callback: (Any?) -> Unit, private val type: Int) :
    Observer<Any?>, ActivityResultCallback<ActivityResult?> {
    override fun onChanged(value: Any?) {
        // Any type value, known or not, ends in callback(value), so the chosen branch never
        // changes what the callback receives.
        when (type) {
            0 -> {
                callback(value)
            }

            1 -> {
                callback(value)
            }

            2 -> {
                callback(value)
            }

            3 -> {
                callback(value)
            }

            4 -> {
                callback(value)
            }

            5 -> {
                callback(value)
            }

            6 -> {
                callback(value)
            }

            7 -> {
                callback(value)
            }

            8 -> {
                callback(value)
            }

            9 -> {
                callback(value)
            }

            10 -> {
                callback(value)
            }

            else -> {
                callback(value)
            }
        }
    }

    /**
     * The result is passed on as is, including null.
     */
    override fun onActivityResult(result: ActivityResult?) {
        callback(result)
    }

}
