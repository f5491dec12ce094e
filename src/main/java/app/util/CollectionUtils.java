package app.util;

import android.content.Context;

import ru.yandex.androidkeyboard.R;

/** Screen questions under the name the conditions import (condition.ContextCondition). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Whether the screen is a large one, 600dp wide and more (the is_large_screen resource). */
    public static boolean isWideScreen(Context context) {
        return context.getResources().getBoolean(R.bool.is_large_screen);
    }
}
