/*
 * Pairs an installed app's ApplicationInfo with a count and a selection flag, and makes the pair
 * Parcelable so it can be passed in an Intent or Bundle.
 */
package com.valsazo.robot.bean

import android.content.pm.ApplicationInfo
import android.os.Parcel
import android.os.Parcelable

data class AppAndNumListBean(
    var applicationInfo: ApplicationInfo,
    var num: Long,
    var select: Boolean
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the !! throws if the parcel held a null
     * ApplicationInfo.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ApplicationInfo::class.java.classLoader)!!,
        parcel.readLong(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(applicationInfo, flags)
        parcel.writeLong(num)
        // The Boolean is stored as one byte, 1 or 0, and read back as true when nonzero.
        parcel.writeByte(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAndNumListBean> {
        override fun createFromParcel(parcel: Parcel): AppAndNumListBean {
            return AppAndNumListBean(parcel)
        }

        override fun newArray(size: Int): Array<AppAndNumListBean?> {
            return arrayOfNulls(size)
        }
    }
}
