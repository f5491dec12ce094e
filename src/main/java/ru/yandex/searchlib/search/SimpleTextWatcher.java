package ru.yandex.searchlib.search;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher that does nothing until a subclass overrides what it hears (the search box
 * overrides afterTextChanged).
 */
abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}
