/*
 * Rounded-corner traffic element. It swaps the layout and supplies its own renderer, which uses
 * rounded level icons, a rounded-design text colour and level text built from plural resources.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.content.Context;
import android.content.res.Resources;

import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.informers.main.TrafficInformerData;
import ru.yandex.searchlib.informers.main.TrafficInformerViewRenderer;
import ru.yandex.searchlib.widget.ext.R;

public class TrafficElementRoundedCornersDesign extends TrafficElement {

    public TrafficElementRoundedCornersDesign(TrafficInformerData data) {
        super(data);
    }

    @Override
    protected final int getLayoutRes() {
        return R.layout.widget_traffic_element_rounded;
    }

    @Override
    protected final InformerViewRenderer createRenderer(Context context, TrafficInformerData data) {
        // Here the simple name resolves to the nested class declared in this class. That class
        // hides the parent's class of the same name, so the rounded renderer is used.
        return new WidgetTrafficInformerViewRenderer(data);
    }

    static class WidgetTrafficInformerViewRenderer extends TrafficInformerViewRenderer {

        WidgetTrafficInformerViewRenderer(TrafficInformerData data) {
            super(data);
        }

        @Override
        protected int getIconResId(Context context, String level) {
            //noinspection ConstantConditions
            switch (level) {
                case "GREEN":
                    return R.drawable.traffic_level_green_rounded;
                case "RED":
                    return R.drawable.traffic_level_red_rounded;
                case "YELLOW":
                    return R.drawable.traffic_level_yellow_rounded;
                case "GREY":
                    return R.drawable.traffic_level_grey_rounded;
                // Unlike the flat design, unknown levels get their own default drawable rather
                // than the grey one.
                default:
                    return R.drawable.traffic_level_default_rounded;
            }
        }

        @Override
        protected int getTextColor() {
            return R.color.widget_rounded_text_color;
        }

        @Override
        protected String formatLevel(Context context, int level) {
            // Levels rejected by MainInformers.isValidValue are shown as an em dash instead of a
            // number.
            if (!MainInformers.isValidValue(level)) {
                return "—";
            }

            Resources resources = context.getResources();
            // The plural form is chosen by level and then filled with the same number. For level
            // 5, the quantity string for 5 is picked and its placeholder receives 5.
            String pluralSuffix = resources.getQuantityString(R.plurals.traffic_level_points, level);
            return String.format(pluralSuffix, level);
        }
    }
}
