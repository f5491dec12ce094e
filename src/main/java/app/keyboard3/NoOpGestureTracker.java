/*
 * Takes the place of GestureTracker with the same base class, but never detects or sends a swipe.
 * isCached returns false, where GestureTracker returns true. Every check returns false and the
 * state methods do nothing. containsFont always returns false, so a caller that waits for it
 * before calling removeFont never reaches a swipe key.
 */
package app.keyboard3;

import app.suggest.TypefaceCreator;

/**
 * 该类的所有方法都是空实现，用于代替手势跟踪器。
 */
public final class NoOpGestureTracker extends TypefaceCreator {
    /**
     * The listener is passed to the base class but never read here.
     */
    public NoOpGestureTracker(Object listener) {
        super(listener);
    }

    @Override
    public final boolean isCached() {
        return false;
    }

    @Override
    public final boolean tryAddFont(int value, long threshold) {
        return false;
    }

    @Override
    public final boolean isTypefaceLoaded() {
        return false;
    }

    @Override
    public final void putFont(int charAt, long id) {
    }

    @Override
    public final void clearAll() {
    }

    @Override
    public final boolean containsFont(int axis, long tag) {
        return false;
    }

    @Override
    public final void removeFont(int key) {
    }

    // The shared base (R8 merged a font-loader base into the gesture trackers' one) declares these; a gesture
    // tracker never gets them called, and in the built app the call would fail with AbstractMethodError.
    @Override public final boolean applyFont(samples.SampleIterator result, int index) { throw new AbstractMethodError("applyFont"); }
    @Override public final android.graphics.Typeface createFromFontFamily(android.content.Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry result, android.content.res.Resources resources, int n) { throw new AbstractMethodError("createFromFontFamily"); }
    @Override public final android.graphics.Typeface createFromFontFiles(android.content.Context context, androidx.core.provider.FontsContractCompat.FontInfo[] object, int n) { throw new AbstractMethodError("createFromFontFiles"); }
    @Override public final int getFontCount() { throw new AbstractMethodError("getFontCount"); }
    @Override public final samples.SampleIterator getFontInfo() { throw new AbstractMethodError("getFontInfo"); }
}
