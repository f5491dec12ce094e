package com.yandex.passport.internal.impl

/** activity's RequestPermission contract (one permission name in, granted out) under the shrunk name `b_2`. */
typealias b_2 = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
