/*
 * A spinner of language names whose selected item takes its text color from the keyboard style.
 * applyStyle stores the style's text color, and getSelectedView paints the selected TextView with
 * it on each call. setAdapter(List) wraps the strings in an ArrayAdapter with the translator item
 * layout. Detaching drops the adapter, so setAdapter must be called again before items show after
 * a reattach.
 */
package ru.yandex.androidkeyboard.translate;


import ru.yandex.androidkeyboard.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.Themable;

public final class LanguagesSpinnerImplCompat extends AppCompatSpinner implements Themable, LanguagesSpinner {
    /**
     * Color for the selected item's text. Zero means keep the layout's own color, as
     * getSelectedView checks.
     */
    private int textColor;

    @Override
    public boolean isCollapsed() {
        // Always returns false; nothing in this class changes it.
        return false;
    }

    @Override
    public void clearStyle(KeyboardStyle keyboardStyle) {
    }

    @Override
    public void applyStyle(KeyboardStyle keyboardStyle) {
        this.textColor = keyboardStyle.getTextColor();
    }

    public LanguagesSpinnerImplCompat(Context context) {
        super(context);
    }

    public LanguagesSpinnerImplCompat(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LanguagesSpinnerImplCompat(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int i) {
        this.textColor = i;
    }

    @Override
    public View getSelectedView() {
        // The color is applied on every fetch rather than once at bind, so a new style shows the
        // next time the selected view is requested.
        View selectedView = super.getSelectedView();
        if (selectedView instanceof TextView) {
            int i = this.textColor;
            if (i != 0) {
                ((TextView) selectedView).setTextColor(i);
            }
        }
        return selectedView;
    }

    @Override // android.view.View, android.widget.AdapterView
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the list adapter on detach; items reappear only after setAdapter(List) is
        // called again.
        setAdapter((SpinnerAdapter) null);
    }

    @Override // ru.yandex.androidkeyboard.translate.LanguagesSpinner
    public void setAdapter(List<String> list) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.kb_translator_spinner_item, list);
        arrayAdapter.setDropDownViewResource(17367049);
        super.setAdapter((SpinnerAdapter) arrayAdapter);
    }
}
