/*
 * Holds one Boolean flag, failBoolean, which defaults to true.
 */
package com.dranovio.chat.mvvm.view.mine

data class MatchOptFailDataInfo(val failBoolean: Boolean = true)
