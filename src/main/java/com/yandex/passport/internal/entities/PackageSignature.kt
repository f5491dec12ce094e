package com.yandex.passport.internal.entities

import android.content.pm.PackageManager
import java.security.MessageDigest

/** An app's signing certificate, as its SHA-256 digest (the auth SDK's caller fingerprint is made of it). */
class PackageSignature(private val digest: ByteArray) {

    fun toBytes(): ByteArray = digest

    companion object {
        /** The signature of [packageName]'s first signing certificate; throws when the package or its signature is missing. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromPackage(manager: PackageManager, packageName: String): PackageSignature {
            val info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signature = info.signatures?.firstOrNull()
                ?: throw IllegalStateException("No signature for $packageName")
            return PackageSignature(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()))
        }
    }
}
