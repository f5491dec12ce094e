/*
 * Suggestion bar that holds a cursor-correction button, a more button and an alternative
 * background. The constructor inflates the layout, reads the alternative background colour from
 * the SuggestionBarView style and the cursor icon from the Keyboard style, and caches the margin
 * size. Clicks reach a PanelPresenter only after setPresenter installs listeners on the two
 * frames, and reset removes them. setAlternativeMode switches between a coloured, flush layout and
 * a transparent, indented one.
 */
package ru.yandex.androidkeyboard.kb_suggest.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ru.yandex.androidkeyboard.kb_suggest.R;
import ru.yandex.mt.lifecycle.Resettable;
import ru.yandex.mt.views.ViewUtils;

public class SuggestPanelView extends LinearLayout implements Resettable {
    private final View cursorButton;
    private final View cursorSuggestButtonFrame;
    private final View moreButtonFrame;
    private final View alternativeBackground;
    private final View rateContainer;

    private int marginPx;
    private int alternativeBackgroundColor;

    private PanelPresenter presenter;

    private void applyStyle(TypedArray a) {
        cursorButton.setBackground(a.getDrawable(R.styleable.Keyboard_iconCursorCorrection));
    }

    public SuggestPanelView(Context context) {
        this(context, null);
    }

    public SuggestPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.suggestBarStyle);
    }

    public SuggestPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // inflateLayout is protected and runs before the findViewById calls below, so an override
        // must add views with the same ids or those fields end up null.
        inflateLayout();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuggestionBarView, defStyle,
                R.style.SuggestionBarView);

        // Defaults to 0, a fully transparent colour, when the style sets no value.
        alternativeBackgroundColor = ta.getColor(R.styleable.SuggestionBarView_alternative_background, 0);

        ta.recycle();

        cursorButton = findViewById(R.id.yl_cursor_button);
        cursorSuggestButtonFrame = findViewById(R.id.yl_cursor_suggest_button_frame);
        moreButtonFrame = findViewById(R.id.yl_more_button_frame);
        alternativeBackground = findViewById(R.id.suggest_panel_alternative_background);
        rateContainer = findViewById(R.id.suggest_rate_container);

        // getDimension returns float pixels and the cast truncates, so for example 7.9 becomes 7.
        marginPx = (int) context.getResources().getDimension(R.dimen.suggestion_panel_margin);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Keyboard,
                R.attr.keyboardStyle, R.style.Keyboard);
        applyStyle(a);

        a.recycle();
    }

    /**
     * Both click handlers dereference presenter without a check; they are only registered in
     * setPresenter, which assigns it first.
     */
    private void onMoreClick(View v) {
        presenter.onMoreButtonClick();
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
    }

    private void onCursorClick(View v) {
        presenter.onCursorButtonClick();
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
    }

    protected void inflateLayout() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.suggest_panel_layout, this, true);
    }

    public void setAlternativeMode(boolean as) {
        if (as) {
            // without indent
            alternativeBackground.setBackgroundColor(alternativeBackgroundColor);
            ViewUtils.setMargins(cursorSuggestButtonFrame, 0, 0, 0, 0);
            ViewUtils.setMargins(moreButtonFrame, 0, 0, 0, 0);

        } else {
            // Colour 0 makes the alternative background transparent.
            alternativeBackground.setBackgroundColor(0);
            // with indent
            ViewUtils.setMargins(cursorSuggestButtonFrame, 0, marginPx, 0, 0);
            ViewUtils.setMargins(moreButtonFrame, 0, marginPx, 0, 0);
        }
    }

    @Override
    public void reset() {
        // Only the click listeners are removed; presenter keeps its last value.
        cursorSuggestButtonFrame.setOnClickListener(null);
        moreButtonFrame.setOnClickListener(null);
    }

    public void setCursorEnabled(boolean ce) {
        if (ce) {
            ViewUtils.show(cursorSuggestButtonFrame);
        } else {
            ViewUtils.hide(cursorSuggestButtonFrame);
        }
    }

    public void setPresenter(PanelPresenter macroPresenter) {
        this.presenter = macroPresenter;

        cursorSuggestButtonFrame.setOnClickListener(this::onCursorClick);
        moreButtonFrame.setOnClickListener(this::onMoreClick);
    }
}
