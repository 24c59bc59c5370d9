package com.valsazo.robot.activity

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.valsazo.robot.AppConfig
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.bean.InnerConfigBean
import com.valsazo.robot.databinding.ActivitySplashBinding
import com.valsazo.robot.dialog.AgreementDialog
import com.valsazo.robot.dialog.NetWorkDialog
import com.valsazo.robot.manager.DataCollectManager
import com.valsazo.robot.manager.DefaultConfigManager
import com.valsazo.robot.manager.SDKInitManager
import com.valsazo.robot.net.ApiModel
import com.valsazo.robot.presenter.SplashPresenter
import com.valsazo.robot.topon.GMSPAdUtils
import com.valsazo.robot.util.AppConst
import com.valsazo.robot.util.UserInfoModel
import com.fennora.basic.net.Callback
import com.fennora.basic.util.NetworkUtils
import com.fennora.basic.util.SPUtils

/**
 * The launcher. On first launch the agreement must be accepted before any SDK starts; then the
 * server's configs load, the splash ad gets its chance and the main screen opens.
 */
class SplashActivity : BasicActivity<SplashActivity, SplashPresenter>() {

    lateinit var binding: ActivitySplashBinding
    /**
     * Guards openMain: the ad's load failure and its close can each call it, but only the first
     * call starts MainActivity.
     */
    private var mainOpened = false

    override fun initPresenter(): SplashPresenter = SplashPresenter()

    override fun initBinding(): ViewBinding {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        super.initView()
        // The retry view reloads from the start; loadConfig checks the network again first.
        binding.tvRefresh.setOnClickListener { loadConfig() }
        // The flag defaults to true, so a fresh install sees the agreement first. Declining
        // finishes the activity before any SDK starts or any config loads.
        if (SPUtils[this, "showAgreement", true]) {
            AgreementDialog({ agree() }, { finish() }).show(supportFragmentManager, "AgreementDialog")
        } else {
            loadConfig()
        }
    }

    /**
     * Starts what App.onCreate leaves off until the agreement is accepted.
     */
    private fun agree() {
        // Stored before the SDKs start, so later launches skip the dialog even if this config load
        // fails.
        SPUtils.put(this, "showAgreement", false)
        UserInfoModel.setIsFirstTime(false)
        SDKInitManager.init(applicationContext) {}
        SDKInitManager.initADSDK(applicationContext) {}
        DataCollectManager.getNaturalStatus(applicationContext)
        loadConfig()
    }

    /**
     * The inner config, then the tool config (the AI and ad switches); a failure offers retry.
     */
    private fun loadConfig() {
        // With no network no request is sent; the retry view and dialog show instead.
        if (!NetworkUtils.checkNetwork(this)) {
            showNetError()
            return
        }
        binding.clRefresh.visibility = View.GONE
        binding.llProgress.visibility = View.VISIBLE
        // Progress goes 30, 60, 100: inner config requested, inner config loaded, tool config
        // loaded.
        showProgress(30)
        mPresenter?.requestData(ApiModel.instance.getInnerConfig(), object : Callback<InnerConfigBean>() {
            override fun onSuceess(data: InnerConfigBean) {
                AppConfig.mInnerConfigBean = data.data
                showProgress(60)
                // The tool config is asked for only after the inner config succeeds. Only a
                // success lambda is passed, so the ad step and the main screen wait on it calling
                // back.
                DefaultConfigManager.getToolConfig {
                    AppConfig.mToolConfigBean = it.data
                    showProgress(100)
                    showSplashAd()
                }
            }

            // Any inner config error shows the retry view; each retry runs the whole chain again.
            override fun onError(e: Throwable?) {
                showNetError()
            }
        })
    }

    private fun showProgress(progress: Int) {
        binding.progressBarH.progress = progress
        binding.toProgressTv.text = "$progress%"
    }

    private fun showNetError() {
        binding.llProgress.visibility = View.GONE
        binding.clRefresh.visibility = View.VISIBLE
        NetWorkDialog { loadConfig() }.show(supportFragmentManager, "NetWorkDialog")
    }

    private fun showSplashAd() {
        // With ads off, the main screen opens at once and the ad SDK is never touched.
        if (!AppConst.is_show_ad()) {
            openMain()
            return
        }
        GMSPAdUtils.init(object : GMSPAdUtils.GmSplashAdListener {
            override fun onLoadFinish() {
                // The main screen opens from onClose after the ad, or from onLoadFail if no ad
                // loaded.
                GMSPAdUtils.showSplash(binding.splashAdContainer, this@SplashActivity)
            }

            override fun onLoadFail() {
                openMain()
            }

            override fun onClose() {
                openMain()
            }
        }, this)
    }

    private fun openMain() {
        if (mainOpened) return
        mainOpened = true
        // Set before startActivity, so it already holds when MainActivity starts.
        AppConst.firstIntoMain = true
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing the splash keeps Back on the main screen from returning here.
        finish()
    }
}
