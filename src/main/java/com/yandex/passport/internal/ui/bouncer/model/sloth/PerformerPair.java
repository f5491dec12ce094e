/*
 * Couples an ElementConfig with a PerformerHolder as one immutable value; both references are
 * stored as given and are never reassigned afterwards.
 */
package com.yandex.passport.internal.ui.bouncer.model.sloth;

import com.yandex.passport.internal.sloth.ElementConfig;

public final class PerformerPair {

    public final ElementConfig sloth;
    public final PerformerHolder performerHolder;

    public PerformerPair(ElementConfig element, PerformerHolder holder) {
        this.sloth = element;
        this.performerHolder = holder;
    }

}
