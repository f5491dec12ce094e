/*
 * Decides off the main thread whether a WebView SSL error may be overridden because the server's
 * certificate chain verifies against bundled certificates. doInBackground extracts the certificate
 * and answers at once from the accepted or rejected sets in certificateStore. Otherwise it fetches
 * the server's chain itself, requires its leaf to be the same certificate, and verifies the chain
 * through TrustManagerWrapper with a trust manager built from the bundled bytes. The verdict is
 * cached and returned, and onPostExecute then proceeds with or cancels the handler held by
 * decisionCallback and reports a failure.
 */
package ssl

import android.content.Context
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.AsyncTask
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebView
import app.bridge.MultiAdapter
import collections.ListUtils
import app.common.TaggedHolder
import app.dispatch.TrustManagerWrapper
import app.http.ConnectionConfig
import app.inject.SharedStateHolder
import app.io.MaxSizeInterceptor
import app.resources.ResourceLoader
import app.settings.ui.SettingsUiUtils
import codec.SslErrorFormatter
import com.yandex.passport.sloth.S_2
import com.yandex.passport.sloth.ui.webview.f_2
import com.yandex.passport.sloth.ui.webview.h_2
import ime.keyboard.KeyboardConfig
import java.io.IOException
import java.net.URL
import java.security.GeneralSecurityException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

