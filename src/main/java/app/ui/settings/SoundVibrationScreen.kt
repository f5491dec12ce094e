package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.compose.ViewActionBinding
import app.composable.KeyboardSettingsViewModel
import app.function.Callback
import app.keyboard4.LazyValue
import app.screen3.SettingsRouteFrame
import app.screen3.SettingsRouteSliderRow
import app.screen3.SettingsRouteSwitchRow
import kotlinx.coroutines.flow.StateFlow
import ru.yandex.androidkeyboard.R

/** A preference state's value as the screen shows it (the KeypressSettings flows hold LazyValues). */
@Composable
private fun StateFlow<*>.shown(): Any? {
    val value by collectAsState()
    return (value as? LazyValue)?.get() ?: value
}

/** The view model's setter of kind [caseIndex] (app.compose.ViewActionBinding), kept while [viewModel] stays. */
@Composable
private fun setter(viewModel: KeyboardSettingsViewModel, name: String, signature: String, caseIndex: Int): ViewActionBinding =
    remember(viewModel) { ViewActionBinding(1, viewModel, KeyboardSettingsViewModel::class.java, name, signature, 0, caseIndex) }

/**
 * The keypress sound and vibration screen (route "sound_and_vibration"): the vibration switch, whether its
 * duration follows the system's and the duration itself (a move vibrates once for that long), the sound switch,
 * whether its volume follows the system's and the volume itself (a move plays the key sound at it). Each change
 * goes to the view model's setter of the same key (ViewActionBinding kinds 22-29; 24 and 28 preview the duration and the volume); the back
 * arrow runs [onBack].
 */
@Composable
fun SoundVibrationScreen(viewModel: KeyboardSettingsViewModel, onBack: Callback) {
    val vibrateOn = viewModel.vibrateOnState.shown() as Boolean
    val systemDuration = viewModel.keypressIsSystemVibrationDurationState.shown() as Boolean
    val duration = (viewModel.vibrationDuration.shown() as Number).toInt()
    val soundOn = viewModel.soundOnState.shown() as Boolean
    val systemVolume = viewModel.keypressIsSystemSoundVolumeState.shown() as Boolean
    val volume = (viewModel.keypressSoundVolume.shown() as Number).toFloat()
    val setVibrateOn = setter(viewModel, "onVibrateOnChanged", "onVibrateOnChanged(Z)V", 22)
    val setSystemDuration = setter(viewModel, "onSystemVibrationDurationChanged", "onSystemVibrationDurationChanged(Z)V", 23)
    val setDuration = setter(viewModel, "onVibrationDurationChanged", "onVibrationDurationChanged(I)V", 25)
    val previewDuration = setter(viewModel, "onVibrationDurationPreview", "onVibrationDurationPreview(I)V", 24)
    val setSoundOn = setter(viewModel, "onSoundOnChanged", "onSoundOnChanged(Z)V", 26)
    val setSystemVolume = setter(viewModel, "onSystemSoundVolumeChanged", "onSystemSoundVolumeChanged(Z)V", 27)
    val playSound = setter(viewModel, "playKeypressSound", "playKeypressSound(F)V", 28)
    val setVolume = setter(viewModel, "onSoundVolumeChanged", "onSoundVolumeChanged(F)V", 29)
    // The sliders move freely and store their value when let go.
    val durationShown = remember(duration) { mutableStateOf(duration.toFloat()) }
    val volumeShown = remember(volume) { mutableStateOf(volume) }
    val vibrateTitle = stringResource(R.string.vibrate_on_pressing_each_key)
    val systemDurationTitle = stringResource(R.string.sound_vibration_system_duration)
    val durationTitle = stringResource(R.string.sound_vibration_duration)
    val soundTitle = stringResource(R.string.sound_vibration_sound_on)
    val systemVolumeTitle = stringResource(R.string.sound_vibration_system_volume)
    val volumeTitle = stringResource(R.string.sound_vibration_volume)
    SettingsRouteFrame(stringResource(R.string.sound_vibration_title), { onBack.invoke() }) {
        item("vibrate_on") { SettingsRouteSwitchRow(vibrateTitle, vibrateOn) { setVibrateOn.invoke(it) } }
        item("system_vibration_duration") {
            SettingsRouteSwitchRow(systemDurationTitle, systemDuration, enabled = vibrateOn) { setSystemDuration.invoke(it) }
        }
        item("vibration_duration") {
            SettingsRouteSliderRow(
                durationTitle, durationShown.value, 0f..100f, enabled = vibrateOn && !systemDuration,
                onChange = { durationShown.value = it },
                onDone = {
                    setDuration.invoke(durationShown.value)
                    previewDuration.invoke(durationShown.value)
                },
            )
        }
        item("sound_on") { SettingsRouteSwitchRow(soundTitle, soundOn) { setSoundOn.invoke(it) } }
        item("system_sound_volume") {
            SettingsRouteSwitchRow(systemVolumeTitle, systemVolume, enabled = soundOn) { setSystemVolume.invoke(it) }
        }
        item("sound_volume") {
            SettingsRouteSliderRow(
                volumeTitle, volumeShown.value, 0f..1f, enabled = soundOn && !systemVolume,
                onChange = { volumeShown.value = it },
                onDone = {
                    setVolume.invoke(volumeShown.value)
                    playSound.invoke(volumeShown.value)
                },
            )
        }
    }
}
