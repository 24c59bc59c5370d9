/*
 * Shows an about screen. The view binding is inflated in initBinding, and initView fills the
 * version label with the installed package's versionName prefixed by "v".
 */
package com.valsazo.robot.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.databinding.ActivityAboutBinding
import com.valsazo.robot.presenter.AboutPresenter

class AboutActivity : BasicActivity<AboutActivity, AboutPresenter>(), View.OnClickListener {
    override fun initPresenter(): AboutPresenter {
        return AboutPresenter()
    }
    /**
     * Set only in initBinding; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAboutBinding
    override fun initBinding(): ViewBinding {
        binding = ActivityAboutBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        super.initView()
        binding.tvAboutVersion.text = "v"+ packageManager.getPackageInfo(packageName, 0).versionName
    }
    override fun onClick(v: View?) {

    }
}
