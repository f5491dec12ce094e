package com.yandex.passport.common.permission

import android.content.Context

/**
 * The SDK's permission checks' context (the process component's providePermissionManager): the
 * push registration asks whether a permission is granted in it.
 */
open class PermissionManager(@JvmField val context: Context)
