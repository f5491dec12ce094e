/*
 * Base for widget elements that show one informer's data. It keeps the data object and makes
 * colour, title, view creation and population final, so subclasses only supply resource ids, a
 * renderer and a click intent. populateViews draws the stored data into the given RemoteViews
 * through a renderer, then attaches the click intent to the view named by getClickViewId.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;

public abstract class BaseInformerWidgetElement<D extends InformerData> implements WidgetElement {

    /**
     * Set once in the constructor and handed to both createRenderer and createClickIntent on every
     * populateViews call.
     */
    private final D data;

    public BaseInformerWidgetElement(D data) {
        this.data = data;
    }

    @Override
    public final int getColor(Context context) {
        return ContextCompat.getColor(context, getColorRes());
    }

    @Override
    public final String getTitle(Context context) {
        return context.getString(getTitleRes());
    }

    @Override
    public final void populateViews(@NonNull Context context,
                                    @NonNull RemoteViews remoteViews,
                                    int position) {
        // A new renderer is built on each call, so no renderer state carries over between widget
        // updates.
        InformerViewRenderer informerRenderer = createRenderer(context, data);
        informerRenderer.render(context, remoteViews, false);
        remoteViews.setOnClickPendingIntent(getClickViewId(), createClickIntent(context, data, position));
    }

    @Override
    public final int getPosition() {
        // Always -1 for informer-based elements, and subclasses cannot change it because the
        // method is final.
        return -1;
    }

    @Override
    public final RemoteViews createRemoteViews(@NonNull Context context) {
        return new RemoteViews(context.getPackageName(), getLayoutRes());
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    @IdRes
    protected abstract int getClickViewId();

    protected abstract InformerViewRenderer createRenderer(@NonNull Context context, @NonNull D data);

    protected abstract PendingIntent createClickIntent(@NonNull Context context,
                                                       @NonNull D data,
                                                       int position);

    @ColorRes
    protected abstract int getColorRes();

    @StringRes
    protected abstract int getTitleRes();
}
