package ru.yandex.searchlib.informers;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * An informer renderer: it draws when it is visible, by filling its views in
 * {@link #updateViews}.
 */
public abstract class BaseInformerViewRenderer implements InformerViewRenderer {

    @Override
    public boolean canRender() {
        return isVisible();
    }

    /**
     * Whether the informer is shown; subclasses hide it when it has no data to show.
     */
    public boolean isVisible() {
        return true;
    }

    @Override
    public void render(final Context context, final RemoteViews views, final boolean useDefaultColors) {
        updateViews(context, views, useDefaultColors);
    }

    public void updateViews(final Context context, final RemoteViews views, final boolean useDefaultColors) {
    }
}
