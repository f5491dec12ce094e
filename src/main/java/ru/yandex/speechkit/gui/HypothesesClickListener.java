package ru.yandex.speechkit.gui;

import android.view.View;

/**
 * Set on the hypotheses sheet's root so that a click on the sheet is taken there and does not
 * reach the dimmed background behind it (whose touch cancels the recognizer).
 */
public final class HypothesesClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
