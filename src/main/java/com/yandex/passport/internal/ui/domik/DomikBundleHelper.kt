package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import javax.inject.Provider

/**
 * Puts a sign-in result into the extras a screen hands back ([toBundle]) and reads it out again
 * ([fromBundle]). It is also the sign-in component's provider of the one [DomikDesign].
 */
object DomikBundleHelper : Provider<DomikDesign> {

    const val KEY_DOMIK_RESULT = "domik-result"

    @JvmStatic
    fun toBundle(result: DomikResult): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(KEY_DOMIK_RESULT, result)
        return bundle
    }

    /** The result put in by [toBundle], or null when the bundle holds none. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle?): DomikResult? {
        if (bundle == null) return null
        bundle.classLoader = DomikResult::class.java.classLoader
        return bundle.getParcelable(KEY_DOMIK_RESULT) as? DomikResult
    }

    override fun get(): DomikDesign = DomikDesign()
}
