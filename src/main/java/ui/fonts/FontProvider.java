/*
 * Supplies four typefaces (regular, light, medium and italic) from font resources, in two
 * variants: 0 picks one set of resources and any other value picks the second. Each method loads
 * its font through ResourcesCompat on every call and falls back to Typeface.DEFAULT when the
 * lookup returns null, so callers never receive null.
 */
package ui.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import fonts.TypefaceProvider;

public final class FontProvider implements TypefaceProvider {
    /**
     * Only 0 is special; values such as 1, 2 or -1 all select the second set of fonts.
     */
    public final int variant;
    public final Context context;

    public FontProvider(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override // fonts.TypefaceProvider
    public final Typeface regularTypeface() {
        // All four methods switch on variant in the same way, so adding a variant means adding a
        // case to each of them.
        switch (this.variant) {
            case 0:
                Typeface typeface = ResourcesCompat.getFont(this.context, 2131296260);
                return typeface == null ? Typeface.DEFAULT : typeface;
            default:
                Typeface altTypeface = ResourcesCompat.getFont(this.context, 2131296264);
                return altTypeface == null ? Typeface.DEFAULT : altTypeface;
        }
    }

    @Override // fonts.TypefaceProvider
    public final Typeface lightTypeface() {
        switch (this.variant) {
            case 0:
                Typeface typeface = ResourcesCompat.getFont(this.context, 2131296259);
                return typeface == null ? Typeface.DEFAULT : typeface;
            default:
                Typeface altTypeface = ResourcesCompat.getFont(this.context, 2131296263);
                return altTypeface == null ? Typeface.DEFAULT : altTypeface;
        }
    }

    @Override // fonts.TypefaceProvider
    public final Typeface mediumTypeface() {
        switch (this.variant) {
            case 0:
                Typeface typeface = ResourcesCompat.getFont(this.context, 2131296262);
                return typeface == null ? Typeface.DEFAULT : typeface;
            default:
                Typeface altTypeface = ResourcesCompat.getFont(this.context, 2131296266);
                return altTypeface == null ? Typeface.DEFAULT : altTypeface;
        }
    }

    @Override // fonts.TypefaceProvider
    public final Typeface italicTypeface() {
        switch (this.variant) {
            case 0:
                Typeface typeface = ResourcesCompat.getFont(this.context, 2131296261);
                return typeface == null ? Typeface.DEFAULT : typeface;
            default:
                Typeface altTypeface = ResourcesCompat.getFont(this.context, 2131296265);
                return altTypeface == null ? Typeface.DEFAULT : altTypeface;
        }
    }
}
