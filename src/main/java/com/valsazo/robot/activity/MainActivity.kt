/*
 * Hosts the app's main screen: three tabs in a ViewPager2 whose swiping is turned off, so pages
 * change only through the bottom bar. mTitles fixes each tab's pager position, and resolveFragment
 * builds mFragments in the same order for MainAdapter. A bottom-bar click goes through onClick to
 * setCurrentPage, which highlights the tab and moves the pager. The page-change callback also
 * calls selectTab. Interstitial ads are requested on the first resume after the
 * AppConst.firstIntoMain flag is set, on every tab click, and on each FunctionCPEvent received
 * through EventBus, which is registered in initView and unregistered in onDestroy.
 */
package com.valsazo.robot.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.valsazo.robot.R
import com.valsazo.robot.adapter.MainAdapter
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.databinding.ActivityMainBinding
import com.valsazo.robot.databinding.MainBottomWidgetLayoutBinding
import com.valsazo.robot.dialog.LoginDialog
import com.valsazo.robot.event.FunctionCPEvent
import com.valsazo.robot.fragment.AssistantFragment
import com.valsazo.robot.fragment.HomeFragment
import com.valsazo.robot.fragment.IntelligentWritingFragment
import com.valsazo.robot.presenter.MainPresenter
import com.valsazo.robot.topon.GMCPAdUtils
import com.valsazo.robot.topon.GMCPThreeAdUtils
import com.valsazo.robot.topon.GMCPTwoAdUtils
import com.valsazo.robot.util.AppConst
import com.valsazo.robot.util.UserInfoModel
import com.fennora.basic.base.BaseFragment
import com.fennora.basic.base.BasicFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BasicActivity<MainActivity, MainPresenter>(), View.OnClickListener {

    companion object {
        /**
         * These values serve only as keys matched in the when blocks and in setCurrentPage, so
         * each must stay distinct or the wrong branch would match.
         */
        const val HOME = "万事通"
        const val INFO = "写作"
        const val MINE = "我的"
    }

    private lateinit var binding: ActivityMainBinding
    var bottomBinding: MainBottomWidgetLayoutBinding? = null

    /**
     * The order of entries is the pager position. initTab adds INFO, HOME and MINE, so INFO is at
     * 0, HOME at 1 and MINE at 2.
     */
    private val mTitles: ArrayList<String> = ArrayList()
    /**
     * Runs parallel to mTitles: index i holds the fragment for mTitles[i].
     */
    private var mFragments: ArrayList<BasicFragment?> = ArrayList<BasicFragment?>()
    /**
     * Stays -1 until setCurrentPage first finds a matching title.
     */
    var currentSelectPager = -1
    val dialog = LoginDialog() {}
    var isShowTwoAd = true

    override fun initPresenter(): MainPresenter {

        return MainPresenter()
    }

    override fun initBinding(): ViewBinding {

        // binding is lateinit and is read by initView and the tab methods, so any access before
        // this assignment throws UninitializedPropertyAccessException.
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        super.initView()

        bottomBinding = binding.layoutMain

        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(false)
            .navigationBarEnable(true).navigationBarWithKitkatEnable(true).autoDarkModeEnable(true)
            .statusBarColorTransform(R.color.black).statusBarColor(R.color.black).init()


        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initTab()

    }


    fun initTab() {
        // With swiping off, the page changes only through setCurrentItem in setCurrentPage.
        binding.vpMain?.setUserInputEnabled(false)


        binding.vpMain?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position indexes mTitles directly. This holds because the adapter gets
                // mFragments, which has one entry per title.
                selectTab(mTitles[position])
            }
        })

        mTitles.add(INFO)
        mTitles.add(HOME)
        mTitles.add(MINE)

        // Needs mTitles already filled, because it loops over mTitles.indices to build the
        // fragment list.
        resolveFragment()

        // A bottom item becomes visible and clickable only if its title is in mTitles. All clicks
        // go to onClick.
        for (i in mTitles.indices) {
            when (mTitles[i]) {
                HOME -> {
                    bottomBinding?.llItemHome?.visibility = View.VISIBLE
                    bottomBinding?.llItemHome?.setOnClickListener(this)
                }
                MINE -> {
                    bottomBinding?.llItemMine?.visibility = View.VISIBLE
                    bottomBinding?.llItemMine?.setOnClickListener(this)
                }
                INFO -> {
                    bottomBinding?.llItemInfo?.visibility = View.VISIBLE
                    bottomBinding?.llItemInfo?.setOnClickListener(this)
                }
            }

        }
        // Opens the first title, which is INFO with the current order.
        setCurrentPage(mTitles[0])

    }

    /**
     * An unknown title is ignored. Example: setCurrentPage(HOME) matches at i=1, highlights HOME,
     * moves the pager to item 1 and sets currentSelectPager to 1.
     */
    fun setCurrentPage(currentPage: String) {
        if (mTitles.contains(currentPage)) {
            for (i in mTitles.indices) {
                if (mTitles[i] == currentPage) {
                    selectTab(mTitles[i])
                    binding.vpMain?.setCurrentItem(i)
                    currentSelectPager=i
                }
            }
        }
    }

    /**
     * All three items are first reset to gray999 and unselected, and then only the matching one is
     * set to white and selected. An unknown title leaves all three gray.
     */
    fun selectTab(currentPage: String) {


        bottomBinding?.tvItemHome?.setTextColor(resources.getColor(R.color.gray999))
        bottomBinding?.tvItemInfo?.setTextColor(resources.getColor(R.color.gray999))
        bottomBinding?.tvItemMine?.setTextColor(resources.getColor(R.color.gray999))


        bottomBinding?.ivItemHome?.isSelected = false
        bottomBinding?.ivItemInfo?.isSelected = false
        bottomBinding?.ivItemMine?.isSelected = false



        when (currentPage) {
            HOME -> {
                bottomBinding?.tvItemHome?.setTextColor(resources.getColor(R.color.white))
                bottomBinding?.ivItemHome?.isSelected = true
            }
            MINE -> {
                bottomBinding?.tvItemMine?.setTextColor(resources.getColor(R.color.white))
                bottomBinding?.ivItemMine?.isSelected = true
            }
            INFO -> {
                bottomBinding?.tvItemInfo?.setTextColor(resources.getColor(R.color.white))
                bottomBinding?.ivItemInfo?.isSelected = true
            }
        }

    }

    /**
     * Each fragment is first looked up in supportFragmentManager by its class-name tag, so an
     * existing instance can be reused; otherwise a new one is made. The add followed by replacing
     * at index i keeps mFragments aligned with mTitles.
     */
    fun resolveFragment() {
        for (i in mTitles.indices) {
            var fragment: BasicFragment?
            when (mTitles[i]) {
                HOME -> {
                    // The as cast to a nullable type gives null when nothing has the tag, but
                    // throws ClassCastException if the tagged fragment is not a BaseFragment.
                    fragment = supportFragmentManager.findFragmentByTag("HomeFragment")
                            as BaseFragment<*, *, *>?
                    mFragments.add(
                        fragment
                    )

                    // Also replaces a tag hit of the wrong class, so each slot always ends up
                    // holding the expected fragment type.
                    if (mFragments[i] == null || !(mFragments[i] is HomeFragment)) {
                        mFragments[i] = HomeFragment()
                    }

                }
                MINE -> {
                    fragment = supportFragmentManager.findFragmentByTag("AssistantFragment")
                            as BaseFragment<*, *, *>?

                    mFragments.add(
                        fragment
                    )

                    if (mFragments[i] == null || !(mFragments[i] is AssistantFragment)) {
                        mFragments[i] = AssistantFragment()
                    }

                }
                INFO -> {
                    fragment = supportFragmentManager.findFragmentByTag("IntelligentWritingFragment")
                            as BaseFragment<*, *, *>?

                    mFragments.add(
                        fragment
                    )

                    if (mFragments[i] == null || !(mFragments[i] is IntelligentWritingFragment)) {
                        mFragments[i] = IntelligentWritingFragment()
                    }

                }

            }

        }
        // Turns off the pager's own saved-state handling. On recreation, initTab rebuilds the
        // pages and opens mTitles[0].
        binding.vpMain?.setSaveEnabled(false)
        binding.vpMain?.setAdapter(
            MainAdapter(
                this,
                mFragments
            )
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initView, so events stop reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onClick(v: View?) {
        // Compares by identity against the three item views. Each click first requests the
        // tab-switch ad, then switches, even when that tab is already showing.
        if (v === bottomBinding?.llItemHome) {
            showAdCpTwo()
            setCurrentPage(HOME)
        } else if (v === bottomBinding?.llItemInfo) {
            showAdCpTwo()
            setCurrentPage(INFO)
        } else if (v === bottomBinding?.llItemMine) {
            showAdCpTwo()
            setCurrentPage(MINE)
        }
    }


    /**
     * 开屏后第一次进入首页需要展示广告
     */
    fun showAdCpOne() {
        // Goes ahead when the check flag is false or when is_show_ad() is true. The other two ad
        // paths test only is_show_ad().
        if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad()) {
            // The listener's onSuccess shows the ad. When isReady() is false, initPreloading is
            // called instead of showing right away.
            GMCPAdUtils
                .init(this,
                    object : GMCPAdUtils.AdStateListener {
                        override fun onSuccess() {
                            GMCPAdUtils.showInterFullAd(this@MainActivity)
                        }

                        override fun onError() {
                        }

                        override fun onShowError() {
                        }

                        override fun showVideoClosed() {
                        }
                    })

            if (!GMCPAdUtils.isReady()) {
                GMCPAdUtils.initPreloading()
            } else {
                GMCPAdUtils.showInterFullAd(this)
            }
        }
    }

    /**
     * 切换tab时展示广告
     */
    fun showAdCpTwo() {
        // Uses GMCPTwoAdUtils with the same pattern as showAdCpOne: show at once if ready,
        // otherwise preload and rely on onSuccess.
        if (AppConst.is_show_ad()) {
            GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.AdStateListener {
                override fun onSuccess() {
                    GMCPTwoAdUtils.showInterFullAd(this@MainActivity)
                }

                override fun onError() {
                }

                override fun onShowError() {
                }

                override fun showVideoClosed() {
                }
            })

            if (!GMCPTwoAdUtils.isReady()) {
                GMCPTwoAdUtils.initPreloading()
            } else {
                GMCPTwoAdUtils.showInterFullAd(this)
            }
        }
    }

    /**
     * 收到功能事件后展示广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageVideoEvent(jlEvent: FunctionCPEvent) {
        // The event's contents are not read; getting any FunctionCPEvent is enough to request an
        // ad from GMCPThreeAdUtils.
        if (AppConst.is_show_ad()) {
            GMCPThreeAdUtils
                .init(this,
                    object : GMCPThreeAdUtils.AdStateListener {
                        override fun onSuccess() {
                            GMCPThreeAdUtils.showInterFullAd(this@MainActivity)
                        }

                        override fun onError() {
                        }

                        override fun onShowError() {
                        }

                        override fun showVideoClosed() {
                        }
                    })
            if (!GMCPThreeAdUtils.isReady()) {
                GMCPThreeAdUtils.initPreloading()
            } else {
                GMCPThreeAdUtils.showInterFullAd(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the first display, so later resumes skip the first ad
        // path until something sets firstIntoMain again.
        if (AppConst.firstIntoMain) {
            showAdCpOne() //只有开屏后第一次进入首页才展示第一套广告逻辑
            AppConst.firstIntoMain = false
        }
    }
}
