package com.brirefen.zbthz.widget

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.databinding.ActivityWebviewUrlBinding
import com.brirefen.zbthz.util.ProtocolUtil

/**
 * Web page screen: the title bar with the given title over the page of the given URL.
 */
class WebviewUrlActivity : BaseActivityV<ActivityWebviewUrlBinding>() {
    override fun setContentView(): ActivityWebviewUrlBinding =
        ActivityWebviewUrlBinding.inflate(layoutInflater)

    override fun initBase() {
        binding.rlTitle.setTitleName(intent.getStringExtra(EXTRA_TITLE))
        // The pages are script-built, and their links stay in this view.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun setListener() {
    }

    override fun onDestroy() {
        binding.webview.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        @JvmStatic
        fun startWebView(context: Context, url: String, title: String) {
            context.startActivity(
                Intent(context, WebviewUrlActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
            )
        }

        /**
         * Opens the protocol page of type (a ProtocolUtil.PROTOCOL_* value).
         */
        @JvmStatic
        fun startProtocolWebView(context: Context, type: String) {
            startWebView(context, ProtocolUtil.getProtocol(type), ProtocolUtil.getProtocolTitle(type))
        }
    }
}
