package binding

import ru.yandex.androidkeyboard.StyleableViewStub

/**
 * The view stubs of the suggestion panel's layout, each inflated on first use by the panel's lazy
 * views (panelui.GetAllAccountsContinuation). kind tells which layout the holder was filled from
 * (0 = the suggestion panel).
 */
class StubHolder(val kind: Int) {
    lateinit var clipboardSuggestionStub: StyleableViewStub
    lateinit var inputViewStub: StyleableViewStub
    lateinit var keyEventPressErrorStub: StyleableViewStub
    lateinit var keyEventReleaseErrorStub: StyleableViewStub
    lateinit var modeListFrameStub: StyleableViewStub
    lateinit var reverseTranslationAgainStub: StyleableViewStub
    lateinit var translateErrorStub: StyleableViewStub
    lateinit var reverseTranslationStub: StyleableViewStub
    lateinit var translateErrorFrameStub: StyleableViewStub
    lateinit var rightButtonFrameStub: StyleableViewStub
    lateinit var suggestFrameStub: StyleableViewStub
    lateinit var darkSymbolsStubHolder: StyleableViewStub
}
