/*
 * Shows a web page inside the app: onCreate reads the "url" extra from the launching intent, pads
 * the root view by the system bar insets, then initIds wires the back button and initWebView
 * configures the WebView and loads the stored url. The binding lives in a nullable field that is
 * set in onCreate and cleared in onDestroy, so the !! accesses only hold between those two calls.
 * Links stay in the same WebView, and a progress view is shown while each page loads.
 */
package com.alrovik.partner1.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.alrovik.partner1.R
import com.alrovik.partner1.databinding.ActivityWebViewCommonBinding

class WebViewActivityCommon : AppCompatActivity() {
    private var webBindingActivity: ActivityWebViewCommonBinding? = null
    /**
     * Stays empty when the intent carries no "url" extra.
     */
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        webBindingActivity = ActivityWebViewCommonBinding.inflate(layoutInflater)
        setContentView(webBindingActivity!!.root)
        // Edge-to-edge drawing lets content run under the status and navigation bars; padding by
        // their insets keeps it clear, and returning the insets passes them on to children.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Must run before initIds, because initWebView reads url.
        intent?.let {
            url = it.getStringExtra("url") ?: ""
        }
        initIds()
    }

    private fun initIds() {
        webBindingActivity!!.imgBack.setOnClickListener { finish() }
        initWebView()
    }

    private fun initWebView() {

        webBindingActivity!!.webViewCommon.settings.loadsImagesAutomatically = true
        webBindingActivity!!.webViewCommon.settings.javaScriptEnabled = true
        webBindingActivity!!.webViewCommon.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        Log.e("webviewuerl", "Url is $url")
        webBindingActivity!!.webViewCommon.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // Every requested link loads into this same WebView; returning true stops the
                // system from handing it to another app.
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Shown at each page start and hidden in onPageFinished, so redirects toggle it
                // once per page.
                webBindingActivity!!.progressWebView.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                webBindingActivity!!.progressWebView.visibility = View.GONE
                super.onPageFinished(view, url)
            }

        }

        webBindingActivity!!.webViewCommon.loadUrl(url)

    }

    override fun onDestroy() {
        super.onDestroy()
        webBindingActivity = null
    }
}
