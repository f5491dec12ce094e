/*
 * Text view for one suggestion that fits its text into the available width. setSuggest stores the
 * text, highlighted across its full length when the suggestion asks for it, then shows and fits
 * it. onSizeChanged fits it again at the new size. setTextPaint must supply the paint that
 * measurement and ellipsizing use, and setGap reserves extra pixels of width.
 */
package ru.yandex.androidkeyboard.kb_suggest.suggest;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import ru.yandex.androidkeyboard.kb_suggest.utils.SuggestTextUtils;

public class SuggestionItemView extends AppCompatTextView {
    private TextPaint textPaint;

    private int gap;

    private CharSequence text;

    public SuggestionItemView(Context context) {
        this(context, null);
    }

    public SuggestionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyText() {
        if (text == null) {
            return;
        }

        setText(text);
    }

    private void setSuggestText(Suggestion suggest) {
        final CharSequence plainText = suggest.getText();

        text = suggest.isHighlighted() ? SuggestTextUtils.highlight(plainText, 0, plainText.length()) : plainText;
    }

    private void fitText() {
        if(text == null) {
            return;
        }

        // Available width. For example, width 200 with padding 10 and 10 and a gap of 20 leaves
        // 160 px.
        int w = getWidth() - getPaddingLeft() - getPaddingRight() - gap;
        setContentDescription(TextUtils.isEmpty(text) ? null : text.toString());
        float tw = SuggestTextUtils.computeScaleX(w, SuggestTextUtils.measureText(text, textPaint));

        final float MIN_SCALE = 0.7f;

        // squeeze horizontally down to MIN_SCALE, beyond that ellipsize
        float scaleX = tw > MIN_SCALE ? tw : MIN_SCALE;
        setText(tw > MIN_SCALE ? text : SuggestTextUtils.ellipsize(text, w, textPaint));
        setTextScaleX(scaleX);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        fitText();
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setSuggest(Suggestion suggestion) {
        if (suggestion != null) {
            setSuggestText(suggestion);
            applyText();
            fitText();
        } else {
            // With text cleared, later onSizeChanged calls skip fitting.
            text = null;
            setText("");
        }
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }
}
