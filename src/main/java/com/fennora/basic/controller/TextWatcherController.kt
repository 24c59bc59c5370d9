/*
 * Caps an EditText at maxLength characters and shows the count in a TextView as
 * "length/maxLength". It uses the same scroll-aware touch handling as the first-zero watcher. The
 * caller must register this watcher on the field.
 */
package com.fennora.basic.controller

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**输入框文字数量的监听*/
 class TextWatcherController(
     /**监听的输入框*/
     val editText: EditText,
     /**输入框应当输入的最大文字长度*/
     val maxLength: Int,
     /**显示文字个数的textview*/
     val tvNum: TextView) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field's own text rather than s.
        val content = editText.text.toString()
        val length = content.length

        if (length > maxLength){
            // Example: 12 characters with maxLength 10 keep the first 10. setText runs this
            // watcher again, and that pass sees length 10 and takes the else branch, so the
            // recursion stops.
            editText.setText(content.substring(0, maxLength))
            // Puts the cursor at the end of the truncated text.
            editText.setSelection(maxLength )
            tvNum.setText( maxLength.toString() + "/" + maxLength)
        }else{
            tvNum.setText(length.toString()+ "/" + maxLength)
        }
    }

    init {
        editText.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (v === editText && canVerticalScroll(editText)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })
    }

    /**判断输入框是否在可滑动区域*/
    fun canVerticalScroll(contentEt: EditText):Boolean{
        val s: Int = contentEt.scrollY
        // Overflow measure: layout height minus the visible inner height.
        val contentHeight: Int = contentEt.getLayout().getHeight() - (contentEt.getHeight() - contentEt.getCompoundPaddingTop() - contentEt.getCompoundPaddingBottom())
        return if (contentHeight == 0) {
            false
        } else {
            s > 0 || s < contentHeight - 1
        }
    }
}
