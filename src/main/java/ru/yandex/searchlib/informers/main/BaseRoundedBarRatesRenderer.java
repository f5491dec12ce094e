/*
 * A rates bar renderer that changes only how a trend maps to an icon; click intents, visibility
 * and style handling come from BarRatesInformerViewRenderer.
 */
package ru.yandex.searchlib.informers.main;

import android.annotation.SuppressLint;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.notification.NotificationConfig;

@SuppressLint("VisibleForTests")
public abstract class BaseRoundedBarRatesRenderer
        extends BarRatesInformerViewRendererFactory.BarRatesInformerViewRenderer {

    BaseRoundedBarRatesRenderer(
            final NotificationConfig config,
            final RatesInformerData data,
            final NotificationDeepLinkBuilder deepLinkBuilder,
            final String style
    ) {

        super(config, data, deepLinkBuilder, style);
    }

    @Override
    protected int getTrendIconRes(final String trend) {
        switch (trend) {
            case "DOWNWARD":
                return R.drawable.trend_down;
            case "UPWARD":
                return R.drawable.trend_up;
            default:
                return 0;
        }
    }
}
