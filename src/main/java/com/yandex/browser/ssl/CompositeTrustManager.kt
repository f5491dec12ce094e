/*
 * Declares the X509TrustManager and HostTrustManager methods plus two host-aware methods marked
 * @Keep. Every body throws NullPointerException without reading its arguments.
 */
package com.yandex.browser.ssl

import androidx.annotation.Keep

import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

import trust.HostTrustManager

class CompositeTrustManager : X509TrustManager, HostTrustManager {

    override fun checkClientTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
        throw NullPointerException()
    }

    override fun checkServerTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
        throw NullPointerException()
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        throw NullPointerException()
    }

    @Keep
    fun isSameTrustConfiguration(hostname1: String?, hostname2: String?): Boolean {
        throw NullPointerException()
    }

    @Keep
    fun checkServerTrusted(
        chain: Array<out X509Certificate>?,
        authType: String?,
        host: String?,
    ): List<X509Certificate> {
        throw NullPointerException()
    }
}
