/*
 * Serves several text fields with one TextWatcher, using number to choose the work and to decide
 * how the two stored objects are cast. Each constructor only puts its arguments into clazz and
 * closeable, so the number passed must match the objects given or the casts throw. onTextChanged
 * does the work for modes 1 and 2: it calls a() on the InputFieldView and then updates the login
 * fragment. afterTextChanged does the work for mode 0 and for all other values, feeding the new
 * text onward. beforeTextChanged and the private helpers have empty bodies.
 */
package app.translate.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.lifecycle.Destroyable2
import app.ui.view2.InflatingStub
import com.yandex.passport.internal.ui.base.e_2
import com.yandex.passport.internal.ui.social.gimap.h_2
import com.yandex.passport.internal.ui.social.mail.b_2
import com.yandex.passport.internal.widget.InputFieldView
import com.yandex.suggest.mvp.RichViewPresenter
import com.yandex.suggest.richview.view.SuggestRichView
import ru.yandex.androidkeyboard.alice.search.AliceSearchSuggestsView
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import ru.yandex.androidkeyboard.translate.impl.TranslateView
import ui.suggest2.AliceSuggestHandler
import app.keyboard2.ViewSupplier
import app.translate.listeners.TranslatePresenter as TranslateController

/**
 * Text watcher whose behaviour depends on [number]:
 * 0 passes the text of a [TranslateView] to its controller,
 * 1 and 2 react to input in passport login forms,
 * other values update the Alice search suggests.
 */
class MultiTextWatcher : TextWatcher {
    /**
     * 0, 1 and 2 have their own cases; any other value takes the suggests path in
     * afterTextChanged.
     */
    private val number: Int
    /**
     * Holds the receiving side: the fragment in modes 1 and 2, the TranslatePresenter in mode 0,
     * or the KeyboardEditText for suggests.
     */
    private val closeable: Any
    /**
     * Holds the source side: the InputFieldView in modes 1 and 2, the TranslateView in mode 0, or
     * the AliceSuggestHandler for suggests.
     */
    private val clazz: Any

    /**
     * Fits only modes 1 and 2, where onTextChanged casts clazz to InputFieldView and closeable to
     * h_2 or b_2.
     */
    constructor(fragment: e_2, inputField: InputFieldView, number: Int) {
        this.number = number
        closeable = fragment
        clazz = inputField
    }

    /**
     * Mode 0 later casts closeable to TranslatePresenter and clazz to TranslateView, so for that
     * mode the Destroyable2 given must be the presenter.
     */
    constructor(owner: Any, destroyable: Destroyable2, number: Int) {
        this.number = number
        clazz = owner
        closeable = destroyable
    }

    /**
     * The same for the Alice search field (AliceSearchView), which is no Destroyable2: owner (the
     * AliceSuggestHandler) goes to clazz and the KeyboardEditText to closeable.
     */
    constructor(owner: Any, editText: KeyboardEditText, number: Int) {
        this.number = number
        clazz = owner
        closeable = editText
    }

    private fun reportEditableDone(editable: Editable?) {
    }

    private fun reportEditable(editable: Editable?) {
    }

    private fun notifyChangeStart(position: Int, index: Int, size: Int, charSequence: CharSequence?) {
    }

    private fun notifyChangeEnd(position: Int, index: Int, size: Int, charSequence: CharSequence?) {
    }

    private fun notifyCountChange(position: Int, index: Int, size: Int, charSequence: CharSequence?) {
    }

    private fun notifyCountDone(position: Int, index: Int, size: Int, charSequence: CharSequence?) {
    }

    private fun notifySpanChange(position: Int, index: Int, size: Int, charSequence: CharSequence?) {
    }

    private fun notifySpanDone(position: Int, index: Int, size: Int, charSequence: CharSequence?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    /**
     * Called by the platform before afterTextChanged for the same edit, so in modes 1 and 2 the
     * field's a() and the form update run on every keystroke.
     */
    override fun onTextChanged(charSequence: CharSequence?, i2: Int, i3: Int, i4: Int) {
        val target = closeable
        val source = clazz
        when (number) {
            0 -> {
            }
            1 -> {
                (source as InputFieldView).a()
                (target as h_2).A0()
            }
            2 -> {
                (source as InputFieldView).a()
                val fragment = target as b_2
                // Only the login is trimmed before the emptiness check.
                val login = fragment.x0.editText.text.toString().trim { it <= ' ' }
                val password = fragment.y0.editText.text.toString()
                val isEmpty = login.isEmpty() || password.isEmpty()
                // The control is enabled only when both the trimmed login and the password are
                // non-empty.
                fragment.z0.isEnabled = !isEmpty
            }
            else -> {
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (number) {
            0 -> {
                val view = clazz as TranslateView
                // skipNextChange lets the view set text without forwarding it; since it is cleared
                // after every change, it suppresses exactly one change.
                if (!view.skipNextChange) {
                    val text = editable.toString()
                    val controller = closeable as TranslateController
                    // inputText is always updated, but a request is submitted only while a session
                    // exists.
                    controller.inputText = text
                    if (controller.session != null) {
                        controller.requests.submit(text)
                    }
                }
                view.skipNextChange = false
            }
            1, 2 -> {
            }
            else -> {
                // A null editable gives null text, which is passed on to the presenter as is.
                val text = editable?.toString()
                // The caret position goes to the presenter together with the text.
                val selectionStart = (closeable as KeyboardEditText).selectionStart
                val stub = (clazz as AliceSuggestHandler).host.suggestsViewLazy
                // The suggests view is created on first use.
                var view = stub.view as View?
                if (view == null) {
                    // Only on first use: inflate the container, build the view with the factory,
                    // call onCreated, then cache it in stub.view so later changes reuse it.
                    val parent = (stub.container as InflatingStub).inflate2()
                    view = (stub.factory as (View) -> Any?).invoke(parent) as View
                    (stub.onCreated as (View) -> Any?).invoke(view)
                    stub.view = view
                }
                val presenter: RichViewPresenter =
                    ((view as AliceSearchSuggestsView).binding.suggestsView as SuggestRichView).controller.a
                presenter.c.b()
                presenter.i(selectionStart, text, false)
            }
        }
    }
}
