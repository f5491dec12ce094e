package ui.menu

import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone

/**
 * Listener of a buttons menu. Menus that pick a congratulation tone report it here; the others
 * keep the empty default.
 */
interface ButtonAdapterListener {
    fun onCongratulationToneChanged(tone: CongratulationTone) {}
}
