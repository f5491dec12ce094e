// Stand-in: the certificate-transparency library's log-list-JSON-failed-loading result (shrunk xb.e_2), not served to us: a the failure.
package xb

class e_2(@JvmField val a: Exception)
