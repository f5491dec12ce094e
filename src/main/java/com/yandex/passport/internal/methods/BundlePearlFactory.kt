/*
 * Decodes a non-null Bundle into an AutoCorrectionUpdateJob: a Uid built from the environment and
 * passport-uid entries, plus optional ClientCredentials, exposed through one shared instance.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.entities.Uid

class BundlePearlFactory : j_2(1, AutoCorrectionUpdateJob::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle, Any?> {
    override fun invoke(bundle: Bundle): AutoCorrectionUpdateJob {
        val uid: Uid = EnumLabels.createUid(
            Uid.Companion,
            Environment.from(bundle.getInt("environment")),
            bundle.getLong("passport-uid")
        )
        // Credentials are optional by key: an absent client-credentials key yields null, but a key
        // present with a null value throws IllegalStateException.
        val parcelable: Parcelable?
        if (bundle.containsKey("client-credentials")) {
            parcelable = bundle.getParcelable<Parcelable>("client-credentials")
            if (parcelable == null) {
                throw IllegalStateException("can't get required parcelable client-credentials")
            }
        } else {
            parcelable = null
        }
        // A stored parcelable that is not a ClientCredentials fails this cast with
        // ClassCastException.
        val credentials = parcelable as ClientCredentials?
        return AutoCorrectionUpdateJob(uid, credentials)
    }

    companion object {
        @JvmField
        val instance = BundlePearlFactory()
    }
}
