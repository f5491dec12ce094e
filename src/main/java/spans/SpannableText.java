package spans;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

/**
 * A Spannable over another one that, before its first change, swaps a PrecomputedText (which
 * can't take the new spans) for a plain SpannableString copy.
 */
public final class SpannableText implements Spannable {
    private Spannable delegate;
    private boolean copied;

    public SpannableText(Spannable delegate) {
        this.delegate = delegate;
    }

    /** The wrapped text, no longer precomputed once changed. */
    public Spannable getText() {
        return delegate;
    }

    private void beforeChange() {
        if (!copied && Build.VERSION.SDK_INT >= 28 && delegate instanceof PrecomputedText) {
            delegate = new SpannableString(delegate);
        }
        copied = true;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        beforeChange();
        delegate.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        beforeChange();
        delegate.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return delegate.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return delegate.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return delegate.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public char charAt(int index) {
        return delegate.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return delegate.subSequence(start, end);
    }

    @Override
    public IntStream chars() {
        return delegate.chars();
    }

    @Override
    public IntStream codePoints() {
        return delegate.codePoints();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
