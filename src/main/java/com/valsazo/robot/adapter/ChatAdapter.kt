/*
 * Binds a mixed chat list where each item is either a ChatBean.Data message or a
 * KnowAllListBean.Data topic card, with convert branching on the item's class. Message rows get a
 * timestamp header, a left or right bubble, a thinking animation, an optional selection checkbox
 * driven by isSelect, and a status text that runs the next callback when tapped. The companion
 * helper keeps a list of pending row positions in step when a row is removed. getClickableHtml
 * turns http and https URLs in a message into NoLineClickSpans, which open the link with an
 * ACTION_VIEW intent.
 */
package com.valsazo.robot.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.valsazo.robot.R
import com.valsazo.robot.bean.ChatBean
import com.valsazo.robot.bean.KnowAllListBean
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerSingleAdapter
import com.fennora.basic.util.TimeUtil
import com.fennora.basic.util.ToastUtil
import java.util.regex.Pattern

/**
 * next runs each time the status text of a message row is tapped.
 */
class ChatAdapter(
    mContext: Context,
    mDatas: List<Any>?,
    mLayoutId: Int,
    val next: ()->Unit
) :
    RecyclerSingleAdapter<Any>(mContext, mLayoutId, mDatas) {


    /**
     * When true, every message row shows ivMessageSelect with the row's own isSelect state; the
     * flag is read only during convert, so rows need to be bound again for a change to show.
     */
    var isSelect = false

    companion object {
        /**
         * Keeps the positions of pending placeholders in [indexList] on their rows once the row at
         * [removed] leaves the list: later rows move up one, and that row's own entry becomes -1.
         */
        fun onRowRemoved(indexList: ArrayList<Int>, removed: Int) {
            // Example: indexList [2, 5, 7] with removed = 5 becomes [2, -1, 6]; entries below the
            // removed row are left alone.
            for (index in 0 until indexList.size) {
                if (indexList[index] == removed) indexList[index] = -1
                else if (indexList[index] > removed) indexList[index] = indexList[index] - 1
            }
        }
    }


    override fun convert(holder: RecyclerViewHolder, t: Any, position: Int) {


        if (t is ChatBean.Data) {
            // Message rows are marked not recyclable, so RecyclerView does not hand their holders
            // to other positions; convert adds content views to msg_content_fl on every bind.
            holder.setIsRecyclable(false)
            var chat_time_tv = holder.getView<TextView>(R.id.chat_time_tv)
            var ivMessageSelect = holder.getView<ImageView>(R.id.ivMessageSelect)
            var msg_content_ll = holder.getView<LinearLayout>(R.id.msg_content_ll)
            var msg_content_fl = holder.getView<FrameLayout>(R.id.msg_content_fl)
            var message_status_iv = holder.getView<View>(R.id.message_status_iv)
            var tvMessageStatus = holder.getView<TextView>(R.id.tvMessageStatus)
            val model: ChatBean.Data = t
            // The header is shown on the first row, after any row that is not a message, and when
            // the time gap to the previous message reaches 300000; a gap of 299999 hides it and
            // 300000 shows it.
            if (position != 0) {
                if (mDatas.get(position - 1) is ChatBean.Data) {
                    if (model.time - (mDatas.get(position - 1) as ChatBean.Data).time < 300000) {
                        chat_time_tv!!.setVisibility(View.GONE)
                    } else {
                        chat_time_tv!!.setVisibility(View.VISIBLE)
                        chat_time_tv.setText(TimeUtil.formatDate11(model.time))
                    }
                } else {
                    chat_time_tv!!.setVisibility(View.VISIBLE)
                    chat_time_tv.setText(
                        TimeUtil.formatDate11(
                            model.time
                        )
                    )
                }

            } else {
                chat_time_tv!!.setVisibility(View.VISIBLE)
                chat_time_tv.setText(TimeUtil.formatDate11(model.time))
            }

            if (model.isMe) {
                msg_content_fl!!.setBackgroundResource(R.drawable.chat_right)
            } else {
                msg_content_fl!!.setBackgroundResource(R.drawable.chat_left)
            }
            tvMessageStatus?.setOnClickListener {
                next.invoke()
            }
            // The bubble frame goes to the end of msg_content_ll for own messages and to index 0
            // for others, which sets the side it appears on; it is removed first because addView
            // throws when a child still has a parent.
            if (model.isMe) {
                msg_content_ll?.removeView(msg_content_fl)
                msg_content_ll?.addView(msg_content_fl)
            } else {
                msg_content_ll?.removeView(msg_content_fl)
                msg_content_ll?.addView(msg_content_fl, 0)
            }
            // The status text shows only on a reply that is neither the user's own nor unfinished
            // and is flagged isNow.
            if (model.isEnd && model.isNow && !model.isMe) {
                tvMessageStatus?.visibility = View.VISIBLE
            } else {
                tvMessageStatus?.visibility = View.GONE
            }
                msg_content_ll?.visibility = View.VISIBLE


            //自定义的通用布局
            View.inflate(mContext, R.layout.message_adapter_content_text, msg_content_fl)
            val message_tv =
                holder.getView<TextView>(R.id.msg_body_tv)

            val lavMessage = holder.getView<LottieAnimationView>(R.id.lavMessage)
            lavMessage?.setAnimation("思考.json")
            lavMessage?.playAnimation()
            // The animation is loaded and started on every bind but made visible only when answer
            // is exactly the placeholder "正在思考中".
            if (model.answer== "正在思考中"){
                lavMessage?.visibility = View.VISIBLE
            }else{
                lavMessage?.visibility = View.GONE
            }


            //设置内容
            if (message_tv != null) {
                message_tv.visibility = View.VISIBLE
            }
            if (message_tv != null) {
                message_tv.text = model.answer
            }


            if (message_tv != null) {
                // Maps the touch to a character offset by removing padding, adding scroll, then
                // finding the line and the horizontal offset; a ClickableSpan at that offset
                // consumes DOWN so that UP arrives, and fires on UP, while touches off a span
                // return false and get normal handling.
                message_tv.setOnTouchListener { v, event ->
                    val widget = v as TextView
                    val text = widget.text
                    val stext = Spannable.Factory.getInstance().newSpannable(text)
                    var action = event.action
                    if (action == MotionEvent.ACTION_UP ||
                        action == MotionEvent.ACTION_DOWN
                    ) {
                        var x = event.x
                        var y = event.y
                        x -= widget.totalPaddingLeft
                        y -= widget.totalPaddingTop
                        x += widget.scrollX
                        y += widget.scrollY
                        val layout = widget.layout
                        val line = layout.getLineForVertical(y.toInt())
                        val off = layout.getOffsetForHorizontal(line, x)

                        val link =
                            stext.getSpans(off, off, ClickableSpan::class.java)
                        if (link.isNotEmpty()) {
                            if (action == MotionEvent.ACTION_UP) {
                                link[0].onClick(v)
                            }
                            return@setOnTouchListener true
                        }

                    }
                    false
                }
            }
            if (model.isMe) {
                if (message_tv != null) {
                    message_tv.setTextColor(mContext.resources.getColor(R.color.white))
                }
            } else {
                if (message_tv != null) {
                    message_tv.setTextColor(mContext.resources.getColor(R.color.white))
                }
            }



            // Outside selection mode the checkbox is hidden and model.isSelect is ignored.
            if (isSelect) {
                ivMessageSelect?.visibility = View.VISIBLE
                ivMessageSelect?.isSelected = model.isSelect
            } else {
                ivMessageSelect?.visibility = View.GONE
            }
        } else if (t is KnowAllListBean.Data) {
            var mBean: KnowAllListBean.Data = t
            val ivChatTop = holder.getView<ImageView>(R.id.ivChatTop)
            val tvChatTopTitle = holder.getView<TextView>(R.id.tvChatTopTitle)
            val tvChatTopContent = holder.getView<TextView>(R.id.tvChatTopContent)
            tvChatTopTitle?.text = mBean.title
            tvChatTopContent?.text = mBean.question
            // Types 101 to 107 each pick one icon; any other type leaves the image view unchanged.
            when (mBean.type) {
                101 -> ivChatTop?.setImageResource(R.mipmap.icon_fanyi)
                102 -> ivChatTop?.setImageResource(R.mipmap.icon_problem)
                103 -> ivChatTop?.setImageResource(R.mipmap.icon_universe)
                104 -> ivChatTop?.setImageResource(R.mipmap.icon_history)
                105 -> ivChatTop?.setImageResource(R.mipmap.icon_work)
                106 -> ivChatTop?.setImageResource(R.mipmap.icon_food)
                107 -> ivChatTop?.setImageResource(R.mipmap.icon_health)
            }

        }
    }


    /**
     * 解析文字内容中的url,并添加点击动作
     */
    fun getClickableHtml(message: String): CharSequence {
        //具体路径
        val regEx =
            "(http|https)://[0-9A-Za-z:/[-]_#[?][=][.]]*"
        //从目标字符串中查询局部片段。 正则表达式由指定模式编译而成
        val p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE)
        var m = p.matcher(message)//从指定元素匹配第一个子串的符合标准的路径
        var spannableString = SpannableString(message)//返回带有指定文本的字符串
        var endIndex = 0
        // find(endIndex) resumes after the previous match, so spans never overlap. Every match
        // starts with "http://" or "https://", so it is non-empty and the loop advances. The span
        // start is end minus match length.
        while (m.find(endIndex)) {
            endIndex = m.end()
            val example = m.group()
            spannableString.setSpan(
                NoLineClickSpan(mContext, example),
                endIndex - example.length,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }


    /**
     * Holds the matched URL text and the context used to open it.
     */
    class NoLineClickSpan(
        var context: Context,
        var text: String
    ) : ClickableSpan() {
        /**
         * Not calling super skips ClickableSpan's default drawing, which would set the link color
         * and turn the underline on, so the link is drawn gray with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(Color.parseColor("#666666"))
            //去掉下划线
        }

        /**
         * The URL is trimmed and parsed, and any exception from parsing or from starting the
         * activity, such as no app able to handle it, ends in a toast instead of a crash.
         */
        override fun onClick(widget: View) {
            try {
                val uri: Uri = Uri.parse(text.trim())
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.showToast("链接格式错误")
            }
        }
    }


}
