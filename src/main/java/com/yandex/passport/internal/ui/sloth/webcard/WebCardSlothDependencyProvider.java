/*
 * javax.inject Provider that serves one of the two values in WebCardSlothDependencies, chosen by
 * kind. Nothing is cached: each get reads the holder again.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import dagger.internal.Preconditions;

public final class WebCardSlothDependencyProvider implements javax.inject.Provider {
    public final int kind;
    public final WebCardSlothDependencies holder;

    public WebCardSlothDependencyProvider(WebCardSlothDependencies webCardSlothDependencies, int i) {
        this.kind = i;
        this.holder = webCardSlothDependencies;
    }

    @Override
    public final Object get() {
        // kind 0 yields the activity. Any other kind yields the data after passing it to Preconditions.checkNotNull.
        switch (this.kind) {
            case 0:
                return this.holder.activity;
            default:
                WebCardData webCardData = this.holder.data;
                // Null data makes checkNotNull throw NullPointerException; the activity branch has
                // no such check and can return null.
                Preconditions.checkNotNull(webCardData);
                return webCardData;
        }
    }
}
