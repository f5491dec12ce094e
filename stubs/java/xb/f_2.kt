// Stand-in: the certificate-transparency library's log-list-signature-failed-loading result (shrunk xb.f_2), not served to us: a the failure (may be null).
package xb

class f_2(@JvmField val a: Exception?)
