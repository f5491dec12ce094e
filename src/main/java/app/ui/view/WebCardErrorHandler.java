/*
 * Coroutine exception handler registered under HandlerKey whose behavior is chosen by a type tag
 * set in the constructor. Type 0, built from an ElementType, ignores every exception. Type 1,
 * built from a T_2, launches a new coroutine in the scope getViewModelScope returns for it,
 * running a P_2 built with that object and the throwable. owner holds whichever object the
 * constructor got.
 */
package app.ui.view;

import coroutines.AbstractElement;

import coroutines2.CoroutineLauncher;
import coroutines2.ExceptionHandler;
import coroutines2.HandlerKey;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.ui.sloth.webcard.P_2;
import com.yandex.passport.internal.ui.sloth.webcard.T_2;

public final class WebCardErrorHandler extends AbstractElement implements ExceptionHandler {
    public final int type;
    public final Object owner;

    public WebCardErrorHandler(ElementType element) {
        super(HandlerKey.INSTANCE);
        this.type = 0;
        this.owner = element;
    }

    public WebCardErrorHandler(T_2 t_2) {
        super(HandlerKey.INSTANCE);
        this.type = 1;
        this.owner = t_2;
    }

    @Override
    public final void handleException(Throwable th) {
        switch (this.type) {
            case 0:
                return;
            default:
                T_2 card = (T_2) this.owner;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(card), null, new P_2(card, th, null), 3);
                return;
        }
    }
}
