/*
 * Keeps a strong-reference list of live activities plus a weak reference to the activity last set
 * as current, and finishes activities in bulk by class name. The list is maintained from outside:
 * Foreground adds each activity when it is created and removes it when it is destroyed. Finishing
 * here only requests finish(), so entries leave the list later, when destruction is reported.
 */
package com.fennora.basic.controller

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityController{

    /**当前Activity弱引用 */
    @JvmField var currActivity: WeakReference<Activity>? = null
    //Activity集合
    @JvmField val activities = ArrayList<Activity>()

    val size: Int
        get() = activities.size

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    @JvmStatic
    fun removeActivity(tags:Array<String>){
        for (activity in activities){
            if (!activity.isFinishing){
                for (i in tags.indices){
                    // Tags are compared with fully qualified class names as given by
                    // javaClass.name, not simple names.
                    if (activity.javaClass.name == tags[i])
                        activity.finish()
                }
            }
        }
    }

    //清空所有
    @JvmStatic
    fun finishAll() {
        for (activity in activities) {
            if (!activity.isFinishing)
                activity.finish()
        }
    }

    @JvmStatic
    fun finishIgnoreTag(tags:Array<String>){
        for (activity in activities){
            if (!activity.isFinishing){
                // An activity is finished only when no tag matches its class name; activities
                // already finishing are skipped.
                var isPost = true
                for (i in  tags.indices){
                    if (activity.javaClass.name == tags[i]){
                        isPost = false
                    }
                }
                if (isPost)
                    activity.finish()
            }
        }
    }



    @JvmStatic
    fun hasAdded(tag: String): Boolean {
        for (activity in activities) {
            if (activity.javaClass.name == tag)
                return true
        }
        return false
    }

    /**
     * 设置当前Activity（weakReference）
     */
    fun setCurrActivity(activity: WeakReference<Activity>) {
        currActivity = activity
    }

    /**
     * 获取当前Activity（强引用）
     */
    @JvmStatic
    fun getCurrActivity(): Activity? {
        // Null when nothing was set yet or the activity has been garbage-collected.
        return currActivity?.get()
    }

    @JvmStatic
    fun getActivityNum(): Int? {
        return activities.size
    }

    fun getAllActivity(): List<Activity>? {
        return activities
    }

}
