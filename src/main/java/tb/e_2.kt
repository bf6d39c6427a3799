package tb

/** SmartRefreshLayout's RefreshLayout under its R8 name. */
typealias e_2 = com.scwang.smart.refresh.layout.api.RefreshLayout
