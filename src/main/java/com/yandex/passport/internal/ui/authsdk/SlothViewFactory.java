package com.yandex.passport.internal.ui.authsdk;

import android.content.Context;
import android.view.View;

import app.views.HasRootView;

/**
 * Gives the sloth web screen a binding's view (kind 2: the progress/error binding's root, shown over
 * the web view); buildView's context and style arguments are those of the view builders.
 */
public final class SlothViewFactory {
    public final HasRootView binding;
    public final int kind;

    public SlothViewFactory(HasRootView binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    public View buildView(Context context, int defStyleAttr, int defStyleRes) {
        return binding.getRoot();
    }
}
