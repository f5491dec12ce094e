/*
 * Restores an AuthorizeByUserCredentialsMethod from a Bundle by pulling out the parcelable stored
 * under "credentials". FACTORY is the shared function reference callers invoke.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import android.os.Parcelable
import app.input3.Converters
import com.yandex.passport.internal.entities.UserCredentials
import com.yandex.passport.internal.util.ResultUtils
import kotlin.jvm.internal.FunctionReferenceImpl

class CredentialsBundleConstructorRef : FunctionReferenceImpl, Function1<Bundle, Any?> {

    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    override fun invoke(p1: Bundle): AuthorizeByUserCredentialsMethod {
        // getParcelableCompat receives the bundle, the key and a class object, and its result may
        // be null.
        val parcelable: Parcelable? = Converters.getParcelableCompat(p1, "credentials", ResultUtils::class.java)
        // A missing entry stops here with an IllegalStateException carrying this message, before
        // any method is built.
        checkNotNull(parcelable) { "can't get required parcelable credentials" }
        // A parcelable of any other type fails this cast with a ClassCastException.
        return AuthorizeByUserCredentialsMethod(parcelable as UserCredentials)
    }

    companion object {
        @JvmField
        val FACTORY: CredentialsBundleConstructorRef = CredentialsBundleConstructorRef(
            1, AuthorizeByUserCredentialsMethod::class.java,
            "<init>", "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
