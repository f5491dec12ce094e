// Stand-in: the certificate-transparency library's log-list signature verifier (shrunk b9.g_2), not served to us: a the public key that signs the list.
package b9

class g_2(@JvmField val a: java.security.PublicKey)
