/*
 * Turns a Bundle into a GetPersonProfileMethod. The environment and uid keys become a Uid through
 * EnumLabels.createUid, and "need-display-name-variants" becomes the second argument.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import kotlin.jvm.internal.FunctionReferenceImpl

class UidDisplayNameVariantsBundleRef(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) :
    FunctionReferenceImpl(i, `object`, string, string2, i2), Function1<Bundle, Any?> {

    override fun invoke(p1: Bundle): GetPersonProfileMethod {
        // Missing keys default to 0, 0L and false, so an empty bundle yields a method for
        // environment code 0 and uid 0 that asks for no display-name variants.
        return GetPersonProfileMethod(
            EnumLabels.createUid(
                Uid.Companion,
                Environment.from(p1.getInt("environment")),
                p1.getLong("passport-uid")
            ), p1.getBoolean("need-display-name-variants")
        )
    }

    companion object {
        @JvmField
        val FACTORY = UidDisplayNameVariantsBundleRef(
            1, GetPersonProfileMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
