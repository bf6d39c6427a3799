package web

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideClient : WebViewClient() {


    // Non-web schemes are handed to the system; web links load in place.
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Anything that is not http or https, such as tel, mailto or intent links, goes to the
        // system and is never loaded by the WebView.
        return if (!url.startsWith("http://") && !url.startsWith("https://")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing component and selector leaves only the URI to choose the handler, so
                // the link cannot name a specific activity.
                intent.component = null
                intent.selector = null
                view.context.startActivity(intent)
            } catch (e: Exception) {
            }
            // True even when no activity handles the link, so the WebView never tries to load the
            // scheme itself.
            true
        } else {
            view.loadUrl(url)
            // Loaded here, so the WebView does not load it a second time.
            true
        }
    }
}
