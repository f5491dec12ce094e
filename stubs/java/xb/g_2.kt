// Stand-in: the certificate-transparency library's log-server-invalid-key result (shrunk xb.g_2), not served to us: a the Base64 key, b the failure.
package xb

class g_2(@JvmField val a: String, @JvmField val b: Exception)
