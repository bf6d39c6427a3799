package refreshapi

/** SmartRefreshLayout's RefreshLayout under the name the code uses. */
typealias RefreshHost = com.scwang.smart.refresh.layout.api.RefreshLayout
