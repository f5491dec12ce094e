/*
 * Finds a certificate's trusted issuer by reflectively calling the given method on the trust
 * manager and taking the returned TrustAnchor's certificate. An exception thrown inside that
 * method counts as not found and yields null, while an access failure becomes an AssertionError.
 */
package app.keyboard.util

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

import okhttp3.internal.tls.TrustRootIndex

internal data class CustomTrustRootIndex(
  private val trustManager: X509TrustManager,
  private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

  override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
    try {
      val trustAnchor =
        findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor?
      return trustAnchor?.trustedCert
    } catch (e: IllegalAccessException) {
      throw AssertionError("unable to get issues and signature", e)
    } catch (ignored: InvocationTargetException) {
      return null
    }

  }

}
