/*
 * Empties an EditText whose whole content becomes the single character 0, and keeps vertical drags
 * inside the field while its text can scroll. The constructor installs only the touch listener;
 * this watcher has no effect until the caller registers it on the field.
 */
package com.fennora.basic.controller

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**输入框首位0的限制监听*/
class FirstNoZeroTextWatcherController(val editText: EditText) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Typing 0 as the first character clears the field, while a pasted "05" stays, because
        // only text that is exactly "0" matches.
        if (s != null && s.toString().length == 1 && "0" == s.toString()) {
            s.clear()
        }
    }

    init {
        editText.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (v === editText && canVerticalScroll(editText)) {
                    // Stopping the parent from intercepting lets the field scroll its own text;
                    // ACTION_UP hands interception back, and returning false leaves normal touch
                    // handling intact.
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
        // Overflow in pixels: a layout 500 high in a 300-high view with paddings of 10 and 10
        // gives 500 - 280 = 220.
        val contentHeight: Int = contentEt.getLayout().getHeight() - (contentEt.getHeight() - contentEt.getCompoundPaddingTop() - contentEt.getCompoundPaddingBottom())
        return if (contentHeight == 0) {
            false
        } else {
            s > 0 || s < contentHeight - 1
        }
    }
}
