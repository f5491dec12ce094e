package app.translate.listeners

import app.feedback.FormSession
import app.translate2.TranslatorSession
import com.yandex.suggest.mvp.RichViewPresenter
import com.yandex.suggest.richview.view.RichViewController
import com.yandex.suggest.view.SuggestController
import ru.yandex.androidkeyboard.translate.impl.TranslateView

// The names MultiTextWatcher reads its targets by, each the in-tree member that does the job.

/** The translate view's cleared flag: set before the view clears its field, so the watcher skips that one change. */
internal var TranslateView.skipNextChange: Boolean
    get() = cleared
    set(value) {
        cleared = value
    }

/** The translate panel's current text (TranslatePresenter.currentText). */
internal var TranslatePresenter.inputText: String
    get() = currentText
    set(value) {
        currentText = value
    }

/** The translation session of the panel (its TranslatorSession): typed text goes to it. */
internal val TranslatePresenter.session: TranslatorSession?
    get() = languageModel

/** Where the typed text is sent for translation: the panel's TranslatorSession. */
internal val TranslatePresenter.requests: TranslatorSession
    get() = languageModel

/** Sends the text for translation (at once when complete, else after the session's debounce). */
internal fun TranslatorSession.submit(text: String) = onInputChanged(text)

/** A lazy view holder (FormSession of a stub, a caster and an attacher): its built view, or null before it is built. */
internal var FormSession.view: Any?
    get() = cache
    set(value) {
        cache = value
    }

/** The stub that the lazy view is inflated from (an InflatingStub). */
internal val FormSession.container: Any?
    get() = context

/** Casts the inflated view to the view's type. */
internal val FormSession.factory: Any?
    get() = settings

/** Attaches the presenter to the view once built. */
internal val FormSession.onCreated: Any?
    get() = state

/** The suggest view controller's presenter. */
internal val RichViewController.a: RichViewPresenter
    get() = presenter

/** The presenter's user-session switches (the same ones the view's controller gives). */
internal val RichViewPresenter.c: SuggestController.UserSessionParameters
    get() = RichViewController.UserSessionParametersImpl(this)

/** Shows the search history once for the session. */
internal fun SuggestController.UserSessionParameters.b(): SuggestController.UserSessionParameters = showHistoryOnce()

/** The query changed: the cursor, the text and whether to query even when the text is the same. */
internal fun RichViewPresenter.i(cursorPosition: Int, query: String?, force: Boolean) = onQueryChanged(cursorPosition, query, force)

/** The Alice suggests row's suggest view. */
internal val suggestviews.SuggestsBinding.suggestsView: Any
    get() = suggestView
