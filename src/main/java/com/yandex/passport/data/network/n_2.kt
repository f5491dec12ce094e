package com.yandex.passport.data.network

/** The account action's name conversions (EnumLabels) under the shrunk names the SSO bundles use. */
object n_2 {
    /** The action code of its name ("ADD" 1, "DELETE" 2); throws IllegalArgumentException for another. */
    @JvmStatic
    fun u(name: String): Int = EnumLabels.parseAccountAction(name)

    /** The name of the action code. */
    @JvmStatic
    fun k(code: Int): String = EnumLabels.accountActionConstant(code)

    /** The uid of [value] in [environment] (Uid's companion [helper] builds it), as the settings' logout builds it. */
    @JvmStatic
    fun g(
        @Suppress("UNUSED_PARAMETER") helper: com.yandex.passport.internal.entities.h_2,
        environment: com.yandex.passport.internal.Environment,
        value: Long,
    ): com.yandex.passport.internal.entities.Uid = com.yandex.passport.internal.entities.Uid.create(environment, value)

    /** The key of the track's mail-list choice (1 not shown, 2 shown and checked, 3 shown and unchecked), as the phonish success reports it. */
    @JvmStatic
    fun a(code: Int): String = EnumLabels.showedStatusKey(code)
}
