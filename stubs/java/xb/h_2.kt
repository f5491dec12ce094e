// Stand-in: the certificate-transparency library's no-such-algorithm result (shrunk xb.h_2), not served to us: a the NoSuchAlgorithmException.
package xb

class h_2(@JvmField val a: java.security.NoSuchAlgorithmException) : l_2()
