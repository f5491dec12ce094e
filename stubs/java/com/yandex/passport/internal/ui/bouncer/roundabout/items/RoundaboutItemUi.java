// Stand-in: the sign-in SDK's RoundaboutItemUi (one row of the account chooser), not in the tree; only the row's view that callers read.
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.view.View;

public final class RoundaboutItemUi {
    public final View view;

    public RoundaboutItemUi(View view) {
        this.view = view;
    }
}
