/*
 * Holds the parsed configuration response, whose Data groups popup rules, ad rules, ad timing and
 * switch values. getConfig filters the popup rules by key, so a caller gets only the entries for
 * one placement.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class AllConfigBean(
    val data: Data
) : BaseBean() {
    /**
     * 根据标识获取外放规则
     */
    fun getConfig(configKey: String): List<OutPopup> {
        // Returns every OutPopup whose key equals configKey, in list order; duplicate keys all
        // come back, and a null outPopup or no match gives an empty list.
        val bean = mutableListOf<OutPopup>()
        data?.outPopup?.forEach {
            if (it.key == configKey) {
                bean.add(it)
            }
        }
        return bean
    }

    data class Data(
        val huv: String,//新用户每日恢复积分上限
        val outPopup: List<OutPopup>?,//外放开关
        val risk: String,//风险开关
        val shield: String,//广告屏蔽开关
        val adRule: List<AdRule>,//风险广告规则
        val adOpen: String,//广告自动刷新广告位1开启，0关闭
        val silentTime: Long,//免打扰时长
        val adControl: AdControl//广告位毫秒设置
    )

    /**
     * One popup rule entry; getConfig matches on its key.
     */
    data class OutPopup(
        val hour: Int, //上限小时
        val interval: Int,//间隔缓存毫秒
        val key: String,//字段
        val max: Int,//当天上限次数
        val min: Int,//单小时上限次数
        val num: Int,//用于判断首次启动周期内次数
        val open: Int,//总开关
        val pr: Int,//权重
        val time: String,//首次开启，单位天，为基准结束的时间
        val adShow: String?,//是否显示广告 true显示，false隐藏
        val firstTime: Int,//首次进活动主内容冷启动时长
        val notFirstTime: Int//不是首次热启动时长
    )

    data class AdControl(
        val Native: Int,
        val Full_Interstitial: Int,
        val Interstitial: Int,
        val RewardedVideo: Int
    )

    data class AdRule(
        val clickRate: String,//点击率
        val ipu: String,
        val type: String//广告融合平台标识
    )

}
