/*
 * Forwards each congratulation tone change from the button menu listener straight to the
 * congratulate tab presenter, adding nothing of its own.
 */
package app.assistant.tab

import ai.assistant.presenter.AiAssistantCongratulateTabPresenter
import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone
import ui.menu.ButtonAdapterListener

class CongratulationToneAdapter(
    private val presenter: AiAssistantCongratulateTabPresenter
) : ButtonAdapterListener {

    override fun onCongratulationToneChanged(tone: CongratulationTone) {
        presenter.onCongratulationToneChanged(tone)
    }
}
