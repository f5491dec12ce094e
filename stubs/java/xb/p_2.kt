// Stand-in: the certificate-transparency library's signature-failed-loading download failure (shrunk xb.p_2), not served to us.
package xb

class p_2 : Eb.f_2()
