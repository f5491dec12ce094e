package com.yandex.passport.internal

/**
 * Process-wide helpers of the account SDK that InternalUtils calls: the Android account type the
 * accounts are kept under (set once at start from the passport_account_type resource) and the
 * quoting of a multipart header value.
 */
object PassportHelpers {

    @Volatile
    private var type: String = "com.yandex.passport"

    @JvmStatic
    fun setAccountType(accountType: String) {
        type = accountType
    }

    @JvmStatic
    fun getAccountType(): String = type

    /** Appends value in double quotes, with line breaks and quotes percent-encoded. */
    @JvmStatic
    fun appendQuoted(out: StringBuilder, value: String) {
        out.append('"')
        for (c in value) {
            when (c) {
                '\n' -> out.append("%0A")
                '\r' -> out.append("%0D")
                '"' -> out.append("%22")
                else -> out.append(c)
            }
        }
        out.append('"')
    }
}
