/*
 * Draws one traffic informer into RemoteViews: the value as text, an icon chosen by level name,
 * and either a title or a fallback view. updateViews reads the optional data and calls
 * formatLevel, applyTextColor, getIconResId and getTextColor, which themed subclasses override.
 * hideAll hides the same four views without needing data.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.informers.BaseInformerViewRenderer;

public class TrafficInformerViewRenderer extends BaseInformerViewRenderer {
    /**
     * May be null; updateViews then uses -1 as the value, "UNKNOWN" as the level and no title.
     */
    private final TrafficInformerData data;

    public TrafficInformerViewRenderer(TrafficInformerData data) {
        this.data = data;
    }

    public static void hideAll(RemoteViews views) {
        views.setViewVisibility(R.id.C, View.GONE);
        views.setViewVisibility(R.id.B, View.GONE);
        views.setViewVisibility(R.id.z, View.GONE);
        views.setViewVisibility(R.id.A, View.GONE);
    }

    @Override
    public void updateViews(Context context, RemoteViews views, boolean showTitle) {
        // A "GREY" level also forces -1, so its number is never passed on; formatLevel decides how
        // -1 is rendered.
        final int value = data != null && !"GREY".equals(data.getLevel())
                ? data.getValue()
                : -1;

        views.setViewVisibility(R.id.C, View.VISIBLE);
        views.setTextViewText(R.id.C, formatLevel(context, value));
        applyTextColor(context, views);

        final String level = data != null ? data.getLevel() : "UNKNOWN";
        final int iconResId = getIconResId(context, level);
        views.setViewVisibility(R.id.B, View.VISIBLE);
        views.setImageViewResource(R.id.B, iconResId);

        final String title = data != null
                ? data.getTitle()
                : null;

        // The title replaces R.id.A only when showTitle is set and the title is non-empty;
        // otherwise A is shown and z hidden, so exactly one of the two is visible.
        if (showTitle && !TextUtils.isEmpty(title)) {
            views.setViewVisibility(R.id.z, View.VISIBLE);
            views.setTextViewText(R.id.z, title);
            views.setTextColor(R.id.z, ContextCompat.getColor(context, R.color.d));

            views.setViewVisibility(R.id.A, View.GONE);
        } else {
            views.setViewVisibility(R.id.z, View.GONE);
            views.setViewVisibility(R.id.A, View.VISIBLE);
        }
    }

    protected void applyTextColor(Context context, RemoteViews views) {
        int color = ContextCompat.getColor(context, getTextColor());
        views.setTextColor(R.id.C, color);
    }

    protected TrafficInformerData getData() {
        return data;
    }

    /**
     * Unknown level names fall back to the same drawable as "GREY".
     */
    protected int getIconResId(Context context, String level) {
        switch (level) {
            case "GREY":
                return R.drawable.b;
            case "GREEN":
                return R.drawable.a;
            case "YELLOW":
                return R.drawable.d;
            case "RED":
                return R.drawable.c;
            default:
                return R.drawable.b;
        }
    }

    protected int getTextColor() {
        return R.color.d;
    }

    /**
     * Values rejected by MainInformers.isValidValue render as an em dash; others render as plain
     * decimal digits, e.g. 7 gives "7".
     */
    protected String formatLevel(Context context, int level) {
        if (!MainInformers.isValidValue(level)) {
            return "\u2014";
        }

        return Integer.toString(level);
    }

}
