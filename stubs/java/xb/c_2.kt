// Stand-in: the certificate-transparency library's log-list-JSON-bad-format result (shrunk xb.c_2), not served to us: a the parse failure.
package xb

class c_2(@JvmField val a: Exception)
