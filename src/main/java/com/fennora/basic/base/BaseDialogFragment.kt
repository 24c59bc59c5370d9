package com.fennora.basic.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fennora.basic.R

/**
 * Base of the app's dialogs: a borderless dialog that is not cancelable unless a subclass says so.
 * The back key is handed to onKeyDismiss, so each dialog decides what closing by key means.
 */
abstract class BaseDialogFragment : DialogFragment() {

    init {
        // Set at construction so a subclass can still turn cancelling back on in its own init or
        // later.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, and that happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.custom_dialog2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) onKeyDismiss()
            // Both press and release of back are consumed, so the dialog never handles back
            // itself. onKeyDismiss runs once, on release.
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return createView(inflater, container, savedInstanceState)
    }

    abstract fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun onKeyDismiss()

    /**
     * Like show, but commits even after the host saved its state.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // A dialog added this way is lost if the host's saved state is restored later.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
