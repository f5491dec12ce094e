// Stand-in: the certificate-transparency library's failed log-list download (shrunk Eb.f_2), not served to us; its kinds are xb.n_2 and xb.p_2.
package Eb

abstract class f_2 : h_2()
