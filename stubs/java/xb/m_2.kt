// Stand-in: the certificate-transparency library's valid-signature result (shrunk xb.m_2), not served to us; a the one instance.
package xb

class m_2 private constructor() {
    companion object {
        @JvmField
        val a = m_2()
    }
}
