/*
 * Mirrors WebView load progress in the owning fragment's progress bar, so the fragment's binding
 * must already be set when progress events arrive.
 */
package web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebProgressClient(val fragment: WebViewFragment) : WebChromeClient() {


    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }


    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {

        super.onProgressChanged(view, newProgress)

        // At 100 the bar is hidden and nothing here shows it again; lower values move it with
        // animation.
        if (newProgress == 100) {
            fragment.mViewBinding.progressBar.visibility = View.GONE
        } else {
            fragment.mViewBinding.progressBar.setProgress(newProgress, true)
            fragment.mViewBinding.progressBar.postInvalidate()
        }

    }


}
