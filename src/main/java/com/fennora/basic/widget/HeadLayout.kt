/*
 * A title bar view that reads its look from XML attributes once, inflates a header layout with a
 * back icon, title, right-hand text, right-hand image and a bottom line, and then pushes those
 * values through the same public setters callers use later. Clicks on the back icon and the
 * right-hand views go to listeners stored in fields. Back clicks fall back to finishing the
 * hosting Activity when no listener is set. The setters only ever show views; empty or null input
 * leaves a view as it was.
 */
package com.fennora.basic.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.fennora.basic.R
import com.fennora.basic.util.LgUtil
import kotlin.jvm.JvmOverloads

class HeadLayout @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr) {


    /**
     * These stay null until initview finds them in the inflated layout; init calls initview, so
     * they are set once construction ends.
     */
    private var ivBack: ImageView? = null
    private var tvTitle: TextView? = null

    private var tvRight: TextView? = null
    private var ivRight: ImageView? = null
    private var ivBottom: View? = null


    // 返回按钮
    private var mLeftImg: Drawable? = null
    // 右边按钮
    private var mRightImg: Drawable? = null
    // 标题
    private var mTitle: String? = null
    // 右边文字
    private var mRightText: String? = null
    // 背景
    private var mBgColor: Int = 0
    // 返回按钮图标颜色
    private var mLeftImgColor: Int = 0
    // 标题颜色
    private var mTitleColor: Int = 0

    // 右边文字颜色
    private var mRightTextColor: Int = 0

    // 是否隐藏下边的线
    private var mHideBottom = false

    // 隐藏返回按钮
    private var mHideBack: Boolean = false

    private var mOnBackListener: OnBackClickListener? = null
    /**
     * Used for back clicks only when mOnBackListener is null.
     */
    var backListener: (() -> Unit)? =null
    private var mOnRightTitleClickListener: OnRightTitleClickListener? = null
    private var mOnRightImgClickListener: OnRightImgClickListener? = null

    interface OnBackClickListener {
        fun onBack()
    }

    interface OnRightTitleClickListener {
        fun onRightTitleClick()
    }


    interface OnRightImgClickListener {
        fun OnRightImgClick()
    }

