// Stand-in: the certificate-transparency library's public-key-not-valid result (shrunk xb.i), not served to us: a the InvalidKeyException.
package xb

class i(@JvmField val a: java.security.InvalidKeyException) : l_2()
