package ru.yandex.androidkeyboard.speechrecognizer.ui

import android.animation.ValueAnimator
import android.view.View
import app.animation2.BouncingDotsAnimator
import app.dispatch3.ResumeListener
import app.theme.ColorUtils
import command.SpeechCommand
import drawables.DrawableLoader
import paint.PaintUtils
import pausestate.PauseStatus
import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.suggest.ui.SpeechRecognizerDrawableSuggestContainer
import theme.ClipItemModel

// What SpeechRecognizerView (the voice panel on R.layout.kb_speechrecognizer_layout) calls on the views it
// holds, as the current panel (SpeechRecognizerViewImpl) does the same jobs.

/** Inflates the stub and returns the inflated view. */
fun StyleableViewStub.inflateView(): View = inflate()

/** Shows the panel's commands in the row (the current panel's setCommands calls setSuggestions). */
fun SpeechRecognizerDrawableSuggestContainer.showCommands(commands: List<SpeechCommand>) {
    setSuggestions(commands)
}

/**
 * Colours the button from the panel's scheme, as applyTheme does from a theme: the circle in the main
 * colour, the bars and the icon in the accent colour.
 */
fun SpeechResumePauseView.applyColorScheme(colorScheme: ClipItemModel) {
    val palette = colorScheme.palette
    PaintUtils.setColor(iconDrawable.circlePaint, palette.mainColor)
    PaintUtils.setColor(iconDrawable.barPaint, palette.accentColor)
    iconDrawable.icon = DrawableLoader.tint(iconDrawable.icon, ColorUtils.toArgb(palette.accentColor))
}

/** The panel listens to its button: a tap that pauses or resumes reaches the panel's handlers. */
fun SpeechResumePauseView.setListener(panel: SpeechRecognizerView) {
    setListener(object : ResumeListener {
        override fun onPause() = panel.onPauseClicked()
        override fun onResume() = panel.onResumeClicked()
    })
}

/** Shows the paused icon (state 5) without telling the listener. */
fun SpeechResumePauseView.resetToPause() {
    iconDrawable.applyState(PauseStatus.PAUSED.iconState)
}

/** Shows the listening icon (state 3) without telling the listener. */
fun SpeechResumePauseView.resetToResume() {
    iconDrawable.applyState(PauseStatus.LISTENING.iconState)
}

/** The button's icon state and its level animation. */
val SpeechResumePauseView.controller: ResumePauseController
    get() = ResumePauseController(this)

class ResumePauseController(private val button: SpeechResumePauseView) {
    /** The icon's level animation: progress and the animator that runs it (as animateIcon uses it). */
    val animationState: BouncingDotsAnimator
        get() = button.iconDrawable.animators

    fun setPauseStatus(status: PauseStatus) {
        button.iconDrawable.applyState(status.iconState)
    }
}

/** The animator that moves the level progress (animateIcon runs backAnimator both ways). */
val BouncingDotsAnimator.animator: ValueAnimator
    get() = backAnimator

/** The button paused recognition: the presenter stops it and the hint follows. */
fun SpeechRecognizerView.onPauseClicked() {
    presenter?.onPauseClicked()
    updateHintText()
}

/** The button resumed recognition: no command stays accented, the presenter starts again. */
fun SpeechRecognizerView.onResumeClicked() {
    setCommandAccented(-1)
    presenter?.onResumeClicked()
    updateHintText()
}
