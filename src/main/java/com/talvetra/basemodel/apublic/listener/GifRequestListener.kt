/*
 * Glide listener for GIF loads that, once a GIF is ready, sets its loop count and schedules a
 * callback after the summed delay of its frames. The per-frame delays come from the drawable's
 * decoder, which it reaches by reflection along state, then frameLoader, then gifDecoder. Both
 * callbacks return false, so Glide still finishes each load itself.
 */
package com.talvetra.basemodel.apublic.listener

import android.os.Handler
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fennora.basic.util.LgUtil

class GifRequestListener(
    val mLoopCount: Int = 1,
    val listener:() -> Unit
) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide; the callback is never scheduled for a
        // failed load.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // If any link in the reflective chain is null, neither the loop count nor the callback is
        // set.
        val state = resource.javaClass.getDeclaredField("state")
        state.isAccessible = true
        val gifState = state[resource]
        if (gifState != null) {
            val gifStateField = gifState.javaClass.getDeclaredField("frameLoader")
            gifStateField.isAccessible = true
            val gifFrameLoader = gifStateField[gifState]
            if (gifFrameLoader != null) {
                val gifDecoderField = gifFrameLoader.javaClass.getDeclaredField("gifDecoder")
                gifDecoderField.isAccessible = true
                val gifDecoder = gifDecoderField[gifFrameLoader] as GifDecoder?
                if (gifDecoder != null) {
                    //设置循环次数
                    if (mLoopCount < 1) {
                        // Values below 1, such as 0 or -1, are treated as a single loop.
                        resource.setLoopCount(1)
                    } else {
                        resource.setLoopCount(mLoopCount)
                    }
                    var delay = 0
                    var i = 0
                    val frameCount = resource.frameCount
                    // Each frame's delay is added once, so three frames of 100 each give 300: one
                    // pass through the frames, whatever the loop count.
                    while (i < frameCount) {
                        delay += gifDecoder.getDelay(i)
                        i++
                    }
                    LgUtil.e("delay $delay")
                    //回调延迟
                    Handler().postDelayed({
                        // Handler() binds to the looper of the thread that ran onResourceReady, so
                        // the callback runs on that thread.
                        listener.invoke()
                    }, delay.toLong())
                }
            }
        }
        // False lets Glide go on to put the drawable into its target.
        return false
    }
}
