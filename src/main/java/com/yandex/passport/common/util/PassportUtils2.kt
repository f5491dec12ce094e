package com.yandex.passport.common.util

import android.database.Cursor
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow

/**
 * Shared helpers of the account SDK; members are added as their callers come into the build.
 */
abstract class PassportUtils2 {

    companion object {

        /** The logout properties as the router screen takes them: a copy with the SDK's own uid. */
        @JvmStatic
        fun copyLogoutProperties(properties: com.yandex.passport.internal.properties.LogoutProperties) =
            properties.copy(uid = com.yandex.passport.internal.entities.Uid.from(properties.uid))

        /** The credentials as the sign-in methods take them: a copy of [credentials]. */
        @JvmStatic
        fun copyUserCredentials(credentials: com.yandex.passport.internal.entities.UserCredentials) = credentials.copy()

        /** The column's index; a missing column throws IllegalArgumentException. */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = roomColumnIndexOrThrow(cursor, name)

        /**
         * Shows [fragment] under [tag] in place of the activity's current content fragment. A gone
         * or finishing activity shows nothing; the state-loss commit lets a callback that runs after
         * onSaveInstanceState still switch screens.
         */
        @JvmStatic
        fun showFragment(activity: FragmentActivity?, fragment: Fragment, tag: String) {
            if (activity == null || activity.isFinishing) return
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .commitAllowingStateLoss()
        }
    }
}
