/*
 * Displays an AI-generated article result character by character and lets the user copy it.
 * initView shows placeholder text, asks the presenter for an answer when AppConst.aiWritingSwitch
 * is "1", and sets up a reward video ad. The presenter's answer arrives in aiQuestionsAndAnswers.
 * There, a background thread paces main-thread appends through the shared fields typedCount,
 * article and isTyping. onDestroy clears isTyping to end the pacing loop.
 */
package com.valsazo.robot.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.valsazo.robot.R
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.databinding.ActivityCreateResultBinding
import com.valsazo.robot.presenter.ArticleResultsPresenter
import com.valsazo.robot.topon.GMRVAdUtils
import com.valsazo.robot.topon.GMRVAdUtils.AdStateListener
import com.valsazo.robot.util.AppConst
import com.valsazo.robot.view.MyToast
import com.fennora.basic.bean.BaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ArticleResultsActivity : BasicActivity<ArticleResultsActivity, ArticleResultsPresenter>() {
    lateinit var binding: ActivityCreateResultBinding
    /**
     * Number of characters of the answer already shown. It is read by the pacing thread and
     * advanced only on the main thread.
     */
    var typedCount = 0
    /**
     * The text shown so far. Each typing step grows it by one character and writes the whole
     * string back into the view.
     */
    var article:String = ""
    /**
     * Keeps the typing loop running. onDestroy sets it to false.
     */
    var isTyping = true

    override fun initBinding(): ViewBinding {
        binding = ActivityCreateResultBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter(): ArticleResultsPresenter {
        return ArticleResultsPresenter()
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .navigationBarEnable(true)
            .navigationBarWithKitkatEnable(true)
            .autoDarkModeEnable(true)
            .statusBarColorTransform(R.color.black)
            .statusBarColor(R.color.black).init()
        // If the extra is missing, getStringExtra returns null, and toString turns that into the
        // four-letter string "null", which is still passed on.
        val results = intent.getStringExtra("article_results").toString()
        binding.etCreateResult.setText("正在思考中...")
        if (AppConst.aiWritingSwitch == "1") {
            mPresenter?.aiQuestionsAndAnswers(results)
        }
        binding.ivTopBarBack.setOnClickListener {
            finish()
        }
        binding.tvCopy.setOnClickListener {
            val content = binding.etCreateResult.text.toString()
            val title = binding.etTitle.text.toString()
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // An empty title copies only the body. Otherwise the title and body are joined by a
            // newline, so title "A" and body "B" copy as "A\nB".
            if (TextUtils.isEmpty(title)) {
                cm.setPrimaryClip(ClipData.newPlainText("Label", content))
            }else{
                cm.setPrimaryClip(ClipData.newPlainText("Label", "$title\n$content"))
            }
            val myToast = MyToast(this)
            myToast.showToast("已复制到剪贴板")
        }
        initRewardVideoAd()
    }

    /**
     * Runs only when ads are enabled. If no ad is ready yet, it registers a listener that shows
     * the ad as soon as it loads, then starts preloading. If an ad is already ready, it
     * re-registers a listener whose callbacks do nothing and shows the ad at once.
     */
    fun initRewardVideoAd() {
        if (AppConst.is_show_ad()) {
            // 激励视频广告对象
            if (!GMRVAdUtils.isReady()) {
                GMRVAdUtils.init(object : AdStateListener {
                    override fun onLoadSuccess() {
                        Loge(
                            TAG,
                            "======开始播放激励视频广告======LoginActivity"
                        )
                        //加载后自动播放
                        GMRVAdUtils.showRewardAd(this@ArticleResultsActivity, 2)
                    }

                    override fun onLoadError() {}
                    override fun showVideoClosed() {}
                    override fun onShowError() {}
                    override fun onShowAD() {}
                    override fun onEarnRewards() {}
                }, this)
                GMRVAdUtils.initPreloading()
            } else {
                GMRVAdUtils.init(object : AdStateListener {
                    override fun onLoadSuccess() {

                    }

                    override fun onLoadError() {}
                    override fun showVideoClosed() {}
                    override fun onShowError() {}
                    override fun onShowAD() {}
                    override fun onEarnRewards() {}
                }, this)
                GMRVAdUtils.showRewardAd(this, 2)
            }
        }
    }

    /**
     * The typing speed sets the display time: at 20 ms per character, a 100-character msg takes at
     * least about 2 seconds to appear in full.
     */
    fun aiQuestionsAndAnswers(data: BaseBean) {
        val answer = data.msg
        // 逐字显示结果
        Thread {
            // The background thread only paces the output at 20 ms per step; each character is
            // appended on the main thread, because views must be touched there. Steps queued while
            // the main thread is busy may outnumber the characters left: those do nothing.
            while (typedCount < answer.length && isTyping){
                try {
                    Thread.sleep(20)
                } catch (e: Exception) {}
                GlobalScope.launch(Dispatchers.Main) {
                    if (typedCount >= answer.length) return@launch
                    val i = answer[typedCount]
                    article += i
                    binding.etCreateResult.setText(article)
                    // The counter only increases here, after the character is appended, so the
                    // background loop's condition sees progress one step at a time.
                    typedCount++
                    Loge(TAG,"status:$typedCount ")
                    // The label counts characters typed, not words.
                    binding.tvWordsNum.text = "${typedCount}字"
                }
            }
        }.start()
    }

    fun aiQuestionsAndAnswersFailed(data: BaseBean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pacing loop exits the next time it checks its condition.
        isTyping = false
    }
}
