package app.panels

import android.content.ClipboardManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.coroutineScope
import app.input3.SessionStore
import app.keyboard2.FlagCondition
import app.keyboard2.InputViewController
import app.keyboard2.TranslateEventSender
import app.keyboard2.ValueSupplierAlt
import app.translate.listeners.TranslatePresenter
import app.translate.listeners.TranslatorLanguagesRepository
import app.translate2.LanguageRegistry
import app.ui.view2.InflatingStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.translate.impl.TranslateView
import translate.TranslatePanel

/**
 * The services' panels that stand over the keys while the keyboard is in their mode (the suggestion panel's mode
 * list): the translator (mode 1) and the search (mode 3). The keys stay and type into the panel's own text field (LatinIME.getInputConnection
 * asks fieldConnection); a mode without a panel here closes the one shown.
 */
class ServicePanels(private val controller: InputViewController) {
    /** The translator's presenter (the controller's translatePresenter) and its view; null until mode 1 first opens. */
    var translate: TranslatePresenter? = null

    /** The search panel (its query field over the suggests' KeyboardSearchView) and its presenter; null until mode 3 first opens. */
    var searchPanel: View? = null
    var search: app.search.KeyboardSearchPresenter? = null
    private var searchField: ru.yandex.androidkeyboard.base.view.KeyboardEditText? = null

    /** The panel over the keys now, or null. */
    var shown: View? = null

    fun onModeChanged(mode: Int) {
        val root = controller.getInputView() as? ViewGroup ?: return
        val panel = when (mode) {
            MODE_TRANSLATE -> openTranslate(root)
            // The media panels' search takes the same mode while they are open: it has its own field.
            MODE_SEARCH -> if (controller.panels.media?.isOpen() == true) null else openSearch(root)
            else -> null
        }
        if (shown != null && shown !== panel) {
            close(shown!!)
        }
        shown = panel
        if (panel != null) {
            place(root, panel)
        }
        if (panel != null && (panel === translate?.view || panel === searchPanel)) {
            controller.switchKeyboardState(TRANSLATE_FIELD)
        }
    }

    /** The text field of the panel shown, which the keys type into; null while none shows. */
    fun fieldConnection(): InputConnection? = when {
        controller.keyboardState != TRANSLATE_FIELD || shown == null -> null
        shown === translate?.view -> translate!!.view!!.inputConnection
        shown === searchPanel -> searchField!!.getInputConnection()
        else -> null
    }

    /** That field's editor info (LatinIME.getCurrentInputEditorInfo): its kind and its action, which Enter performs. */
    fun fieldEditorInfo(): android.view.inputmethod.EditorInfo? = when {
        controller.keyboardState != TRANSLATE_FIELD || shown == null -> null
        shown === translate?.view -> translate!!.view!!.editorInfo
        shown === searchPanel -> searchField!!.getEditorInfo()
        else -> null
    }

    private fun close(panel: View) {
        val presenter = translate
        if (presenter != null && panel === presenter.view) {
            // The translating ends: the cursor goes after the translation written into the editor, the panel goes.
            presenter.close()
            presenter.view?.visibility = View.GONE
        } else {
            panel.visibility = View.GONE
        }
        // The keys go back to the editor unless the next mode's own field (the Alice search's) has them already.
        if (controller.keyboardState == TRANSLATE_FIELD) {
            controller.switchKeyboardState(0)
        }
    }

    /** Lays the panel over the input view, right above the keys (which stay). */
    private fun place(root: ViewGroup, panel: View) {
        val keys = controller.mainKeyboardView?.keyboard?.height ?: 0
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.bottomMargin = keys
        if (panel.parent !== root) {
            (panel.parent as? ViewGroup)?.removeView(panel)
            root.addView(panel, params)
        } else {
            panel.layoutParams = params
        }
        panel.visibility = View.VISIBLE
    }

