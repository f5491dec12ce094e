package De

import androidx.activity.OnBackPressedDispatcher

/**
 * The back dispatcher's onBackPressed as a bound function reference: the settings screen's back
 * action (SettingsComposableLambda remembers one per dispatcher and hands it to the screen).
 */
class BackPressReference(dispatcher: OnBackPressedDispatcher) : kotlin.jvm.internal.FunctionReferenceImpl(
    0,
    dispatcher,
    OnBackPressedDispatcher::class.java,
    "onBackPressed",
    "onBackPressed()V",
    0
), () -> Any? {
    override fun invoke(): Any? {
        (boundReceiver as OnBackPressedDispatcher).onBackPressed()
        return Unit
    }
}
