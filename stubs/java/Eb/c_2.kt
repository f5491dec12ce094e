// Stand-in: the certificate-transparency library's valid log list (shrunk Eb.c_2), not served to us: a its trusted log servers.
package Eb

class c_2(@JvmField val a: List<e_2>)
