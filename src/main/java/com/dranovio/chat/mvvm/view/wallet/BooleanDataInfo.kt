/*
 * Makes BooleanDataInfo another name for LoadingInfo; the two are interchangeable.
 */
package com.dranovio.chat.mvvm.view.wallet

typealias BooleanDataInfo = LoadingInfo