class SslErrorTask(
    context: Context,
    val sslError: SslError,
    val url: String,
    val certificates: Array<ByteArray>,
    val config: KeyboardConfig,
    val certificateStore: TaggedHolder,
    val decisionCallback: SharedStateHolder,
    val errorReporter: ErrorReporter
) : AsyncTask<Void?, Void?, Boolean>() {

    val appContext: Context = context.applicationContext

    override fun doInBackground(vararg voids: Void?): Boolean {
        val x509Cert: X509Certificate = try {
            val bundledSsl = sslError.certificate
            // On API 29 and later, the SslCertificate is converted through IntervalPayload. Before
            // that, its bytes are read from the bundle SslCertificate.saveState produces under
            // "x509-certificate". A parse failure ends the task with false.
            if (Build.VERSION.SDK_INT >= 29) {
                IntervalPayload.toX509Certificate(bundledSsl)
            } else SettingsUiUtils.parseX509Certificate(
                SslCertificate.saveState(bundledSsl).getByteArray("x509-certificate")
            )
        } catch (reason: CertificateException) {
            return false
        } ?: return false

        // Verdicts are cached per certificate: primary holds accepted ones and secondary holds
        // rejected ones, so a repeated error returns without network work. Each access
        // synchronizes on certificateStore.
        if (synchronized(certificateStore) { (certificateStore.primary as HashSet<X509Certificate>).contains(x509Cert) }) {
            return true
        }
        if (synchronized(certificateStore) { (certificateStore.secondary as HashSet<X509Certificate>).contains(x509Cert) }) {
            return false
        }

        // A malformed URL, an IO error or a non-HTTPS connection all leave the connection null,
        // and that later yields false.
        val connection = run {
            val raw = try {
                URL(url).openConnection()
            } catch (reason: IOException) {
                return@run null
            }
            when (raw) {
                is HttpsURLConnection -> raw
                else -> {
                    raw.toString()
                    null
                }
            }
        }
        // The chain is fetched without validation; it is verified against the custom trust store below.
        val serverChain: Array<Certificate>? = connection?.run {
            sslSocketFactory = try {
                SSLContext.getInstance("SSL").apply {
                    init(null, arrayOf<TrustManager>(TrustAllCertificates()), SecureRandom())
                }.socketFactory
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            } catch (e: KeyManagementException) {
                throw RuntimeException(e)
            }

            try {
                // serverCertificates is read while connected. An IO failure gives null, and
                // disconnect runs either way.
                connect()
                serverCertificates
            } catch (e: IOException) {
                null
            } finally {
                disconnect()
            }
        }
        // Without a chain there is nothing to verify, so the error stands.
        if (serverChain.isNullOrEmpty()) {
            return false
        }
        val chain: Array<X509Certificate> =
            Array(serverChain.size) { i -> serverChain[i] as X509Certificate }
        if (chain.size != serverChain.size) {
            return false
        }

        // The leaf of the freshly fetched chain must equal the certificate the WebView reported.
        // Certificate equality compares encoded forms, so a different certificate on this
        // connection gives false.
        if (chain[0] != x509Cert) {
            return false
        }

        val verifier: X509TrustManager? = run {
            val trustStore = try {
                KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null) }
            } catch (reason: GeneralSecurityException) {
                null
            } catch (reason: IOException) {
                null
            }
            if (trustStore != null) {
                // Each bundled certificate is stored under the alias custom_cert_ plus its index.
                // Bytes that fail to parse are skipped and store errors are ignored, so the store
                // may end up with fewer entries or none.
                for (i in certificates.indices) {
                    val parsedCert = try {
                        SettingsUiUtils.parseX509Certificate(certificates[i])
                    } catch (reason: CertificateException) {
                        continue
                    }
                    try {
                        trustStore.setCertificateEntry("custom_cert_$i", parsedCert)
                    } catch (reason: KeyStoreException) {
                    }
                }
                try {
                    trustStore.let {
                        // Failing to create the store or to build a trust manager from it leaves
                        // the verifier null, which returns false.
                        SettingsUiUtils.findX509TrustManager(it, errorReporter)
                    }
                } catch (reason: KeyStoreException) {
                    null
                } catch (reason: NoSuchAlgorithmException) {
                    null
                }
            } else {
                null
            }
        }
        if (verifier == null) {
            return false
        }

        // TrustManagerWrapper receives an OkHttpClient with MaxSizeInterceptor, 30-second connect,
        // read and write timeouts and no cache, bundled with a ConnectionConfig built from config.
        val networkConfig = ConnectionConfig(8, config)
        val httpClient = OkHttpClient.Builder().apply {
            interceptors().add(MaxSizeInterceptor())
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            cache(null)
        }.build()
        val serviceBundle = TaggedHolder(6, networkConfig, httpClient)
        val httpLogger = MultiAdapter(errorReporter)
        val resolver = ResourceLoader(appContext)
        val finalVerifier =
            TrustManagerWrapper(verifier, ListUtils.copyOf(LinkedHashSet()), ListUtils.copyOf(
                LinkedHashSet()
            ), serviceBundle, resolver, httpLogger
            )
        return try {
            // The whole chain is checked with auth type RSA. Success adds the certificate to
            // primary and a CertificateException adds it to secondary, so later errors for it skip
            // all the work above.
            finalVerifier.checkServerTrusted(chain, "RSA")
            synchronized(certificateStore) {
                (certificateStore.primary as HashSet<X509Certificate>).add(x509Cert)
            }
            true
        } catch (reason: CertificateException) {
            synchronized(certificateStore) {
                (certificateStore.secondary as HashSet<X509Certificate>).add(x509Cert)
            }
            false
        }
    }

    /**
     * AsyncTask runs this on the main thread after doInBackground. A trusted result lets the
     * stored SslErrorHandler proceed; otherwise the load is cancelled and the failure is reported.
     */
    override fun onPostExecute(trusted: Boolean) {
        val result = trusted
        val sslErrorCallbackParams = decisionCallback
        if (result) {
            (sslErrorCallbackParams.state as SslErrorHandler).proceed()
        } else {
            (sslErrorCallbackParams.state as SslErrorHandler).cancel()
            // decisionCallback carries the handler, the WebView, an SslError and a load-error
            // handler. The SslError's URL is compared with the URL the WebView currently reports.
            val url: String? = (sslErrorCallbackParams.cache as WebView).url
            val sslErrorCallbackParams2 =
                sslErrorCallbackParams.lock as SslError
            val urlsMatch = Objects.equals(
                url,
                sslErrorCallbackParams2.url
            )
            val loadErrorHandler =
                sslErrorCallbackParams.tracker as h_2
            // If the WebView is still on the failing URL, the SslError is wrapped in f_2 and
            // passed on. Otherwise a description from SslErrorFormatter is sent inside S_2.
            if (urlsMatch) {
                loadErrorHandler.h =
                    true
                loadErrorHandler.k?.invoke(f_2(sslErrorCallbackParams2))
            } else {
                val errorEvent = S_2(22, SslErrorFormatter.describe(sslErrorCallbackParams2))
                loadErrorHandler.c.a(errorEvent)
            }
        }
    }
}
