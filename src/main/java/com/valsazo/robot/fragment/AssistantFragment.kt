/*
 * Shows the app version and the user's ID, opens the user agreement and privacy pages in
 * WebActivity, and places a feed ad in the page. Ad loading runs once from initView and again each
 * time the fragment becomes visible. The ad wrapper is initialised at most once per fragment
 * instance, while preloading is limited to once per five seconds by a timestamp kept in
 * UserInfoModel. Six logo taps within a three-second window open a password dialog, and a matching
 * entry calls GetHttpDataUtil.setWhiteListHttp.
 */
package com.valsazo.robot.fragment

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.hjq.toast.ToastUtils
import com.valsazo.robot.R
import com.valsazo.robot.activity.MainActivity
import com.valsazo.robot.activity.WebActivity
import com.valsazo.robot.adapter.AssistantAdapter
import com.valsazo.robot.bean.PrivateSecretaryListBean
import com.valsazo.robot.databinding.FragmentAssistantBinding
import com.valsazo.robot.dialog.InputPasswordDialogPopup
import com.valsazo.robot.presenter.AssistantPresenter
import com.valsazo.robot.topon.GMFeedSimpleAdOneUtils
import com.valsazo.robot.util.AppConst
import com.valsazo.robot.util.DeviceUtils
import com.valsazo.robot.util.GetHttpDataUtil
import com.valsazo.robot.util.UserInfoModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fennora.basic.base.BaseFragment

class AssistantFragment : BaseFragment<AssistantFragment, AssistantPresenter, MainActivity>(), View.OnClickListener {
    /**
     * Assigned in initBinding, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAssistantBinding
    val list = ArrayList<PrivateSecretaryListBean.Data>()
    /**
     * Reset to 0 either when the timer finishes or when the dialog is opened.
     */
    var logoTapCount = 0
    var adapter: AssistantAdapter? = null
    /**
     * Kept so a repeated request while the dialog is visible returns early, and so ok() can
     * dismiss it.
     */
    var inputPopupView: BasePopupView? = null

    /**
     * Logo 连续点击计数，3 秒后重置
     */
    val countDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        // Only onFinish matters, so the one-second tick does nothing.
        override fun onTick(millisUntilFinished: Long) {
        }

        // The window runs from the first tap, because start() is called only when logoTapCount becomes 1;
        // later taps do not extend it.
        override fun onFinish() {
            logoTapCount = 0
        }
    }


    /**
     * Set to true before init runs and never cleared, so later calls to loadSimpleAd skip init for
     * this instance.
     */
    private var isGmFeedInit = false

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false inflates without attaching, and the container only supplies layout
        // parameters.
        binding = FragmentAssistantBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initPresenter(): AssistantPresenter {
        return AssistantPresenter();
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.tvAppVersion.text = "版本：" + DeviceUtils.getVersionName(requireContext())
        binding.llUserLicense.setOnClickListener(this)
        binding.llUserPrivate.setOnClickListener(this)
        binding.ivLogo.setOnClickListener(this)
        binding.tvDjid.text = "ID:" + UserInfoModel.getDjid()
        loadSimpleAd()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when becoming visible while still attached, because loadSimpleAd reads
        // binding and activity.
        if (!hidden && isAdded) {
            loadSimpleAd()
        }
    }

    fun getPrivateSecretaryList(data: PrivateSecretaryListBean) {
    }

    fun showInputPasswordDialog() {
        // Prevents stacking a second dialog when another six-tap burst arrives while one is still
        // open.
        if (inputPopupView != null && inputPopupView!!.isShow) return
        val popup = InputPasswordDialogPopup(requireContext())
        popup.listener = (object : InputPasswordDialogPopup.OnInputPasswordListener {
            override fun ok(password: String) {
                // An empty or non-matching entry only shows a toast, and the dialog stays open
                // because autoDismiss is off.
                if (TextUtils.isEmpty(password) || password != "<PASSWORD>") {
                    ToastUtils.show("密码不对")
                } else {
                    // Closes the dialog before sending the whitelist request for the host
                    // activity.
                    if (inputPopupView != null) inputPopupView!!.dismiss()
                    GetHttpDataUtil.setWhiteListHttp(requireActivity())
                }
            }

            override fun cancel() {

            }
        })
        // Neither back nor an outside touch closes this dialog, so the dismiss() call in ok()
        // closes it on a correct password.
        inputPopupView = XPopup.Builder(requireContext())
                .autoOpenSoftInput(false)
                .autoDismiss(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by identity against the three views registered in initView.
        if (v == binding.llUserLicense) {
            val intent = Intent(context, WebActivity::class.java)
            // context!! throws if the fragment is detached when the click arrives.
            intent.putExtra("title", context!!.getString(R.string.user_agreement))
            intent.putExtra("url", "https://protocol.example/agreement.html")
            context!!.startActivity(intent)
        } else if (v == binding.llUserPrivate) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", context!!.getString(R.string.privacy_policy))
            intent.putExtra("url", "https://protocol.example/privacy.html")
            context!!.startActivity(intent)
        } else if (v == binding.ivLogo) {
            // Six taps inside the 3 s window open the dialog: the sixth tap makes logoTapCount 6, which
            // passes logoTapCount > 5.
            logoTapCount++
            if (logoTapCount == 1) {
                countDownTimer.start()
            }
            if (logoTapCount > 5) {
                logoTapCount = 0
                showInputPasswordDialog()
            }
        }
    }


    /**
     * Does nothing on first run, or when the check flag is set and AppConst.is_show_ad() is false;
     * for example, check flag true and is_show_ad false skips both init and preload.
     */
    fun loadSimpleAd() {
        if (!UserInfoModel.getIsFirstTime()){
            if (binding.feedContainerMain != null) {
                if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad()) {
                    //首次调用开启AD相关事件定时
                    if (!isGmFeedInit) {
                        isGmFeedInit = true
                        // If activity is null here, init is skipped but isGmFeedInit is already
                        // true, so this instance never retries init.
                        activity?.let { hostActivity ->
                            GMFeedSimpleAdOneUtils.init(hostActivity, object : GMFeedSimpleAdOneUtils.AdStateListener {
                                override fun onSuccess() {
                                    if (binding.feedContainerMain != null) {
                                        // Puts the ad into feedContainerMain using the self-render
                                        // view from this binding, once the wrapper reports
                                        // success.
                                        GMFeedSimpleAdOneUtils.showAd(binding.feedContainerMain, binding.nativeSelfrenderView.root, hostActivity)
                                    }
                                }
                                override fun onError() {

                                }
                            })
                        }

                    }
                    //每五秒加载preload广告
                    val lastFeedAdPreloadTime = UserInfoModel.getFeedAdPreloadTime()
                    val nowTime = System.currentTimeMillis()
                    // The timestamp is stored before preloading. For example, with the last
                    // preload at 10000 ms, a call at 14000 ms (diff 4000) is skipped, while a call
                    // at 15001 ms (diff 5001) stores 15001 and preloads.
                    if (nowTime - lastFeedAdPreloadTime > 5000L) {
                        UserInfoModel.setFeedAdPreloadTime(nowTime)
                        if (!UserInfoModel.getIsFirstTime()){
                            GMFeedSimpleAdOneUtils.initPreloading()
                        }
                    }
                }
            }
        }
    }

    override val fragmentTag: String get() {
        return "AssistantFragment"
    }
}
