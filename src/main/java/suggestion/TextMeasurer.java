package suggestion;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.collection.SparseArrayCompat;

/** Utility for text measurement with caching. */
public abstract class TextMeasurer {

	/** A single letter M. */
	public static final char[] LATIN_CAP_M = {'M'};

	/** A single Cyrillic small letter em. */
	public static final char[] CYRILLIC_SMALL_EM = {'\u043C'};

	/** A single Cyrillic capital letter em (the cap height of Cyrillic labels). */
	public static final char[] CYRILLIC_CAP_EM = {'\u041C'};

	/** A single number 8. */
	public static final char[] DIGIT_EIGHT = {'8'};

	/** Cache for text height measurement. */
	public static final SparseArrayCompat heightCache = new SparseArrayCompat();
	public static final Rect heightBounds = new Rect();

	/** Cache for text width measurement. */
	public static final SparseArrayCompat widthCache = new SparseArrayCompat();
	public static final Rect widthBounds = new Rect();

	/** Shared measurement helper. */
	public static final Rect stringBounds = new Rect();

	/** Calculates the height of the given characters, cached by the first one and the paint. */
	public static float getTextHeight(char[] text, Paint p) {
		// text must be non-empty. Only its first char, the text size and the typeface form the
		// key, so longer arrays that share a first char get the first height cached.
		int cacheKey = getCacheKey(text[0], p);
		// The lock guards both the cache and the shared Rect filled by the measurement.
		synchronized (heightCache) {
			Float cached = (Float) heightCache.get(cacheKey);
			if (cached == null) {
				p.getTextBounds(text, 0, text.length, heightBounds);
				cached = (float) heightBounds.height();
				heightCache.put(cacheKey, cached);
			}
			return cached;
		}
	}

	/** Calculates the width of a single character. */
	public static float getCharWidth(char[] text, Paint p) {
		int cacheKey = getCacheKey(text[0], p);
		synchronized (widthCache) {
			Float cached = (Float) widthCache.get(cacheKey);
			if (cached == null) {
				// Only the first char is measured, whatever the array length.
				p.getTextBounds(text, 0, 1, widthBounds);
				cached = (float) widthBounds.width();
				widthCache.put(cacheKey, cached);
			}
			return cached;
		}
	}

	/** Measures text simply. */
	public static float getStringWidth(Paint paint, String text) {
		// stringBounds is shared, so the lock stops concurrent calls from overwriting it; results
		// are not cached.
		synchronized (stringBounds) {
			paint.getTextBounds(text, 0, text.length(), stringBounds);
			return stringBounds.width();
		}
	}

	public static int getCacheKey(char ch, Paint p) {
		// The size is truncated to int, so 14.2 and 14.8 share a key. For 'M' (77) at size 40 in
		// bold, the key is 77<<15 + 40 + 4096 = 2527272. Other typefaces key like DEFAULT.
		int key = (ch << 15) + (int) p.getTextSize();
		Typeface ref = p.getTypeface();
		if (ref == Typeface.DEFAULT) {
			// nothing
		} else if (ref == Typeface.DEFAULT_BOLD) {
			key += 1 << 12;
		} else if (ref == Typeface.MONOSPACE) {
			key += 1 << 13;
		}
		return key;
	}
}
