// Stand-in: the sign-in SDK's SlothUiModel (the web (sloth) card's UI model), not in the tree; it takes the UI data and shows nothing.
package com.yandex.passport.sloth.ui;

public class SlothUiModel {
    public void update(Object slothUiData) {
    }
}
