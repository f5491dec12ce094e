// Stand-in: the sign-in SDK's logout report events and uid parameter (LogoutEvents, UidParam), not in the tree.
package com.yandex.passport.internal.report

import com.yandex.passport.internal.entities.Uid

enum class LogoutEvents { LOGOUT, DELETE_ACCOUNT, CANCEL }

class UidParam(@JvmField val uid: Uid)
