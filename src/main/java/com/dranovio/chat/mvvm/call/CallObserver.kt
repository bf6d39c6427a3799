/*
 * Adapts a one-argument function into a LiveData Observer, so each emitted value goes straight to
 * that function. Each instance keeps its type code, but every branch, else included, makes the
 * same call.
 */
package com.dranovio.chat.mvvm.call

import androidx.lifecycle.Observer

class CallObserver(
    private val function: Function1<Any?, Unit>,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Whatever the type, known or not, function receives t as is, which may be null.
        when (type) {
            0 -> {
                function.invoke(t)
            }

            1 -> {
                function.invoke(t)
            }

            2 -> {
                function.invoke(t)
            }

            3 -> {
                function.invoke(t)
            }

            4 -> {
                function.invoke(t)
            }

            5 -> {
                function.invoke(t)
            }

            6 -> {
                function.invoke(t)
            }

            7 -> {
                function.invoke(t)
            }

            8 -> {
                function.invoke(t)
            }

            9 -> {
                function.invoke(t)
            }

            10 -> {
                function.invoke(t)
            }

            else -> {
                function.invoke(t)
            }
        }
    }
}
