/*
 * In-app browser opened through start() with a title and URL taken from intent extras. The title
 * bar shows the given title, or the page's own title when none was passed. Links starting with
 * "http" are loaded in the same WebView. Other schemes go to an external app when one can handle
 * them. The page can call close() on the "playerGame" JavaScript object to finish the screen, and
 * the WebView is destroyed together with the activity.
 */
package com.game.video.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityWebViewBinding
import com.game.video.ext.log

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    companion object {
        /**
         * The title defaults to "", which makes onReceivedTitle fill in the page title.
         */
        fun start(context: Activity, title: String = "", url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * The lazy delegates read the extras on first use, after the activity's intent is set, instead
     * of at construction.
     */
    val extraTitle: String? by lazy { intent.getStringExtra("title") }
    val url: String? by lazy { intent.getStringExtra("url") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v = this
        binding.tvTitle.text = extraTitle
        binding.webView.apply {
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.setAppCacheEnabled(true)
            settings.domStorageEnabled = true
            webChromeClient = object : WebChromeClient() {

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The page title is used only when no title was passed in, so a
                    // caller-supplied title is never overwritten.
                    if (extraTitle.isNullOrEmpty()) {
                        binding.tvTitle.text = title
                        if (view?.url!!.contains("url1")) {
                            "包含协议".log()
                        }
                    }
                }
            }
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The "http" prefix also matches "https". Returning true after a manual
                    // loadUrl keeps navigation inside this WebView.
                    return if (request?.url.toString().startsWith("http")) {
                        view?.loadUrl(request?.url.toString())
                        true

                    } else {
                        // hand non-http links to an external app
                        val intent = Intent()
                        intent.data = request?.url
                        // When no installed app resolves the link, the tap is dropped. It still
                        // returns true, so the WebView does not try to load the scheme itself.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                        true

                    }
                }
            }
            // The page can call methods of this activity marked @JavascriptInterface, such as
            // close(), through window.playerGame.
            addJavascriptInterface(this@WebViewActivity, "playerGame")
            loadUrl(this@WebViewActivity.url!!)
            this@WebViewActivity.url!!.log("rul----")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_web_view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down after the base class cleanup.
        binding.webView.destroy()
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_personal_settings_back -> {
                finish()
            }
        }
    }


    /**
     * The page script calls playerGame.close() to dismiss this screen.
     */
    @JavascriptInterface
    fun close() {
        finish()
    }
}
