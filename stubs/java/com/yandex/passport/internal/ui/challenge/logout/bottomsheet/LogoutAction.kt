// Stand-in: the sign-in SDK's logout sheet actions and params (LogoutAction, LogoutSheetParams), not in the tree.
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import com.yandex.passport.internal.entities.Uid

enum class LogoutAction { LOGOUT, DELETE_ACCOUNT, CANCEL }

class LogoutSheetParams(@JvmField val uid: Uid)
