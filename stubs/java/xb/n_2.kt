// Stand-in: the certificate-transparency library's list-JSON-failed-loading download failure (shrunk xb.n_2), not served to us: a the failure.
package xb

class n_2(@JvmField val a: Exception) : Eb.f_2()
