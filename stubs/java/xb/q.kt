// Stand-in: the certificate-transparency library's log-list-signature-failed result (shrunk xb.q), not served to us: a the signature result that failed.
package xb

class q(@JvmField val a: l_2)
