// Stand-in: the certificate-transparency library's log-list download result (shrunk Eb.h_2), not served to us; Eb.g_2 the list and its signature, Eb.f_2 a failure.
package Eb

abstract class h_2
