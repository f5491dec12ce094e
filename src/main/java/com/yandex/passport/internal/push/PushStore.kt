package com.yandex.passport.internal.push

import android.content.Context
import com.yandex.passport.internal.entities.Uid

/**
 * Which accounts are already registered for push messages: a flag per uid, kept in the SDK's
 * preferences so that an account is scheduled for registration once.
 */
class PushStore(context: Context) {
    private val preferences = context.getSharedPreferences("passport_push_store", Context.MODE_PRIVATE)

    fun isRegistered(uid: Uid): Boolean = preferences.getBoolean(key(uid), false)

    fun setRegistered(uid: Uid, registered: Boolean) {
        preferences.edit().putBoolean(key(uid), registered).apply()
    }

    private fun key(uid: Uid): String = "registered_" + uid.asString()
}
