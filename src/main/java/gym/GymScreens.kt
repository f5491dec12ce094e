package gym

import androidx.compose.runtime.Composer
import app.function.Callback
import passport.state.VoiceViewModel
import screens.VoiceComposables

/**
 * The settings graph's trainer screens under the name app.screen3.ViewModelScreen2 calls them by: its case 1 (the
 * "voice_trainer" route, deep link .../voice-gym) is the voice trainer, screens.VoiceComposables.VoiceScreen (the
 * voice screen of a passport.state.VoiceViewModel; ViewModelFactory kind 10 makes that view model).
 */
object GymScreens {
    @JvmStatic
    fun GymScreen(viewModel: VoiceViewModel, onAction: (Any?) -> Any?, onBack: Callback, composer: Composer, changed: Int) =
        VoiceComposables.VoiceScreen(viewModel, { onAction(it) }, { onBack.invoke() }, composer, changed)
}
