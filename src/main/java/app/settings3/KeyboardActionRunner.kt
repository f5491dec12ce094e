/*
 * Callback whose sel picks one of two actions. With 0 it returns whether the view model's source
 * is "more_keys_menu" or "suggest_bar". With any other value it stores false under the current
 * entry's key and returns Unit.
 */
package app.settings3

import app.function.Callback
import app.settings.compat.current

class KeyboardActionRunner(val self: ThemesViewModel, val sel: Int) : Callback {
    override fun invoke(): Any {
        return when (sel) {
            0 -> {
                val source = self.source
                source == "more_keys_menu" || source == "suggest_bar"
            }
            else -> {
                self.secondarySerializer.store(self.stringProvider.current().value.entry.key, false)
                Unit
            }
        }
    }
}
