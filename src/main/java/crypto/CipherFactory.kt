package crypto

import com.google.crypto.tink.subtle.EngineWrapper
import java.security.Provider

/**
 * The crypto library's cipher engine factory (EngineWrapper of Cipher) under the name the merged
 * helpers implement it by: [createCipher] gives the Cipher of a transformation, from [provider] when
 * one is given.
 */
interface CipherFactory : EngineWrapper<Any> {
    fun createCipher(str: String?, provider: Provider?): Any

    override fun getInstance(algorithm: String?, provider: Provider?): Any = createCipher(algorithm, provider)
}
