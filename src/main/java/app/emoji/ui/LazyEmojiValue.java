/*
 * invoke computes a fresh result on every call, chosen by kind. Kind 0 returns the view itself,
 * kinds 1 and 2 return pixel sizes for 19.2dp and 36dp, and kinds 3 and 4 return the category and
 * kaomoji colours. Any other kind returns the current theme.
 */
package app.emoji.ui;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.function.Callback;
import app.ui4.ThemeConfig;

import ru.yandex.androidkeyboard.emoji.view.EmojiView;

// Supplies a value read from the emoji view, chosen by kind.
public final class LazyEmojiValue implements Callback {
    public final int kind;
    public final EmojiView view;

    public LazyEmojiValue(EmojiView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Object value;
        EmojiView v = this.view;

        switch (this.kind) {
            case 0: {
                int i = EmojiView.ZERO_DEFAULT;
                value = v;
                break;
            }
            case 1: {
                DisplayMetrics displayMetrics = v.displayMetrics;
                // The cast truncates: at density 2.5, 19.2dp is 48.0 px and gives 48, while at
                // density 1.5 it is 28.8 and gives 28.
                value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19.2f, displayMetrics);
                break;
            }
            case 2: {
                DisplayMetrics displayMetrics = v.displayMetrics;
                // This is computed from the view's current display metrics on every call, so a
                // density change is picked up.
                value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.0f, displayMetrics);
                break;
            }
            case 3: {
                int i = EmojiView.ZERO_DEFAULT;
                value = v.getCategoryColor();
                break;
            }
            case 4: {
                int i = EmojiView.ZERO_DEFAULT;
                value = v.getKaomojiColor();
                break;
            }
            default: {
                ThemeConfig themeConfig = v.currentTheme;
                if (themeConfig != null) {
                    value = themeConfig;
                } else {
                    // A null theme throws instead of returning null, so callers that cast to
                    // ThemeConfig never receive null.
                    throw new IllegalArgumentException("Required value was null.");
                }
                break;
            }
        }
        return value;
    }
}
