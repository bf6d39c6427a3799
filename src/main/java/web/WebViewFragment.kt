/*
 * Hosts a full-screen WebView page with a back button and title bar. createBinding inflates the
 * layout, checks each required child and stores the binding; onFirstVisible then reads the title
 * and URL from the host activity's intent extras, configures the WebView, attaches the link and
 * progress clients and loads the page. onDestroyView tears the WebView down. Since the binding is
 * lateinit and only set by createBinding, that call must come first, and the progress client reads
 * it through this fragment.
 */
package web

import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import compat.isReady
import compat.prepare
import app.ui.binding.WebViewBinding
import com.gyf.immersionbar.ImmersionBar
import androidx.viewbinding.ViewBindings

class WebViewFragment : BaseBindingFragment() {
    /**
     * Assigned only in createBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: WebViewBinding
    var url = ""
    private var title = ""


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops loading and detaches the chrome client before destroy, so progress callbacks no
        // longer reach this fragment's binding; the WebView cannot be used afterwards.
        mViewBinding.webview?.let { webView ->
            webView.clearCache(true)
            webView.stopLoading()
            webView.webChromeClient = null
            webView.removeAllViews()
            webView.destroy()
        }
    }

    override fun onFirstVisible() {
        val gender = AppPrefs.userType
        val backIconUrl =
            "https://statics.assets.example/icon/111/g3/" + "icon_back.png"
        mViewBinding.imgBack.setImageURI(backIconUrl)
        mViewBinding.flBack.setOnClickListener(ClickHandler(this, 16))
        val bundle = requireActivity().intent.extras
        // Without extras, title and url keep their current values, empty on first run.
        if (bundle != null) {
            title = bundle.getString("web_title") ?: ""
            val webUrl = bundle.getString("web_url").toString()
            url = webUrl
        }
        // An empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTopTitle.text = title
        }


        // JavaScript and DOM storage are on, file access is off, and LOAD_NO_CACHE makes each load
        // skip the cache.
        val webSettings = mViewBinding.webview.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.allowFileAccess = false
        webSettings?.setSupportZoom(true)
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings?.domStorageEnabled = true
        webSettings?.databaseEnabled = true
        webSettings?.useWideViewPort = true
        mViewBinding.webview.setNetworkAvailable(true)
        // Both clients are set before loadUrl so the first navigation and its progress already go
        // through them.
        mViewBinding.webview.webViewClient = UrlOverrideClient()
        mViewBinding.webview.webChromeClient = WebProgressClient(fragment = this)
        mViewBinding.webview.loadUrl(url)

    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_common_webview, null, false)

        // Each required child is looked up in order; the first one missing is reported.
        var missingId = R.id.flBack
        val flBack = ViewBindings.findChildViewById(view, R.id.flBack) as FrameLayout?
        if (flBack != null) {
            missingId = R.id.imgBack
            val imgBack = ViewBindings.findChildViewById(view, R.id.imgBack) as SimpleDraweeView?
            if (imgBack != null) {
                missingId = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as ProgressBar?
                if (progressBar != null) {
                    missingId = R.id.topView
                    // topView must exist but is not passed to the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.topView) as RelativeLayout?) != null) {
                        missingId = R.id.tvTopTitle
                        val tvTopTitle = ViewBindings.findChildViewById(view, R.id.tvTopTitle) as TextView?
                        if (tvTopTitle != null) {
                            missingId = R.id.webview
                            val webview = ViewBindings.findChildViewById(view, R.id.webview) as WebView?
                            if (webview != null) {
                                // The inflated root must be a RelativeLayout, or this cast throws.
                                mViewBinding = WebViewBinding(
                                    view as RelativeLayout,
                                    flBack,
                                    imgBack,
                                    progressBar,
                                    tvTopTitle,
                                    webview,
                                )
                                return mViewBinding
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Makes the status bar area transparent; init runs again at the end so transparentStatusBar,
     * set after the first init, is applied.
     */
    override fun initStatusBar() {
        super.initStatusBar()

        rootBinding?.statusBarView?.setBackgroundColor(requireActivity().getColor(R.color.transparent))

        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarView(rootBinding?.statusBarView)
        statusBar.init()
        statusBar.transparentStatusBar()
        if (!isReady()) {
            prepare()
        }
        statusBar.init()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
