/*
 * Maps a fixed index to one of several argument-less method singletons. Seven prebuilt Function1
 * instances expose it, so each can sit wherever a Bundle-to-method factory is expected.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.Lambda

/**
 * The first argument is the lambda arity, 1 for every shared instance, and index decides the
 * result.
 */
class BundleVariantFunction(i: Int, @JvmField val index: Int) : Lambda<Any?>(i), Function1<Bundle, Any?> {

    // Returns the argument-less method instance selected by index; the bundle is ignored.
    override fun invoke(p1: Bundle): Any? {
        // Index 6, and any index outside 0 to 5, falls to the else branch.
        return when (index) {
            0 -> GetDebugJsonMethod.GET_DEBUG_JSON
            1 -> IsAutoLoginFromCredentialManagerDisabledMethod.instance
            2 -> UploadDiaryMethod.instance
            3 -> GetFlagCredentialManagerMethod.GET_FLAG_CREDENTIAL_MANAGER
            4 -> GetAuthInfoMethod.instance
            5 -> GetSavedPushPayloadMethod.GET_SAVED_PUSH_PAYLOAD
            else -> GetCurrentAccountMethod.GET_CURRENT_ACCOUNT
        }
    }

    /**
     * VARIANT_n is built with index n, so VARIANT_2 always yields UploadDiaryMethod.instance.
     */
    companion object {
        @JvmField
        val VARIANT_0 = BundleVariantFunction(1, 0)

        @JvmField
        val VARIANT_1 = BundleVariantFunction(1, 1)

        @JvmField
        val VARIANT_2 = BundleVariantFunction(1, 2)

        @JvmField
        val VARIANT_3 = BundleVariantFunction(1, 3)

        @JvmField
        val VARIANT_4 = BundleVariantFunction(1, 4)

        @JvmField
        val VARIANT_5 = BundleVariantFunction(1, 5)

        @JvmField
        val VARIANT_6 = BundleVariantFunction(1, 6)
    }
}
