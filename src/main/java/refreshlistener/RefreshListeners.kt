package refreshlistener

/** SmartRefreshLayout's listeners under the names the code uses (see refresh.RefreshListener). */
typealias RefreshListener = refresh.RefreshListener

typealias LoadMoreListener = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
