/*
 * Serves as the shared base for screens that pair a view binding with a presenter. onCreate
 * registers the activity with the process service, builds the presenter and registers itself as
 * its view, inflates the binding, pads the root by the status bar height and then calls initView;
 * every onResume calls initData, and onDestroy unregisters the presenter. Presenter callbacks come
 * back through showLoading, onError and onCompleted, which drive a lazily built progress dialog
 * and an optional error view. The remaining helpers cover flag-guarded activity launches that
 * onResume re-enables, a single dialog slot held in mDialog, chained runtime permission requests,
 * skeleton placeholders for list rows, and status bar styling.
 */
package com.fennora.basic.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.fennora.basic.R
import com.fennora.basic.controller.ActivityController
import com.fennora.basic.factory.ProcessServiceFactory
import com.fennora.basic.permission.PermissionActivity
import com.fennora.basic.util.DisplayUtil
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.SystemShared
import com.fennora.basic.widget.ProgressDialogs
import com.fennora.basic.widget.UpdateProgressDialogs

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter

/**
 * V is the view contract the presenter expects and T the presenter type. The activity itself is
 * cast to V when registering, so a concrete subclass must also implement V.
 */
abstract class BaseActivity<V : BaseView, T : BasePresenter<V>> : PermissionActivity(), BaseView {

    @JvmField
    var mPresenter: T? = null
    /**
     * Holds the simple name of the runtime subclass, not of BaseActivity, because it is read from
     * javaClass when the instance is constructed.
     */
    var TAG: String = this.javaClass.simpleName
    /**
     * Holds the one dialog opened by the showDialog family; each of those methods dismisses the
     * previous dialog before replacing it.
     */
    var mDialog: AlertDialog? = null
    /**
     * Stays null unless a subclass assigns it. When set, onError shows it only for the
     * network-error message, and onCompleted hides it.
     */
    var llError: View? = null
    private var isFirst: Boolean = true
    /**
     * Set by toActivity and toActivityResult to drop repeat launches, and cleared only in
     * onResume, so a second tap before this screen resumes again starts nothing.
     */
    private var isStartActivity: Boolean = false
    /**
     * When false, onCompleted leaves the loading dialog open so a subclass can keep one spinner
     * across several requests; onError ignores this flag and always closes the dialog.
     */
    var candismiss = true
    /**
     * Built on the first showLoading or closeDialog call, with this activity as its context, so
     * screens that never load never create it.
     */
    val mdialog: ProgressDialogs by lazy {
        ProgressDialogs(this)
    }

