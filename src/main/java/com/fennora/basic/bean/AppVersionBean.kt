/*
 * Wraps one nested Data record of version and upgrade fields, alongside the code and msg inherited
 * from BaseBean.
 */
package com.fennora.basic.bean

/**
 * Generated equals, hashCode and toString use only data, so the inherited code and msg are
 * ignored.
 */
data class AppVersionBean(

    val `data`: Data

): BaseBean(){
    data class Data(
        val code: String,
        val createtime: Int,
        val forceupgrade: Int,
        val laststversion: String,
        val lastversion: String,
        val name: String,
        val pid: Int,
        val targetversion: String,
        val upgradeDesc: String,
        val upgradeUrl: String,
        val upgradetime: Int,
        val version: String,
        val versioncode: Int,
        val h5lastversion: String
    )
}
