/*
 * A Spinner that recolours its selected item's text with a stored colour, and that sets its
 * adapter aside while it is detached from a window. applyStyle and setTextColor store the colour,
 * and getSelectedView applies it each time the selected view is requested. On detach the adapter
 * and the selected position are saved and the adapter is cleared; on attach both are restored, but
 * only if no other adapter was set in the meantime. setAdapter(List) wraps the language names in
 * an ArrayAdapter.
 */
package ru.yandex.androidkeyboard.translate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.KeyboardStyleAware;

public final class LanguagesSpinnerImpl extends Spinner implements KeyboardStyleAware, LanguageSpinner {

    /**
     * A value of 0 means no colour has been set, so getSelectedView leaves the text colour alone;
     * a style colour of 0, which is fully transparent, is therefore never applied either.
     */
    private int selectedTextColor;

    private SpinnerAdapter detachedAdapter;

    private int detachedSelection;

    public LanguagesSpinnerImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean shouldRestyle() {
        return false;
    }

    @Override
    public View getSelectedView() {
        View selectedView = super.getSelectedView();

        if (selectedView instanceof TextView) {
            if (selectedTextColor != 0) {
                ((TextView) selectedView).setTextColor(selectedTextColor);
            }
        }

        return selectedView;
    }

    public final int getTextColor() {
        return selectedTextColor;
    }

    @Override
    public void applyStyle(KeyboardStyle keyboardStyle) {
        this.selectedTextColor = keyboardStyle.getTextColor();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An adapter set while the view was detached takes priority, and in that case the saved
        // adapter and selection are dropped.
        if (getAdapter() == null && detachedAdapter != null) {
            setAdapter(detachedAdapter);
            setSelection(detachedSelection);
        }
        // The saved adapter is always released here, so a later attach without a detach in between
        // cannot restore a stale one.
        detachedAdapter = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachedAdapter = getAdapter();
        detachedSelection = getSelectedItemPosition();
        setAdapter((SpinnerAdapter) null);
    }

    @Override
    public void previewStyle(KeyboardStyle style) {
    }

	@Override
	public void setAdapter(List<String> languages) {
		// Each closed item is drawn with spinnerItem, while the open list uses the platform
		// dropdown layout.
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), TranslateLayoutRes.spinnerItem, languages);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		setAdapter((SpinnerAdapter) adapter);
	}

	public final void setTextColor(int value) {
		selectedTextColor = value;
	}
}
