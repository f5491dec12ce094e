/*
 * Adapts a TrustManagerSource into an X509ExtendedTrustManager and HostTrustManager. Every check
 * runs first against trustState.A(). A server check that throws CertificateException gets one
 * retry: under a lock on trustState.e, x() and y() run, then d is cast to X509TrustManager and the
 * same check repeats against it. If d is null, the original exception is rethrown. Client checks,
 * getAcceptedIssuers and isSameTrustConfiguration have no retry.
 */
package com.yandex.browser.ssl

import androidx.annotation.Keep

import com.google.firebase.messaging.a0_2

import lazyinit.LazyInitializer

import java.net.Socket
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLEngine
import javax.net.ssl.X509ExtendedTrustManager
import javax.net.ssl.X509TrustManager

import trust.ExtendedChecks
import trust.TrustManagerSource
import trust.HostChecks
import trust.HostTrustManager

import animation.LazyAnimation

class YandexExtendedTrustManager(source: TrustManagerSource) : X509ExtendedTrustManager(), HostTrustManager {

    /**
     * All fields are assigned in this block during construction. a holds the source, and e is a
     * fresh object that the shown code uses only as the retry lock.
     */
    private val trustState = a0_2().also {
        it.a = source
        it.b = LazyAnimation(LazyInitializer(17))
        it.e = Any()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate?>?, authType: String?, socket: Socket?) {
        ExtendedChecks.checkClientSocket(trustState.A(), chain, authType, socket)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate?>?, authType: String?, socket: Socket?) {
        try {
            ExtendedChecks.checkServerSocket(trustState.A(), chain, authType, socket)
        } catch (e: CertificateException) {
            // The lock serialises retries, so x(), y() and the read of d never interleave across
            // threads.
            synchronized(trustState.e) {
                trustState.x()
                trustState.y()
                // A null d rethrows the original exception. A non-null d that is not an
                // X509TrustManager throws ClassCastException instead.
                val trustStateCopy = trustState.d as X509TrustManager? ?: throw e
                ExtendedChecks.checkServerSocket(trustStateCopy, chain, authType, socket)
            }
        }
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate?>?, authType: String?, engine: SSLEngine?) {
        ExtendedChecks.checkClientEngine(trustState.A(), chain, authType, engine)
    }

    /**
     * The plain two-argument client check calls A() directly, without ExtendedChecks.
     */
    override fun checkClientTrusted(certificates: Array<out X509Certificate?>?, authType: String?) {
        trustState.A().checkClientTrusted(certificates, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate?>?, authType: String?, engine: SSLEngine?) {
        try {
            ExtendedChecks.checkServerEngine(trustState.A(), chain, authType, engine)
        } catch (e: CertificateException) {
            synchronized(trustState.e) {
                trustState.x()
                trustState.y()
                val trustStateCopy = trustState.d as X509TrustManager? ?: throw e
                ExtendedChecks.checkServerEngine(trustStateCopy, chain, authType, engine)
            }
        }
    }

    /**
     * Issuers come from A() only, never from d.
     */
    override fun getAcceptedIssuers(): Array<out X509Certificate>? {
        return trustState.A().acceptedIssuers
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate?>?, authType: String?) {
        try {
            trustState.A().checkServerTrusted(chain, authType)
        } catch (e: CertificateException) {
            synchronized(trustState.e) {
                trustState.x()
                trustState.y()
                val trustStateCopy = trustState.d as X509TrustManager? ?: throw e
                // If the retry also fails, its exception propagates and the first one is dropped.
                trustStateCopy.checkServerTrusted(chain, authType)
            }
        }
    }

    @Keep
    fun isSameTrustConfiguration(hostname1: String?, hostname2: String?): Boolean {
        return HostChecks.isSameTrustConfiguration(trustState.A(), hostname1, hostname2)
    }

    @Keep
    fun checkServerTrusted(
        chain: Array<out X509Certificate?>?,
        authType: String?,
        host: String?,
    ): List<X509Certificate> {
        // try is an expression here. A successful retry's list becomes the result; a failed
        // retry's exception replaces the original.
        return try {
            HostChecks.checkServerTrusted(trustState.A(), chain, authType, host)
        } catch (e: CertificateException) {
            synchronized(trustState.e) {
                trustState.x()
                trustState.y()
                val trustStateCopy = trustState.d as X509TrustManager? ?: throw e
                HostChecks.checkServerTrusted(trustStateCopy, chain, authType, host)
            }
        }
    }
}
