// Stand-in: the certificate-transparency library's signature-not-valid result (shrunk xb.j_2), not served to us; a the one instance.
package xb

class j_2 private constructor() : l_2() {
    companion object {
        @JvmField
        val a = j_2()
    }
}
