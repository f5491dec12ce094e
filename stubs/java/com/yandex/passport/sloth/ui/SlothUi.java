// Stand-in: the sign-in SDK's SlothUi (the web (sloth) screen's UI), not in the tree; the type and its root view only: it has no view here (null).
package com.yandex.passport.sloth.ui;

import android.view.View;

import app.views.HasRootView;

public class SlothUi implements HasRootView {
    @Override
    public View getRoot() {
        return null;
    }
}
