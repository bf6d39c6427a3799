package vb

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** SmartRefreshLayout's OnLoadMoreListener under its R8 name: d = onLoadMore. */
interface e_2 : OnLoadMoreListener {
    fun d(refreshLayout: RefreshLayout)

    override fun onLoadMore(refreshLayout: RefreshLayout) = d(refreshLayout)
}

/** SmartRefreshLayout's OnRefreshListener under its R8 name: f = onRefresh (the layout typed as SmartRefreshLayout). */
interface f_2 : OnRefreshListener {
    fun f(refreshLayout: SmartRefreshLayout)

    override fun onRefresh(refreshLayout: RefreshLayout) = f(refreshLayout as SmartRefreshLayout)
}
