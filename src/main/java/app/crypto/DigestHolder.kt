package app.crypto

import java.security.MessageDigest

/** A message digest kept for reuse (pooled by its provider). */
class DigestHolder(@JvmField val messageDigest: MessageDigest)
