// Stand-in: the certificate-transparency library's downloaded log list (shrunk Eb.g_2), not served to us: a the list's JSON bytes, b its signature (null: none).
package Eb

class g_2(@JvmField val a: ByteArray, @JvmField val b: ByteArray?) : h_2()
