/*
 * Gives MVP fragments a shared lifecycle. onCreate retains the instance, so on every view creation
 * onCreateView unregisters the old presenter, binds a fresh one to this view and rebuilds the
 * loading dialog for the current activity. onViewCreated then calls initView before initData. The
 * presenter's loading, error and completion callbacks toggle the dialog and an optional errorView.
 * Helpers show skeleton placeholders, indent a title past a tag view, build multi-coloured text
 * and hide the keyboard.
 */
package com.fennora.basic.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.fennora.basic.bean.Value
import com.fennora.basic.util.DisplayUtil
import com.fennora.basic.widget.ProgressDialogs
import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter

abstract class BaseFragment<V : BaseView, T : BasePresenter<V>, Y : AppCompatActivity> : BasicFragment(),
    BaseView {

    val TAG = this.javaClass.simpleName

    @JvmField
    var mActivity: Y? = null

    @JvmField
    var mPresenter: T? = null

    /**
     * Built again with each view, for the activity it is in: the retained instance outlives the
     * first activity.
     */
    var mdialog = ProgressDialogs(null)
    /**
     * Stays null unless a subclass assigns it, and then onError and onCompleted only close the
     * dialog.
     */
    var errorView: View? = null

    var rootview: View? = null
    fun closeLoading() {
        mdialog.closeDialog()
    }

    override fun showLoading() {
        mdialog.showDialog()
    }

    /**
     * Only this exact error text shows errorView, and every other error only closes the dialog.
     * The view stays visible until onCompleted hides it.
     */
    override fun onError(errStr: String) {
        if (errStr == "网络错误") {
            errorView?.visibility = View.VISIBLE
        }
        mdialog.closeDialog()
    }

    override fun onCompleted(msg: String) {
        errorView?.visibility = View.GONE
        mdialog.closeDialog()
    }

    /**
     * Gives the hosting activity instead of the fragment's own context, and requireActivity throws
     * when the fragment is detached, so this never returns null.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    abstract fun initPresenter(): T

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    var broccoli: Broccoli = Broccoli()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        mPresenter?.unRegister()
        mPresenter = initPresenter()
        // Paired with unRegister in onDestroy, or above when a retained instance makes a new view.
        mPresenter?.register(this as V)

        // Refreshed with every view because a retained fragment can be attached to a new activity
        // after a configuration change.
        mActivity = getActivity() as Y
        mdialog = ProgressDialogs(mActivity)

        // Only the root is kept, so subclasses must hold their binding themselves if they need it
        // later.
        return initBinding(inflater, container).root
    }

    open fun initView(view: View) {}
    open fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootview = view
        initView(view)
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With retention, onCreate and onDestroy run once for the fragment, while onCreateView
        // runs again for each new activity. That is why the presenter is swapped there.
        retainInstance = true
    }

    override fun onDestroy() {
        mPresenter?.unRegister()
        super.onDestroy()
    }

    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Clears earlier placeholders first so repeated calls don't stack, and skips null entries.
     * Each remaining view gets a gradient animating between two greys until clearBroccoli is
     * called.
     */
    open fun setBroccoli(views: List<View?>) {
        broccoli.removeAllPlaceholders()
        for (v in views) {
            if (v == null) {
                continue
            }
            broccoli.addPlaceholder(
                PlaceholderParameter.Builder().setView(v).setDrawable(BroccoliGradientDrawable(
                    Color.parseColor("#DDDDDD"),
                    Color.parseColor("#CCCCCC"),
                    0f,
                    1000,
                    LinearInterpolator())
                ).build()
            )

        }
        broccoli.show()
    }

    open fun clearBroccoli() {
        broccoli?.clearAllPlaceholders()
    }

    //textView在View.onPreDraw里面设置，调用该函数可以配置textView在View第二行顶格
    fun calculateTag2(tag: View, title: TextView, text: String) {
        tag.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // 监听View绘制流程：当布局树中的可视状态或View的绘制发生更改时，会调用此方法
            override fun onPreDraw(): Boolean {
                // 给标题使用Span，设置首行缩进
                val spanString = SpannableString(text)
                // The first line is indented by the tag's width plus dip2px of 7, and later lines
                // start at 0. For a 60 px tag and 14 px from dip2px, the first line starts at 74
                // px.
                val leadingMarginSpan: LeadingMarginSpan = LeadingMarginSpan.Standard(
                    tag.width + DisplayUtil.dip2px(
                        tag.context, 7f
                    ), 0
                )
                spanString.setSpan(leadingMarginSpan, 0, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                title.text = spanString
                //移除监听避免重复调用
                tag.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels this frame's draw, so the next pass shows the text with
                // the span already applied.
                return false
            }
        })
    }

    /**
     * Appends each Value's content coloured with its own colour string, in list order. A null or
     * empty list gives an empty builder, never null. A colour string Color.parseColor can't read
     * throws.
     */
    fun getColorSpan(values: MutableList<Value>?): SpannableStringBuilder? {
        val result = SpannableStringBuilder("")
        if (values != null) {
            for (i in values.indices) {
                val builder = SpannableStringBuilder(values[i].content)
                val colorSpan = ForegroundColorSpan(Color.parseColor(values[i].color))
                builder.setSpan(colorSpan, 0, values[i].content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                result.append(builder)
            }
        }
        return result
    }

    /**
     * Does nothing when the window has no decor view yet. It also uses context, which throws if
     * the fragment is detached.
     */
    fun closeInputmethod() {
        //软键盘收起
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val v = activity?.window?.peekDecorView()
        if (inputMethodManager != null && v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
        }
    }
}
