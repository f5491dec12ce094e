/*
 * WebCardData variant carrying a single SlothParams value, fixed at construction.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.sloth.data.SlothParams;

public final class WebCardParamsState extends WebCardData {
    public final SlothParams params;

    public WebCardParamsState(SlothParams slothParams) {
        this.params = slothParams;
    }
}