    val mProgressDialogs: UpdateProgressDialogs by lazy {
        UpdateProgressDialogs(this)
    }
    companion object {
        /**
         * 判断最后一个activity是否已结束
         */
        fun isLastActivityFinish(): Boolean {
            // Returns true when there is no last activity, including when getLastActivity
            // swallowed an exception; otherwise it mirrors that activity's isFinishing.
            val activy = getLastActivity() ?: return true
            if (!activy.isFinishing) return false
            return true
        }

        /**
         * 返回当前最后一个activity
         */
        fun getLastActivity(): AppCompatActivity? {
            // Any exception from the process service is printed and turned into a null result
            // instead of being propagated.
            try {
                val mProcess = ProcessServiceFactory.getProcessService()
                return mProcess.lastActivity
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ProcessServiceFactory.getProcessService().addActivity(this)
    }

    override fun getContext(): Context {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //移除保存的fragment状态，不让系统恢复fragment
        if (savedInstanceState != null) {
            // Fragment state is kept both inside the saved-state registry bundle and at the top
            // level, so both copies are removed before super.onCreate can restore fragments. The
            // cast throws if that entry exists but is not a Bundle.
            val bundle = savedInstanceState.get("androidx.lifecycle.BundlableSavedStateRegistry.key")
            if (bundle != null)
                (bundle as Bundle).remove("android:support:fragments")
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
        val status = SPUtils.get(this, "native_user_status", "-1")
        ProcessServiceFactory.getProcessService().addActivity(this)
        // Every API level except exactly 26 is locked to portrait; on 26 the orientation declared
        // for the activity is left as it is.
        if (Build.VERSION_CODES.O != Build.VERSION.SDK_INT)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The presenter is created and given this activity before the binding and initView, so
        // initView can already call into the presenter.
        mPresenter = initPresenter()
        if (mPresenter != null) mPresenter!!.register(this as V)

        val binding = initBinding()

        setContentView(binding.root)
        // Adds the status bar height to whatever top padding the layout declares, so content
        // starts below the bar. For example, 16px declared plus a 72px bar gives 88px. This runs
        // once per onCreate.
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop + getStatusBarHeight(), binding.root.paddingRight, binding.root.paddingBottom)
        initView()
    }

    abstract fun initPresenter(): T
    abstract fun initBinding(): ViewBinding
    open fun initView() {
    }
    open fun initData() {
    }


    override fun onDestroy() {
        if (mPresenter != null) mPresenter!!.unRegister()
        super.onDestroy()
    }


    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        isStartActivity = false
        if (isFirst) {
            isFirst = false
        }
        // initData runs on every resume, not only the first, so data reloads each time the screen
        // returns to the foreground; the launch guard is cleared just before this.
        initData()
        super.onResume()
    }

    /**
     * 展示加载
     */
    override fun showLoading() {
        mdialog.showDialog()
    }

    /**
     * 展示加载
     */
    fun showLoading(msg: String) {
        mdialog.showDialog(msg)
    }

    /**
     * @param errStr 通用错误
     */
    override fun onError(errStr: String) {
        // Only this exact message string reveals llError; every other error just closes the
        // loading dialog.
        if (errStr == "网络错误") {
            llError?.visibility = View.VISIBLE
        }
        mdialog.closeDialog()
    }

    override fun onCompleted(success: String) {
        llError?.visibility = View.GONE
        if (candismiss) mdialog.closeDialog()
    }

    fun closeDialog() {
        mdialog.closeDialog()
    }

    fun closeUpdateDialog() {
        mProgressDialogs.closeDialog()
    }

    fun calculateTag2(tag: View, title: TextView, text: String) {
        //在绘制前按tag宽度设置title首行缩进，然后移除监听
        tag.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val spannableString = SpannableString(text)
                // Layout has finished by pre-draw, so tag.width is real. The first line is
                // indented by the tag width plus the DisplayUtil.dip2px result for 7, and later
                // lines by 0; for example, a 60px tag plus a 14px result gives 74px.
                spannableString.setSpan(LeadingMarginSpan.Standard(tag.width + DisplayUtil.dip2px(tag.context, 7f), 0), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                title.text = spannableString
                // Removing the listener makes this run once. Returning false skips the current
                // frame, so the text is drawn with the new span on the next frame.
                tag.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }
        })
    }

    fun showUpdateProgress() {
        mProgressDialogs.showDialog()
    }

    fun setDialogProgress(progress: Int) {
        mProgressDialogs?.setProgress(progress)
    }

    /**
     * 隐藏状态栏
     */
    fun hideStatusBar() {
        // Sets the fullscreen flag on this window only; nothing in this class clears it again.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 锁屏时显示并点亮屏幕
     */
    fun setLockScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)

    }

    /**
     * 设置Android 6.0+
     */
    fun setStatusColor(isBlack: Boolean) {
        val decorView = window.decorView
        val flag = decorView.systemUiVisibility
        if (isBlack)
            // LIGHT_STATUS_BAR requests dark icons, so isBlack true means black icons. The or and
            // the and-with-inverse keep every other visibility flag already set.
            decorView.systemUiVisibility = flag or ((View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))
        else
            decorView.systemUiVisibility = flag and ((View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv())
    }


    open fun setStatusBarColor(color: Int) {
        try {
            // isFinishing is checked on the calling thread, and the window change is posted to the
            // UI thread, so background callers can use this. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // must be on for statusBarColor to take effect.
            if (!isFinishing) {
                runOnUiThread {
                    val window: Window = window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = color
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置成全屏 透明绘制状态栏区域
     */
    fun fullScreen(activity: Activity) {
        // 当前window 去除半透明状态
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 设置当前状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT)
        // 关闭 activity 的半透明
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The same flags also go to the passed activity's window, which differs from this one only
        // when another activity is passed. The decor visibility set below replaces any flags
        // already present rather than adding to them, so an earlier setStatusColor choice is
        // overwritten.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 布局延伸到状态栏下，状态栏使用深色图标
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    /**
     * 隐藏navigationBar
     */
    fun navigationBarStatusBar(hasFocus: Boolean) {

        // Only acts when hasFocus is true and leaves the flags alone on focus loss. With
        // IMMERSIVE_STICKY, a swipe shows the bars only briefly.
        if (hasFocus) {
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = uiOptions
        }
    }

    /**
     * 关闭输入法
     */
    fun closeInputmethod() {
        val inputmethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val v = window.peekDecorView()
        // peekDecorView returns null when the window has no decor yet, and in that case no hide is
        // attempted.
        if (inputmethodManager != null && v != null)
            inputmethodManager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
    }


    inline fun <reified Y : Activity> toActivity() {
        toActivity(Y::class.java, null)
    }

    fun toActivity(clazz: Class<out Activity>) {
        toActivity(clazz, null)
    }

    inline fun <reified Y : Activity> toActivity(bundle: Bundle?) {
        toActivity(Y::class.java, bundle)
    }

    @Synchronized
    fun toActivity(clazz: Class<out Activity>, bundle: Bundle?) {
        // @Synchronized on this instance means two threads cannot both pass this check. Later
        // launches are dropped until onResume clears the flag.
        if (isStartActivity) return
        isStartActivity = true
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }


    /**
     * 跳转Activity 返回数据
     */
    fun toActivityResult(clazz: Class<out Activity>, requestCode: Int) {
        toActivityResult(clazz, requestCode, null)
    }

    /**
     * 跳转Activity 返回数据
     */
    fun toActivityResult(clazz: Class<out Activity>, requestCode: Int, bundle: Bundle?) {
        // Shares the isStartActivity guard with toActivity, so a pending plain launch also blocks
        // this one, and the reverse.
        if (isStartActivity) return
        isStartActivity = true
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    //默认按钮
    fun showDialog(title: String, leftText: String, rightText: String, rightClick: () -> Unit) {
        // Closes any dialog already held in mDialog, so only one is tracked at a time. Here the
        // title text goes into the tvContent view, and tapping the root or the left button closes
        // the dialog without a callback.
        dismissDialog()
        val alert = AlertDialog.Builder(this, R.style.custom_dialog2)
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_base_window, null)
        val tvTitle = root.findViewById<TextView>(R.id.tvContent)
        val tvLeft = root.findViewById<TextView>(R.id.btnLeft)
        val tvRight = root.findViewById<TextView>(R.id.btnRight)
        tvTitle.text = title
        tvLeft.text = leftText
        tvRight.text = rightText
        alert.setView(root)
        mDialog = alert.create()
        // Not cancelable, so back presses and outside taps do nothing; only the click listeners
        // below close it.
        if (mDialog != null) mDialog!!.setCancelable(false)
        mDialog?.show()
        root.setOnClickListener { dismissDialog() }
        tvLeft.setOnClickListener {
            dismissDialog()
        }
        tvRight.setOnClickListener {
            // The callback runs before dismissal, so it still sees mDialog set to this dialog.
            rightClick.invoke()
            dismissDialog()
        }
    }

    //一个按钮
    fun showDialogV3(title: String, text: String) {
        dismissDialog()
        // Uses the transparent style and runs no callback; both the button and a tap anywhere on
        // the root just close it.
        val alert = AlertDialog.Builder(this, R.style.DialogTransparent)
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_base_main, null)
        val tvContent = root.findViewById<TextView>(R.id.tvContent)
        val btnSure = root.findViewById<TextView>(R.id.btnSure)
        val mainTitle = root.findViewById<TextView>(R.id.tvMainTitle)
        mainTitle.text = title
        tvContent.text = text
        alert.setView(root)
        mDialog = alert.create()
        if (mDialog != null) mDialog!!.setCancelable(false)
        mDialog?.show()
        root.setOnClickListener {
            dismissDialog()
        }
        btnSure.setOnClickListener {
            dismissDialog()
        }
    }

    fun showDialogV3(title: String, text: String, click: () -> Unit) {
        dismissDialog()
        val alert = AlertDialog.Builder(this, R.style.custom_dialog2)
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_base_main, null)
        val tvContent = root.findViewById<TextView>(R.id.tvContent)
        val btnSure = root.findViewById<TextView>(R.id.btnSure)
        val mainTitle = root.findViewById<TextView>(R.id.tvMainTitle)
        mainTitle.text = title
        tvContent.text = text
        alert.setView(root)
        mDialog = alert.create()
        if (mDialog != null) mDialog!!.setCancelable(false)
        mDialog?.show()
        root.setOnClickListener {
            // Unlike the two-button dialogs, a tap on the root also runs click, so the callback
            // fires whichever way the user closes this dialog.
            click.invoke()
            dismissDialog()
        }
        btnSure.setOnClickListener {
            click.invoke()
            dismissDialog()
        }
    }

    //默认按钮title
    fun showDialogV2(title: String, leftText: String, rightText: String, leftClick: () -> Unit, rightClick: () -> Unit) {
        // Same layout and title placement as showDialog, but the left button also runs a callback;
        // a tap on the root still closes the dialog without one.
        dismissDialog()
        val alert = AlertDialog.Builder(this, R.style.custom_dialog2)
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_base_window, null)
        val tvTitle = root.findViewById<TextView>(R.id.tvContent)
        val tvLeft = root.findViewById<TextView>(R.id.btnLeft)
        val tvRight = root.findViewById<TextView>(R.id.btnRight)
        tvTitle.text = title
        tvLeft.text = leftText
        tvRight.text = rightText
        alert.setView(root)
        mDialog = alert.create()
        if (mDialog != null) mDialog!!.setCancelable(false)
        mDialog?.show()
        root.setOnClickListener { dismissDialog() }
        tvLeft.setOnClickListener {
            leftClick.invoke()
            dismissDialog()
        }
        tvRight.setOnClickListener {
            rightClick.invoke()
            dismissDialog()
        }
    }

    //默认按钮
    fun showDialogV2(title: String, content: String, leftText: String, rightText: String, leftClick: () -> Unit, rightClick: () -> Unit) {
        dismissDialog()
        val alert = AlertDialog.Builder(this, R.style.custom_dialog2)
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_base_window, null)
        // This overload fills tvTitle and tvContent separately, whereas the other two-button
        // dialogs write the title into tvContent.
        val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
        val tvContent = root.findViewById<TextView>(R.id.tvContent)
        val tvLeft = root.findViewById<TextView>(R.id.btnLeft)
        val tvRight = root.findViewById<TextView>(R.id.btnRight)
        tvTitle.text = title
        tvContent.text = content
        tvLeft.text = leftText
        tvRight.text = rightText
        alert.setView(root)
        mDialog = alert.create()
        if (mDialog != null) mDialog!!.setCancelable(false)
        mDialog?.show()
        root.setOnClickListener { dismissDialog() }
        tvLeft.setOnClickListener {
            leftClick.invoke()
            dismissDialog()
        }
        tvRight.setOnClickListener {
            rightClick.invoke()
            dismissDialog()
        }
    }

    /**
     * Clears mDialog only after dismissing a dialog that is currently showing; otherwise mDialog
     * keeps its value.
     */
    open fun dismissDialog() {
        if (mDialog != null) {
            if (mDialog!!.isShowing) {
                mDialog?.dismiss()
                mDialog = null
            }
        }
    }

    /**
     * Asks in turn for phone state, then storage, then fine location, and each request starts only
     * from the previous one's superPermission callback. func runs only after all three succeed,
     * and a noPermission at any step ends the chain without any action.
     */
    fun requestInitPermission(func: () -> Unit) {
        checkPermission(object : CheckPermListener {
            override fun superPermission() {
                checkPermission(object : CheckPermListener {
                    override fun superPermission() {
                        checkPermission(object : CheckPermListener {
                            override fun superPermission() {
                                func.invoke()
                            }

                            override fun noPermission() {

                            }
                        }, R.string.permission_location, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    }

                    override fun noPermission() {

                    }
                }, R.string.permission_storage,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            override fun noPermission() {

            }
        }, R.string.permission_call, android.Manifest.permission.READ_PHONE_STATE)

    }

    /**
     * 打电话
     */
    fun callMobile(mobile: String) {
        checkPermission(object : CheckPermListener {
            override fun superPermission() {
                val intent = Intent();
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse("tel:" + mobile)
                // The call is started through ActivityController's current activity rather than
                // through this one; if that returns null, no call is placed.
                ActivityController.getCurrActivity()?.startActivity(intent)
            }

            override fun noPermission() {
            }
        }, R.string.permission_call, android.Manifest.permission.CALL_PHONE)

    }

    /**
     * 获取设备中的状态栏高度
     */
    fun getStatusBarHeight(): Int {
        // Looks the dimension up by name in the platform's own resources. getIdentifier returns 0
        // for an unknown name, and getDimensionPixelSize then throws Resources.NotFoundException.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Maps each list row's item view to its placeholder controller, so a recycled row reuses its
     * Broccoli instead of creating another.
     */
    var mViewPlaceholderManager: HashMap<View, Broccoli> = HashMap()


    open fun setBroccoli(holder: RecyclerViewHolder, views: List<Int>) {
        var broccoli: Broccoli? = mViewPlaceholderManager[holder.itemView]
        if (broccoli == null) {
            broccoli = Broccoli()
            mViewPlaceholderManager[holder.itemView] = broccoli
        }
        // Old placeholders are removed before the new set is added, so rebinding a recycled row
        // does not stack them; views holds ids that are resolved through holder.getView.
        broccoli.removeAllPlaceholders()
        views.forEach {
            broccoli.addPlaceholder(
                    PlaceholderParameter.Builder()
                            .setView(holder.getView(it))
                            .setDrawable(BroccoliGradientDrawable(
                                    Color.parseColor("#DDDDDD"),
                                    Color.parseColor("#CCCCCC"),
                                    0f, 1000, LinearInterpolator()))
                            .build()
            )
        }
        broccoli.show()
    }

    open fun checkPermission(checkPermissSuccess: () -> Unit, checkPermissField: () -> Unit) {
        // The persisted CANPERMISSION flag defaults to true. Once a request ends in noPermission,
        // the flag is saved as false, and every later call goes straight to the failure callback
        // without asking again.
        val canPermission = SystemShared.getValue(this, "CANPERMISSION", true)
        if (canPermission!!) {
            checkPermission(object : CheckPermListener {
                override fun superPermission() {
                    checkPermissSuccess.invoke()
                }

                override fun noPermission() {
                    checkPermissField.invoke()
                    SystemShared.saveValue(this@BaseActivity, "CANPERMISSION", false)
                }
            }, R.string.permission_storage,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            checkPermissField.invoke()
        }
    }

    /**
     * Requests storage read and write and runs checkPermissSuccess when they are granted; a denial
     * invokes nothing.
     */
    open fun checkPermission(checkPermissSuccess: () -> Unit) {
        checkPermission(object : CheckPermListener {
            override fun superPermission() {
                checkPermissSuccess.invoke()
            }

            override fun noPermission() {

            }
        }, R.string.permission_storage,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Asks only for coarse location; a denial invokes nothing.
     */
    open fun checkLocationPermission(checkPermissSuccess: () -> Unit) {
        checkPermission(object : CheckPermListener {
            override fun superPermission() {
                checkPermissSuccess.invoke()
            }

            override fun noPermission() {

            }
        }, R.string.permission_storage,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    open fun clearBroccoli(itemView: View?) {
        // A null view, or a view with no entry, is ignored. The map entry is kept, so a later
        // setBroccoli on the same view reuses it.
        val broccoli: Broccoli? = mViewPlaceholderManager[itemView]
        if (broccoli != null) {
            broccoli.clearAllPlaceholders()
        }
    }


    /**
     * 状态栏渐变 按alpha压暗RGB分量，结果不透明
     *
     * @param rgb_color 背景色
     * @param alpha     0-255
     */
    open fun calculateStatusColor(rgb_color: Int, alpha: Int): Int {
        // r is the fraction of each channel that is kept: alpha 0 keeps all of it and 255 keeps
        // none. The masks below drop any alpha bits in rgb_color.
        val r = 1 - alpha / 255.0f
        var red = rgb_color shr 16 and 0x00FF
        // Adding 0.5 before toInt rounds to the nearest integer, because the channel value is
        // never negative.
        red = (red * r + 0.5).toInt()
        var green = rgb_color shr 8 and 0x00FF
        green = (green * r + 0.5).toInt()
        var blue = rgb_color and 0x0000FF
        blue = (blue * r + 0.5).toInt()
        // Alpha is forced to 0xFF. For example, rgb 0x336699 with alpha 128 gives r ≈ 0.498;
        // channels 51, 102 and 153 become 25, 51 and 76, and the result is 0xFF19334C.
        return 0xff000000.toInt() or (red shl 16) or (green shl 8) or blue
    }


}
