package ru.yandex.searchlib.deeplinking;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.LaunchActivity;
import ru.yandex.searchlib.util.PendingIntentHelper;

/**
 * Базовый класс для разнообразных DeepLinkBuilder.
 */
public abstract class BaseDeepLinkBuilder {
    public abstract Intent buildIntent(final Context context);

    /**
     * Subclasses building their own intent get LaunchActivity as the default target.
     */
    protected Intent createIntent(final Context context) {
        return new Intent(context, LaunchActivity.class);
    }

    /**
     * @param context context
     * @param flags flags. {@link PendingIntent#FLAG_UPDATE_CURRENT}, etc.
     * @return pending intent, constructed by {@link #buildIntent(Context)}
     */
    public PendingIntent createPendingIntent(final Context context, final int flags) {
        // The request code is always 0, so builders producing filter-equal intents share one
        // PendingIntent. Extras are not part of that equality; the flags decide whether they get
        // replaced.
        return PendingIntentHelper.getActivity(context, 0, buildIntent(context), flags);
    }

    public void start(final Context context) {
        context.startActivity(buildIntent(context));
    }

}
