// Stand-in: the certificate-transparency library's signature-check-failed result (shrunk xb.k_2), not served to us: a the SignatureException.
package xb

class k_2(@JvmField val a: java.security.SignatureException) : l_2()
