package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

import colors.ColorValue;

/** Reading vector XML attributes through the theme. */
public final class VectorAttrUtils {
    private VectorAttrUtils() {
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(resources, theme, set, attrs);
    }

    /** Whether the tag names the android: attribute. */
    public static boolean hasAttribute(String name, XmlPullParser parser) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }

    /** The root's tint (index 1) as a colour state list, or null. */
    public static ColorStateList loadColorStateList(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme) {
        return TypedArrayUtils.getNamedColorStateList(typedArray, parser, theme, "tint", 1);
    }

    /** A fill or stroke: a gradient's shader, or a plain colour (0 when the XML names none). */
    public static ColorValue loadColorValue(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        ComplexColorCompat color = TypedArrayUtils.getNamedComplexColor(typedArray, parser, theme, name, index, 0);
        return new ColorValue(color.getShader(), color.getColor());
    }
}