    init {
        // Color attributes use 0 to mean "not set", so a color whose value is 0 (fully transparent
        // black) is treated as absent.
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.HeadLayout)
        try {
            mLeftImg = array.getDrawable(R.styleable.HeadLayout_head_left_img)
            mRightImg = array.getDrawable(R.styleable.HeadLayout_head_right_img)
            mTitle = array.getString(R.styleable.HeadLayout_head_title)
            mRightText = array.getString(R.styleable.HeadLayout_head_right_text)
            mBgColor = array.getInt(R.styleable.HeadLayout_head_bg_color, 0)
            mLeftImgColor = array.getColor(R.styleable.HeadLayout_head_leftimg_color, 0)
            mTitleColor = array.getInt(R.styleable.HeadLayout_head_title_color, 0)
            mRightTextColor = array.getInt(R.styleable.HeadLayout_head_right_text_color, 0)
            // With no attribute given, this defaults to true, so the bottom line is hidden unless
            // the XML sets it to false.
            mHideBottom = array.getBoolean(R.styleable.HeadLayout_head_hide_bottom, true)
            mHideBack = array.getBoolean(R.styleable.HeadLayout_head_hide_left, false)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            array.recycle()
        }
        // This must come after the attribute reads, because initview applies every field read
        // above to the new views.
        initview()
    }

    fun initview() {
        val inflate = View.inflate(mContext, R.layout.layout_head, null)
        ivBack = inflate.findViewById(R.id.ivBack)
        tvTitle = inflate.findViewById(R.id.tvHeadTitle)
        tvRight = inflate.findViewById(R.id.tvRightTitle)
        ivRight = inflate.findViewById(R.id.ivRightImg)
        ivBottom = inflate.findViewById(R.id.ivBottom)
        // This looks up the same view as ivBottom and applies the attribute-driven visibility.
        inflate.findViewById<ImageView>(R.id.ivBottom).visibility = if (mHideBottom) View.GONE else View.VISIBLE

        ivBack?.visibility = if (mHideBack) View.GONE else View.VISIBLE
        val drawable = ContextCompat.getDrawable(mContext, R.mipmap.back);
        drawable?.clearColorFilter()
        addView(inflate)
        // 返回
        ivBack?.setOnClickListener {
            // Precedence is the interface listener, then the lambda, then finishing the Activity.
            // With a non-Activity context and no listener, the click does nothing.
            if (mOnBackListener != null) {
                mOnBackListener!!.onBack()
            }else if(null != backListener){
                backListener?.invoke()
            }
            else {
                if (mContext is Activity) {
                    mContext.finish()
                }
            }
        }

        // 右边文字按钮监听
        tvRight!!.setOnClickListener {
            if (mOnRightTitleClickListener != null) {
                mOnRightTitleClickListener!!.onRightTitleClick()
            }
        }
        // 右边图片按钮监听
        ivRight!!.setOnClickListener {
            if (mOnRightImgClickListener != null) {
                mOnRightImgClickListener!!.OnRightImgClick()
            }
        }


        // A color of 0 keeps whatever color the layout defines.
        if (mTitleColor != 0) {
            tvTitle!!.setTextColor(mTitleColor)
        }

        if (mRightTextColor != 0) {
            tvRight!!.setTextColor(mRightTextColor)
        }
        setTitle(mTitle)
        setLeftImg(mLeftImg)
        setRightTitle(mRightText)
        setRightImg(mRightImg)

        // This always runs, so the back icon is always tinted, black when no color attribute was
        // given.
        setLeftImgColor(mLeftImgColor)


    }

    /**
     * 右边按钮文字
     */
    fun setRightTitle(rightText: String?) {
        // Null or empty text changes nothing; it does not hide an already visible view.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight!!.text = rightText
            tvRight!!.visibility = View.VISIBLE
        }
    }

    fun setRightTitle(res: Int) {
        try {
            // If res is not a string resource, the lookup throws, and the number itself is shown:
            // 42 displays as "42".
            tvRight!!.setText(res)
        } catch (e: Exception) {
            LgUtil.e(e.message?:"")
            tvRight!!.text = "" + res
        }

        tvRight!!.setVisibility(View.VISIBLE)
    }

    /**
     * 标题字
     */
    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle!!.text = title
            tvTitle!!.visibility = View.VISIBLE
        }
    }

    /**
     * res is a color resource id that is resolved here, unlike the raw color values read from
     * attributes.
     */
    fun setTitleColor(res: Int) {
        if (tvTitle != null) {
            tvTitle!!.setTextColor(resources.getColor(res))
        }
    }

    /**
     * 左边图标
     */
    fun setLeftImg(icon: Drawable?) {
        if (icon != null) {
            ivBack!!.setImageDrawable(icon)
            ivBack!!.visibility = View.VISIBLE
        }
    }

    fun setLeftImg(url: String) {
        if (!TextUtils.isEmpty(url)) {
            // Glide loads asynchronously, so the view becomes visible before the image arrives.
            Glide.with(mContext).load(url).into(ivBack!!)
            ivBack!!.visibility = View.VISIBLE
        }
    }

    fun setLeftImg(res: Int) {
        try {
            // This sets the background, not the image, so any image already set is still drawn
            // over it. If it throws, visibility is left unchanged.
            ivBack!!.setBackgroundResource(res)
            ivBack!!.visibility = View.VISIBLE
        } catch (e: Exception) {
            LgUtil.e(e.message?:"")
        }

    }

    /**
     * 右边图片
     */
    fun setRightImg(rightImg: Drawable?) {

        if (rightImg != null) {
            ivRight!!.setImageDrawable(rightImg)
            ivRight!!.visibility = View.VISIBLE
        }
    }

    fun setRightImg(url: String) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).into(ivRight!!)
            ivRight!!.visibility = View.VISIBLE
        }
    }

    fun setRightImg(res: Int) {
        try {
            // As with setLeftImg(Int), this sets the background, and a failure only logs.
            ivRight!!.setBackgroundResource(res)
            ivRight!!.visibility = View.VISIBLE
        } catch (e: Exception) {
            LgUtil.e(e.message?:"")
        }

    }


    /**
     * 返回按钮图片颜色
     */
    @Synchronized
    fun setLeftImgColor(i: Int) {
        // Logs at error level on every call.
        LgUtil.e("color :::$i")

        // The tint goes to mLeftImg itself and re-sets it on ivBack. This replaces any image given
        // later through setLeftImg, because those overloads never update mLeftImg.
        if (mLeftImg != null) {
            DrawableCompat.setTint(mLeftImg!!, if (i == 0) resources.getColor(R.color.black) else i)
            if (ivBack != null) {
                ivBack!!.setImageDrawable(mLeftImg)
            }
        } else {
            // With no attribute drawable, the default back icon is loaded fresh each call and
            // wrapped before tinting. The !! throws if the resource resolves to null.
            val dra = ContextCompat.getDrawable(context, R.mipmap.back)
            val vectorDrawableCompat = DrawableCompat.wrap(dra!!)
            DrawableCompat.setTint(vectorDrawableCompat, if (i == 0) resources.getColor(R.color.black) else i)
            if (ivBack != null) {
                ivBack!!.setImageDrawable(vectorDrawableCompat)
            }
        }
    }


    /**
     * 是否隐藏底部细线
     */
    fun setHideBottom(mHideBottom: Boolean) {
        // Each branch acts only when the state must flip. A view that is INVISIBLE matches neither
        // branch and stays as it is.
        if (ivBottom != null && ivBottom!!.visibility == View.VISIBLE && mHideBottom) {
            if (ivBottom != null) ivBottom!!.visibility = View.GONE
        }
        if (ivBottom != null && ivBottom!!.visibility == View.GONE && !mHideBottom) {
            if (ivBottom != null) ivBottom!!.visibility = View.VISIBLE
        }
    }

    /**
     * 返回按钮监听
     */
    fun setOnBackListener(mOnBackListener: OnBackClickListener) {
        // This listener wins over the lambda overload when both are set.
        this.mOnBackListener = mOnBackListener
    }
    /**
     * 返回按钮监听
     */
    fun setOnBackListener(mOnBackListener: () -> Unit) {
        // Writes the public backListener field, which is used only while no interface listener is
        // set.
        this.backListener = mOnBackListener
    }

    /**
     * 右边按钮文字监听
     */
    fun setOnRightTitleClickListener(mOnRightTitleClickListener: OnRightTitleClickListener) {
        this.mOnRightTitleClickListener = mOnRightTitleClickListener
    }


    fun setOnRightImgClickListener(mOnRightImgClickListener: OnRightImgClickListener) {
        this.mOnRightImgClickListener = mOnRightImgClickListener
    }

    /**
     * 右边按钮文字监听
     */
    fun setOnRightTitleClickListener( mRightTextClick: () -> Unit) {
        // This replaces the click listener installed in initview, so after this call an interface
        // listener set by the other overload is no longer invoked.
        if (tvRight != null)
            tvRight!!.setOnClickListener {
                mRightTextClick.invoke()
            }
    }
}
