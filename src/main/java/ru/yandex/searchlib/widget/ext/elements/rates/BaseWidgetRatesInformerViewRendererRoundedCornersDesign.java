/*
 * Rounded-design variant of the rate renderer that changes only the text color and the up and down
 * trend icons. The icon overrides are final, so concrete rounded renderers cannot change them
 * further.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.widget.ext.R;

abstract class BaseWidgetRatesInformerViewRendererRoundedCornersDesign
        extends BaseWidgetRatesInformerViewRenderer {
    BaseWidgetRatesInformerViewRendererRoundedCornersDesign(
            RatesInformerData data, String currency) {
        super(data, currency);
    }

    @Override
    protected int getTextColor() {
        return R.color.rates_text_rounded;
    }

    @Override
    final int getUpIconResId() {
        return R.drawable.rates_trend_up_rounded;
    }

    @Override
    final int getDownIconResId() {
        return R.drawable.rates_trend_down_rounded;
    }
}
