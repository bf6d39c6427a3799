/*
 * Wraps the home screen's nullable TableSection response in a data class.
 */
package com.dranovio.chat.mvvm.view.home.hot

import records.TableSection

data class HomeDataInfo(
    val homeResponse: TableSection?
)
