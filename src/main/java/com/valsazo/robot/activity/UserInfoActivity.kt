/*
 * Shows the signed-in user's profile: initView asks the presenter for data, and getUserInfo both
 * fills the views and keeps the bean. The bind row reads that stored bean when tapped.
 */
package com.valsazo.robot.activity

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.bean.ChatUserInfoBean
import com.valsazo.robot.databinding.ActivityUserInfoBinding
import com.valsazo.robot.presenter.UserInfoPresenter

class UserInfoActivity : BasicActivity<UserInfoActivity, UserInfoPresenter>(), View.OnClickListener {
    lateinit var binding: ActivityUserInfoBinding
    override fun initBinding(): ViewBinding {
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter(): UserInfoPresenter {
        return UserInfoPresenter()
    }

    /**
     * Stays null until getUserInfo runs, so a tap made before then sees a null wx and does
     * nothing.
     */
    var userInfo:ChatUserInfoBean?=null

    override fun initView() {
        super.initView()
        mPresenter?.getUserInfo()
        binding.layoutUserInfoTop.ivTopBarBack.setOnClickListener(this)
        binding.layoutUserInfoTop.tvTopBarTitle.setText("用户信息")
        binding.tvUSerInfoWechat.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.layoutUserInfoTop.ivTopBarBack) {
            finish()
        } else if (v == binding.tvUSerInfoWechat) {
            val wx = userInfo?.data?.wx
            if (wx=="0"){
                startActivity(Intent(this, WechatLoginActivity::class.java))
            }

        }
    }

    fun getUserInfo(data: ChatUserInfoBean) {
        this.userInfo=data
        // An empty head string skips Glide, so the image view keeps its layout default.
        if (data.data.head.length>0){
            Glide.with(this).load(data.data.head).into(binding.ivUSerInfoHead)
        }
        binding.tvUSerInfoName.setText(data.data.nickName)
        // uid is turned into a String because TextView.setText(Int) would treat the number as a
        // resource id.
        binding.tvUSerInfoID.setText(data.data.uid.toString())
        binding.tvUSerInfoWechat.setText(if (data.data.wx == "1") "已绑定" else "点击绑定")
    }
}
