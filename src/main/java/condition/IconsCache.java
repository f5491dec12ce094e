package condition;

import android.graphics.drawable.Drawable;

/**
 * Drawables of the keyboard's named icons (key icons, suggestion bar items), tinted with a colour
 * unless it is 0; null for a name it does not know.
 */
public interface IconsCache {
    Drawable getTintedDrawable(int color, String iconName);
}
