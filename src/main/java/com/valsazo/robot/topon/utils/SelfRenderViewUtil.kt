package com.valsazo.robot.topon.utils

import android.content.Context
import android.view.View
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareInfo
import com.bumptech.glide.Glide
import com.valsazo.robot.databinding.LayoutNativeSelfBinding

/**
 * Fills the app's own layout (layout_native_self) with a self-rendered ad and makes its texts
 * clickable through the prepare info.
 */
object SelfRenderViewUtil {

    fun bindSelfRenderView(context: Context, material: ATNativeMaterial?, view: View, prepareInfo: ATNativePrepareInfo?) {
        // A null material leaves the view untouched.
        material ?: return
        val binding = LayoutNativeSelfBinding.bind(view)
        binding.nativeAdTitle.text = material.title
        binding.nativeAdDesc.text = material.descriptionText
        binding.nativeAdInstallBtn.text = material.callToActionText
        // Glide ties the load to context's lifecycle, so pass the screen's context.
        Glide.with(context).load(material.iconImageUrl).into(binding.nativeAdLogo)
        // Only the three texts become clickable, not the icon. A null prepareInfo registers no
        // click views.
        prepareInfo?.clickViewList?.addAll(listOf(binding.nativeAdTitle, binding.nativeAdDesc, binding.nativeAdInstallBtn))
    }
}
