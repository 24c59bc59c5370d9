/*
 * Shows a web page whose url and title arrive as intent extras. initView paints the status bar and
 * top bar black, reads the extras, and calls setWebView. setWebView turns on JavaScript and DOM
 * storage, loads the url and watches scrolling for the bottom of the page. The back arrow finishes
 * the activity.
 */
package com.valsazo.robot.activity

import android.view.View
import android.webkit.WebSettings
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.valsazo.robot.R
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.databinding.ActivityWebBinding
import com.valsazo.robot.databinding.IncludeTopBarBinding
import com.valsazo.robot.presenter.WebPresenter

class WebActivity : BasicActivity<WebActivity, WebPresenter>(), View.OnClickListener {
    lateinit var binding: ActivityWebBinding
    var title: String? = null
    private var fromType = 0
    override fun initPresenter(): WebPresenter {
        return WebPresenter()
    }

    override fun initBinding(): ViewBinding {
        binding = ActivityWebBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Set from binding.topBar in initView; it is nullable, so every later use goes through safe
     * calls.
     */
    var topBinding: IncludeTopBarBinding? = null
    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .statusBarDarkFont(false) //状态栏字体为亮色
            .navigationBarDarkIcon(false) //导航栏图标为亮色
            .navigationBarEnable(true) //可以修改导航栏颜色
            .navigationBarWithKitkatEnable(true) //可以修改安卓4.4和emui3.x设备的导航栏颜色
            .autoDarkModeEnable(true)
            .statusBarColorTransform(R.color.black)
            .statusBarColor(R.color.black)
            .init()
        topBinding = binding.topBar
        // Matches the black status bar colour set in the ImmersionBar chain above.
        topBinding?.root?.setBackgroundColor(resources.getColor(R.color.black))
        // Falls back to 0 when the caller sends no "from" extra.
        fromType = intent.getIntExtra("from", 0)
        binding.layoutWeb?.visibility = View.VISIBLE
        setWebView()
        topBinding?.ivTopBarBack?.setOnClickListener(this)
        title = intent.getStringExtra("title")
        topBinding?.tvTopBarTitle?.text = title
    }

    /**
     * Starts true and is set to false the first time the bottom is reached, so the inner branch
     * runs at most once per activity instance.
     */
    var canSendLogButtopn = true
    fun setWebView() {
        val url = intent.getStringExtra("url")
        val settings = binding.webview?.settings
        settings?.javaScriptEnabled = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.blockNetworkImage = false
        settings?.domStorageEnabled = true //啓用DOM缓存
        settings?.defaultTextEncodingName = "utf-8" //设置编码
        // HTTP resources may load inside HTTPS pages.
        settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // A missing "url" extra leaves the WebView blank, with no load attempted.
        if (url != null) binding.webview?.loadUrl(url)
        binding.webview.setOnCustomScroolChangeListener { scrollX, scrollY, oldX, oldY ->
            if ((binding.webview.contentHeight * binding.webview.scale - (binding.webview.height + binding.webview.scrollY)) < 10) {
                if (canSendLogButtopn) {
                    canSendLogButtopn = false
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    var adShow = false
    private var adTypeShow: String? = null
    override fun onClick(v: View?) {
        // The back arrow is the only view routed here, and tapping it closes the page.
        if (v == topBinding?.ivTopBarBack) {
            finish()
        }
    }
}
