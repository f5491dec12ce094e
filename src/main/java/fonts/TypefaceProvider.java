package fonts;

import android.graphics.Typeface;

/**
 * Supplies the typefaces of one font set by weight and style.
 */
public interface TypefaceProvider {
    Typeface regularTypeface();

    Typeface lightTypeface();

    Typeface mediumTypeface();

    Typeface italicTypeface();
}
