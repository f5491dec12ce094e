// Stand-in: the certificate-transparency library's log server (shrunk Eb.e_2), not served to us: a its public key, b the time it stops being trusted (null: no end).
package Eb

class e_2(@JvmField val a: java.security.PublicKey, @JvmField val b: Long?)
