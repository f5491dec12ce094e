/*
 * Wraps one WebCardPerformer, fixed at construction, with no further behaviour.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.sloth.performers.webcard.WebCardPerformer;

public final class WebCardPerformerHolder {
    public final WebCardPerformer performer;

    public WebCardPerformerHolder(WebCardPerformer webCardPerformer) {
        this.performer = webCardPerformer;
    }
}
