/*
 * Screen delegate whose schema is the SlothUi held by DeleteForeverSlothDeps. getSchema reads
 * slothUiState on each call and casts it, so a value that is not a SlothUi fails with
 * ClassCastException.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.sloth.ui.SlothUi;

import app.views.HasRootView;
import app.screen.BaseScreenDelegate;

public final class DeleteForeverSlothUi extends BaseScreenDelegate {

    public final DeleteForeverSlothDeps deps;

    public DeleteForeverSlothUi(DeleteForeverSlothDeps deleteForeverSlothDeps) {
        super(1);
        this.deps = deleteForeverSlothDeps;
    }

    @Override
    public final HasRootView getSchema() {
        return (SlothUi) this.deps.slothUiState.getValue();
    }
}
