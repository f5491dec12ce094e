// Stand-in: the certificate-transparency library's failed log-list result (shrunk xb.l_2 among the library's results), not served to us: the base of the signature failures.
package xb

abstract class l_2