    /**
     * The translator: its panel (translate.TranslatePanel, the controller's translatePanel) and its presenter
     * (TranslatePresenter over a TranslatorSession, whose TranslationClient asks the translation server) share the
     * stub the TranslateView inflates from; the view takes the presenter and the chosen languages (the app's
     * translator languages store: source Russian and target English until chosen). Typed text goes to the TranslatorSession;
     * each translation is written into the editor (SessionStore). While the panel shows, its field takes the keys
     * (keyboard state 2, which restarts the typing on the field). Guesses, from the callers: the confirm flag
     * (FlagCondition 5: the suggestion panel is in a mode, as it is while this panel shows) keeps the panel open
     * after a confirm; the panel's close goes back to the keys (mode 0).
     */
    private fun openTranslate(root: ViewGroup): View {
        val existing = translate
        if (existing?.view != null) {
            existing.view!!.resetToInput()
            existing.view!!.focusActiveField()
            return existing.view!!
        }
        val service = controller.keyboardService
        val locator = paint.PaintUtils.getComponent(service)
        val stub = InflatingStub(root.context, R.layout.panels_translate_view)
        root.addView(stub, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        val lifecycle = controller.lifecycle
        controller.translatePanel = TranslatePanel(stub, null, { (controller.suggestPanel as? app.suggest.panel.SuggestPanelPresenter)?.dismissPanel() },
            kotlinx.coroutines.flow.MutableStateFlow(true), null, null, null, controller.featureFlags, lifecycle,
            { controller.switchKeyboardMode(0) })
        val store = SessionStore()
        store.fragment = controller
        store.inputController = controller
        val languages = locator.translatorLanguages.value as TranslatorLanguagesRepository
        val presenter = TranslatePresenter(locator.getNetworkConfig(), TranslateEventSender(controller), "",
            locator.getTelemetry().value, stub, store, FlagCondition(controller, 5),
            service.getSystemService(ClipboardManager::class.java), app.version2.Holder(0, controller.suggestPanel),
            ValueSupplierAlt(controller, 3), languages, controller.featureFlags, lifecycle, controller.metrics.sink)
        val view = stub.inflate2() as TranslateView
        presenter.view = view
        view.setPresenter(presenter)
        controller.translatePresenter = presenter
        translate = presenter
        lifecycle.coroutineScope.launch {
            @Suppress("UNCHECKED_CAST")
            (languages.languages as Flow<Preferences?>).filterNotNull().collect { stored ->
                val source = stored[SOURCE] ?: "ru"
                val target = stored[TARGET] ?: "en"
                val translator = presenter.languageModel
                if (source != translator.sourceLang) translator.setSourceLang(source)
                if (target != translator.targetLang) translator.setTargetLang(target)
                view.setSourceLanguage(LanguageRegistry.getLanguageResId(source))
                view.setTargetLanguage(LanguageRegistry.getLanguageResId(target))
            }
        }
        view.focusActiveField()
        return view
    }

    /**
     * The keyboard's search: its query field takes the keys, each change of the query goes to the suggest view's
     * presenter (the suggest SDK's RichViewPresenter, asking the suggest server that the setting suggest.server.url
     * names), and a tapped suggest is searched for (KeyboardSearchPresenter's suggestions controller opens its search
     * page: the search app when there is one, else the browser); Enter (the field's search action) searches the query
     * as such a suggest. The suggest view's clear button leaves the search (ClickDispatcher's search exit: the
     * presenter's MainSearchPresenter closes, the panel being its bar: the query cleared, back to the keys; the search
     * reported and the suggests reset). An inserted suggest (its arrow) goes into the query field.
     */
    private fun openSearch(root: ViewGroup): View {
        searchPanel?.let {
            searchField!!.requestFocus()
            return it
        }
        val themed = android.view.ContextThemeWrapper(root.context, R.style.HeatherTheme_Light)
        val panel = android.view.LayoutInflater.from(themed).inflate(R.layout.panels_keyboard_search, root, false)
        val field = panel.findViewById<ru.yandex.androidkeyboard.base.view.KeyboardEditText>(R.id.panels_search_input)
        val view = panel.findViewById<ru.yandex.androidkeyboard.search.KeyboardSearchView>(R.id.panels_search_view)
        val presenter = app.search.KeyboardSearchPresenter(controller.keyboardService, null, controller.metrics,
            androidx.appcompat.widget.L0_2(controller))
        presenter.searchView = view
        view.suggestPresenter = presenter
        presenter.suggestionsController.listener = app.navigation.MainSearchPresenter(app.keyboard2.InputConnectionProvider(controller, 0),
            { SearchBar(field) }, { null }).also { it.ensureNavigationView() }
        view.clearButton.setOnClickListener(ui.controls.ClickDispatcher(SEARCH_EXIT, view))
        val suggests = view.suggestView
        suggests.setProvider(com.yandex.suggest.SuggestSdk.a(com.yandex.suggest.SuggestConfiguration.Builder().build()))
        val chooser = object : com.yandex.suggest.view.SuggestController.SuggestActionListener {
            override fun w(text: String, selectionStart: Int, selectionEnd: Int) {
                field.setText(text)
                field.setSelection(selectionStart, selectionEnd)
            }

            override fun z(suggest: com.yandex.suggest.model.BaseSuggest) {
                presenter.suggestionsController.openUri(com.yandex.passport.common.util.ConfigHolder.searchUriBuilder(suggest).build(), 0)
            }
        }
        suggests.controller.presenter.suggestListener = chooser
        field.setOnEditorActionListener { _, _, _ ->
            chooser.z(com.yandex.suggest.mvp.RichViewPresenter.unknownFactory.createSuggest(field.text.toString(), null, 0.0, false, false))
            true
        }
        field.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: android.text.Editable?) {
                suggests.controller.presenter.onQueryChanged(field.selectionStart, text?.toString() ?: "", false)
            }
        })
        root.addView(panel)
        field.requestFocus()
        searchField = field
        search = presenter
        searchPanel = panel
        return panel
    }

    /**
     * The search panel as its MainSearchPresenter's bar: the field hidden (the presenter's close) clears the query and
     * goes back to the keys; it has no tabs.
     */
    private inner class SearchBar(private val field: android.widget.EditText) : app.navigation.NavigationView {
        override fun selectTab(level: Int) {}

        override fun setSearchText(text: String) = field.setText(text)

        override fun showInputField(show: Boolean) {
            if (!show) {
                field.text.clear()
                controller.switchKeyboardMode(0)
            }
        }
    }

    companion object {
        const val MODE_SEARCH = 3
        /** ClickDispatcher's search exit (any id it has no other case for). */
        private const val SEARCH_EXIT = 28
        const val MODE_TRANSLATE = 1
        /** The keyboard's state while a panel's own field (the translator's, the search's) takes the keys (as the translator field's focus listener's mode sets it). */
        const val TRANSLATE_FIELD = 2
        private val SOURCE = stringPreferencesKey("sourceLanguage")
        private val TARGET = stringPreferencesKey("targetLanguage")
    }
}
