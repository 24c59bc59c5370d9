/*
 * Process-wide mutable settings: the last inner and tool configuration data, the screen state, and
 * defaults for the feature schedules.
 */
package com.valsazo.robot

import com.valsazo.robot.bean.InnerConfigBean
import com.valsazo.robot.bean.ToolConfigBean

object AppConfig {
    var mInnerConfigBean: InnerConfigBean.Data? = null
    var mToolConfigBean: ToolConfigBean.Data? = null
    var isScreenOn: Boolean = false
    /**
     * Schedule times are "HH:mm:ss" strings.
     */
    var phoneCoolDDTimeOne: String = "17:00:00"//手机降温
    var phoneCoolDDTimeTwo: String = "18:00:00"//手机降温
    var cCleanerDDTimeOne: String = "15:00:00"
    var cCleanerDDTimeTwo: String = "18:00:00"
    var privacyRisksDDTime: String = "18:00:00"//隐私风险
    /**
     * Interval values are plain Longs with no unit stated here.
     */
    var privacyRisksJGTime: Long = 300000
    var phoneSpeedDDTime: String = "18:00:00"
    var virusScanDDTimeOne: String = "15:00:00"//病毒扫描定时任务时间
    var virusScanDDTimeTwo: String = "18:00:00"//病毒扫描定时任务时间
    var virusScanJGTime: Long = 300000//病毒扫描定时任务间隔时间
    var superPowerDDTime: String = "15:00:00"
}
