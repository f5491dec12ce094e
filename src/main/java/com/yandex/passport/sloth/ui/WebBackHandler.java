/*
 * Wraps another ButtonsHolder. Each click is first passed to that delegate, then reported through
 * the SlothEventDispatcher as a SlothMessage built with 20 and a one-entry ui_wish map.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.sloth.SlothMessage;
import com.yandex.passport.sloth.ui.dependencies.ButtonsHolder;

import java.util.Collections;

public final class WebBackHandler implements ButtonsHolder {

    public final ButtonsHolder delegate;
    public final SlothEventDispatcher eventDispatcher;

    public WebBackHandler(final ButtonsHolder delegate, final SlothEventDispatcher eventDispatcher) {
        this.delegate = delegate;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public final void onButtonClick(final int n) {
        this.delegate.onButtonClick(n);
        String s;
        // Button 1 maps to BACK and 2 maps to CANCEL. Any other value throws a
        // NullPointerException after the delegate has already handled the click, and no message is
        // sent.
        if (n == 1) {
            s = "BACK";
        }
        else {
            if (n != 2) {
                throw null;
            }
            s = "CANCEL";
        }
        this.eventDispatcher.sendEvent(new SlothMessage(20, Collections.singletonMap("ui_wish", s)));
    }
}
