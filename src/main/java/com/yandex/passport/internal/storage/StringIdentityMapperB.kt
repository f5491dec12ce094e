/*
 * Exposes a shared String-to-String function bound to CommonUtils.itself.
 */
package com.yandex.passport.internal.storage

import app.common.helpers.CommonUtils

object StringIdentityMapperB {
    val identity: (String) -> String = CommonUtils::itself
}
