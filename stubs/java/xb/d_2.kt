// Stand-in: the certificate-transparency library's log-list-failed-loading result (shrunk xb.d_2), not served to us; b the one instance.
package xb

class d_2 private constructor() {
    companion object {
        @JvmField
        val b = d_2()
    }
}
