package refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * SmartRefreshLayout's OnRefreshListener as the code implements it, with the layout typed as
 * SmartRefreshLayout (refresh.LoadListener and refreshlistener.RefreshListener are the same).
 */
interface RefreshListener : OnRefreshListener {
    fun onRefresh(layout: SmartRefreshLayout)

    override fun onRefresh(refreshLayout: RefreshLayout) = onRefresh(refreshLayout as SmartRefreshLayout)
}

typealias LoadListener = RefreshListener
