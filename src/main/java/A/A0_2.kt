package A

import android.content.Context

/**
 * A merged Function0 under its shrunk name: the [kind] picks the body. Kind 28 is ConfigStorage's
 * lazy preferences: the white-list regex config's own preferences file of the storage's context.
 */
class A0_2(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        28 -> (owner as com.yandex.passport.internal.config.ConfigStorage).context
            .getSharedPreferences("passport_white_list_regex_config", Context.MODE_PRIVATE)
        else -> throw IllegalArgumentException("A0_2 kind $kind")
    }
}
