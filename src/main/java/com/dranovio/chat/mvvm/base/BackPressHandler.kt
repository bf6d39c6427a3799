/*
 * Lets a fragment take the back press; returning true consumes it.
 */
package com.dranovio.chat.mvvm.base

interface BackPressHandler {
    fun handleBackPress(): Boolean;
}
