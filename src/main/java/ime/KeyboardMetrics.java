package ime;

import app.keyboard3.Key;
import app.keyboard3.KeyboardInfo;

import java.util.ArrayList;

/**
 * What KeyboardBuilder gathers while it reads a layout, and a Keyboard is made from: sizes, gaps,
 * paddings and the keys. columnCount and rowCount are the occupied width and height in pixels
 * (the key detector's grid), keyWidth and keyHeight the most common key size.
 */
public class KeyboardMetrics
{
    public KeyboardInfo info;
    /** When the builder began gathering these metrics (uptime millis): the start of the layout's build. */
    public final long createdAt = android.os.SystemClock.uptimeMillis();

    /** How long the keyboard took from the start of its build until now (the switcher reports it when the keyboard is applied). */
    public long getReportedDelay() {
        return android.os.SystemClock.uptimeMillis() - createdAt;
    }
    public KeyStyle2 mode;

    public int width;
    public int height;
    public int columnCount;
    public int rowCount;
    public int baseWidth;
    public int baseHeight;

    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;
    public int leftMargin;
    public int rightMargin;
    public int topMargin;
    public int bottomMargin;

    public int horizontalGap;
    public int verticalGap;
    public int horisontalHalfGap;
    public int verticalHalfGap;
    public int keyInsetX;
    public int keyInsetY;
    public int keyMargin;

    public int defaultRowHeight;
    /** Rows of this type use specialRowVerticalGap in place of verticalGap. */
    public int specialRowType = -1;
    public int specialRowVerticalGap;
    public int defaultMoreKeysColumns = 5;

    public int keyWidth;
    public int keyHeight;
    public float keyHeightRatio = 1.0f;
    public boolean hasNumberRow;
    public boolean isSymbolLayout;
    public Object spaceType;
    public int count;

    public KeyboardMetrics() {
    }

    /** The metrics of a keyboard as wide as the screen (the view manager's before a layout is read). */
    public KeyboardMetrics(android.content.res.Resources resources) {
        width = baseWidth = resources.getDisplayMetrics().widthPixels;
    }

    public final ArrayList keys = new ArrayList();
    /** The shift keys, whose look follows the shift state. */
    public final ArrayList extraKeys = new ArrayList();

    public void addKey(final Key key)
    {
        keys.add(key);

        if (key.code == -1)
        {
            extraKeys.add(key);
        }
    }
}
