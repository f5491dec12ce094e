/*
 * Wraps one PerformerProvider in an immutable holder, storing the given provider as it stands in
 * the final field.
 */
package com.yandex.passport.internal.ui.bouncer.model.sloth;

import com.yandex.passport.internal.sloth.performers.PerformerProvider;

public final class PerformerHolder {

    public final PerformerProvider performer;

    public PerformerHolder(PerformerProvider provider) {
        this.performer = provider;
    }

}
