package emoji2;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A kaomoji key of the emoji list (item NamedKey): the inflated root is its text view. The text
 * size starts from its length (textSizeFor) and is shrunk to the laid-out width (fitText); a tap
 * picks the text for the holder's category.
 */
public final class NamedKeyViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 3;
    /** Texts up to this many characters keep the full size. */
    public static final int FULL_SIZE_LENGTH = 6;

    public final AppCompatTextView textView;
    public final int category;
    public final int color;
    public String text;
    public EmojiPickerListener listener;
    private final float fullSize;
    private final float minSize;

    public NamedKeyViewHolder(View view, int category, int color) {
        super(view);
        this.textView = (AppCompatTextView) view;
        this.category = category;
        this.color = color;
        android.util.DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        this.fullSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, metrics);
        this.minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, metrics);
        textView.setTextColor(color);
        textView.setMaxLines(1);
        textView.setOnClickListener(v -> {
            EmojiPickerListener l = this.listener;
            if (l != null && this.text != null) {
                l.onEmojiPicked(this.category, this.text, false);
            }
        });
    }

    /** The full size for short texts, then smaller in proportion to the length (10sp at least). */
    public float textSizeFor(String value) {
        int length = value == null ? 0 : value.codePointCount(0, value.length());
        if (length <= FULL_SIZE_LENGTH) {
            return fullSize;
        }
        return Math.max(minSize, fullSize * FULL_SIZE_LENGTH / length);
    }

    /** Shrinks the text size one pixel at a time until the text fits the view's inner width. */
    public void fitText() {
        String value = this.text;
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (value == null || width <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(textView.getPaint());
        float size = textView.getTextSize();
        paint.setTextSize(size);
        while (size > minSize && paint.measureText(value) > width) {
            size -= 1f;
            paint.setTextSize(size);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setListener(EmojiPickerListener listener) {
        this.listener = listener;
    }
}
