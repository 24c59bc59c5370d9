/*
 * Holds user account data as plain values with no logic: UserInfoBean extends BaseBean and wraps a
 * nullable Data, which carries counters, status codes, prompt texts and a NoviceTaskInfo. Only
 * noviceTaskInfo and the NoviceTaskInfo fields are var, so they alone can change after
 * construction.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean
import com.fennora.basic.bean.Value
import kotlin.jvm.JvmField

/**
 * Because data is nullable, callers must check it before reading any field.
 */
data class UserInfoBean(
    val data: Data?,
) : BaseBean() {
    /**
     * Every field but naturalStatus must be supplied; naturalStatus defaults to an empty string.
     */
    data class Data(
        val checkStatus: Int, // 检测状态
        val checkTips: String, // 检测弹框提示语
        val coin: Int, // 金币:用户拥有金币数
        val cpuCoolingTime: Int, // cpu降温:用户点击cpu降温时消耗的时间
        val garbageCleanTime: Int, // 垃圾清理:用户点击垃圾清理时消耗的时间
        val hardwareInfo: String, // 硬件信息
        val hasphone: String, // 是否绑定手机
        val headimg: String, // 用户头像
        val indexType: Int, // 首页链接标识
        val isRegister: Int,
        val networkAccelerationTime: Int, // 网络加速:用户点击网络加速时消耗的时间
        val networkSpeedMeasurementTime: Int, // 网络测速:用户点击网络测速时消耗的时间
        val nickname: String, // 昵称
        @JvmField var noviceTaskInfo: NoviceTaskInfo,
        val pid: Int,
        val powerfulAccelerationTime: Int, // 手机解霸:用户点击手机解霸时消耗的时间
        val redPacketStatus: Int, // 是否领取过红包
        val redPacketsReceiveText: String, // 领取文案
        val redPacketsTips: String, // 新手红包弹框
        val registerTime: String, // 注册时间
        val token: String,
        val uid: String,
        val noviceredpacketstatus: Int, // 新手领取状态
        val naturalStatus: String = "", // 自然量标识
        val loginstatus: String, // 首次登录标识
    )

    /**
     * All four fields are var; tipAward carries JvmField, so Java reads it as a field without a
     * getter.
     */
    data class NoviceTaskInfo(
        var completeStatus: String, // 完成进度
        @JvmField var tipAward: List<Value>,
        var tipRedPacket: List<Value>,
        var tipWithdraw: String, // 提现条件
    )
}
