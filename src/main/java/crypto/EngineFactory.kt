package crypto

import com.google.crypto.tink.subtle.EngineWrapper
import java.security.Provider

/**
 * The crypto library's MAC engine factory (EngineWrapper of Mac) under the name the merged helpers
 * implement it by: [createMac] gives the Mac of an algorithm, from [provider] when one is given.
 */
interface EngineFactory : EngineWrapper<Any> {
    @Throws(java.security.NoSuchAlgorithmException::class)
    fun createMac(algorithm: String, provider: Provider?): Any

    override fun getInstance(algorithm: String?, provider: Provider?): Any = createMac(algorithm!!, provider)
}
