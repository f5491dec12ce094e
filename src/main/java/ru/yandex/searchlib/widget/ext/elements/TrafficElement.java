/*
 * Traffic informer element. Resources, click view and deep link are fixed here as final hooks of
 * the base class, while the layout and renderer stay overridable for the rounded design that
 * create can return. The nested renderer maps a traffic level string to a drawable for this flat
 * design.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.app.PendingIntent;
import android.content.Context;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.TrafficInformerData;
import ru.yandex.searchlib.informers.main.TrafficInformerViewRenderer;
import ru.yandex.searchlib.widget.ext.R;

public class TrafficElement extends BaseInformerWidgetElement<TrafficInformerData> {

    /**
     * Protected so the rounded subclass can call it; other code goes through create.
     */
    protected TrafficElement(TrafficInformerData data) {
        super(data);
    }

    public static TrafficElement create(TrafficInformerData data, boolean withRoundedCorners) {
        if (withRoundedCorners) {
            return new TrafficElementRoundedCornersDesign(data);
        }
        return new TrafficElement(data);
    }

    protected int getLayoutRes() {
        return R.layout.widget_traffic_element;
    }

    @Override
    protected final int getColorRes() {
        return R.color.traffic_element_color;
    }

    @Override
    protected final int getTitleRes() {
        return R.string.traffic_element_title;
    }

    @Override
    protected final int getClickViewId() {
        return R.id.traffic_element_clickable;
    }

    @Override
    protected final PendingIntent createClickIntent(Context context, TrafficInformerData data, int position) {
        // The deep link starts as the "traffic" informer link with the position, and the traffic
        // parameters are added from the same data the renderer shows.
        WidgetDeepLinkBuilder deepLinkBuilder = WidgetDeepLinkBuilder.informerLink("traffic", position);
        return new DefaultMainInformerDeepLinkBuilder().addTrafficParams(deepLinkBuilder, data)
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public int getIcon() {
        // A fixed green drawable that does not depend on the current data.
        return R.drawable.traffic_level_green;
    }

    @Override
    public String getId() {
        return "Traffic";
    }

    @Override
    protected InformerViewRenderer createRenderer(Context context, TrafficInformerData data) {
        return new WidgetTrafficInformerViewRenderer(data);
    }

    /**
     * Only the level icon is customised; everything else comes from the inherited traffic
     * renderer.
     */
    static class WidgetTrafficInformerViewRenderer extends TrafficInformerViewRenderer {

        WidgetTrafficInformerViewRenderer(TrafficInformerData data) {
            super(data);
        }

        @Override
        protected int getIconResId(Context context, String level) {
            //noinspection ConstantConditions
            switch (level) {
                case "GREEN":
                    return R.drawable.traffic_level_green;
                case "RED":
                    return R.drawable.traffic_level_red;
                case "YELLOW":
                    return R.drawable.traffic_level_yellow;
                // Unknown levels fall through to the GREY case, so a level such as "BLUE" shows
                // the grey icon.
                default:
                case "GREY":
                    return R.drawable.traffic_level_grey;
            }
        }
    }
}
