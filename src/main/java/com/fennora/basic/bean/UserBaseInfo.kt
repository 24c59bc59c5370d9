/*
 * Carries one user's profile, group, level, contact and VIP details as a single Java-serializable
 * value, with equals, hashCode and copy generated from every constructor field.
 */
package com.fennora.basic.bean

import java.io.Serializable

/**
 * Callers must pass every field except the last three, which may be null; serializing succeeds
 * only if each element of managerTopics is itself serializable.
 */
data class UserBaseInfo(
    var adminId: String,
    var gender: String,
    var groupIcon: String,
    var groupId: String,
    var groupName: String,
    var groupType: String,
    var isUgcUser: Boolean,
    var level: String,
    var levelTitle: String,
    var managerTopics: List<Any>,
    var shareUrl: String,
    var signature: String,
    var userAvatar: String,
    var userTitle: String,
    var avatar: String,
    var email: String,
    var isBan: String,
    var phone: String,
    var selfIntroduction: String,
    var userId: String,
    var userName: String,
    var experience: String,
    var isActive: String,
    val permGroups: List<String>?,
    val vipExpiryDate: String?,
    val isVip: Boolean?
) : Serializable
