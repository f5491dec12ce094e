package app.keyboard.overlay

import android.view.View
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout

/**
 * A sticker overlay over the keyboard: the keyboard layout it covers, the overlay's view and the
 * model's value, read anew each time (TaskDispatcher's default kind passes model::value).
 */
class StickerViewModelHolder(
    @JvmField val keyboardView: KeyboardLayout,
    @JvmField val view: View,
    private val value: () -> Any?,
) {
    /** The model's current value. */
    fun currentValue(): Any? = value()
}
