package panelui

import android.view.View
import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView

/**
 * The suggestion panel's lazy child views: id picks which one invoke() inflates from the panel's
 * stubs (each built once, on first use, by the Lazy that holds this).
 *  0 reverse translation, 1 translate error, 2 autumn easter egg, 3 right button, 4 left button,
 *  5 AI fix button, 6 AI fix suggest, 7 AI congratulate, 8 mode list, 9 swipe reporter,
 *  10 inline suggestions, 11 clipboard suggestion.
 */
class GetAllAccountsContinuation(private val view: SuggestPanelView, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        val stubs = view.stubs
        return when (id) {
            0 -> stubs.reverseTranslationStub.inflate()
            1 -> stubs.translateErrorStub.inflate()
            2 -> stubs.darkSymbolsStubHolder.inflate()
            3 -> stubs.rightButtonFrameStub.inflate()
            4 -> stubs.suggestFrameStub.inflate()
            5 -> stubs.keyEventPressErrorStub.inflate()
            6 -> stubs.keyEventReleaseErrorStub.inflate()
            7 -> stubs.translateErrorFrameStub.inflate()
            8 -> stubs.modeListFrameStub.inflate()
            9 -> stubs.inputViewStub.inflate()
            10 -> {
                // The inline suggestions sit in the layout itself or behind a stub of their own.
                val found = view.findViewById<View>(INLINE_SUGGESTIONS_ID)
                if (found is StyleableViewStub) found.inflate() else found!!
            }
            11 -> stubs.clipboardSuggestionStub.inflate()
            else -> throw IllegalArgumentException("No lazy view $id")
        }
    }

    companion object {
        const val INLINE_SUGGESTIONS_ID = 2131427921
    }
}
