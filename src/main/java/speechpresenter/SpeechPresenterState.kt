package speechpresenter

import command.SpeechCommands
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerView
import speechsession.SpeechSession

/**
 * What SpeechPresenterImpl keeps for its panel: the attached view (the view sets itself when it gets
 * the presenter), the voice session and the commands on offer (the panel's hint reads both).
 */
class SpeechPresenterState {
    @JvmField var view: SpeechRecognizerView? = null
    @JvmField var session: SpeechSession = SpeechSession()
    @JvmField var commands: SpeechCommands? = null
}
