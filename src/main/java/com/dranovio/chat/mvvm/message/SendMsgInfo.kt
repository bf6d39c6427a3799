/*
 * Wraps a Caption under sendInfo, as a one-field data class with value equality.
 */
package com.dranovio.chat.mvvm.message

import records.Caption

data class SendMsgInfo(val sendInfo: Caption)
