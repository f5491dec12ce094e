/*
 * Rounded-design dollar element. It keeps the parent's data wrapping, ids and click handling, but
 * returns the rounded layout and a renderer built on the rounded base, with rounded item layout,
 * icon, text color and trend icons. Its nested Renderer hides the parent's Renderer by name, so
 * createRenderer here builds the rounded one.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.content.Context;

import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.widget.ext.R;

class RatesElementUsdRoundedCornersDesign extends RatesElementUsd {
    RatesElementUsdRoundedCornersDesign(RatesInformerData ratesInformerData) {
        super(ratesInformerData);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.rates_usd_element_rounded;
    }

    @Override
    protected final InformerViewRenderer createRenderer(Context context, RatesInformerData informerData) {
        return new Renderer(informerData);
    }

    static class Renderer extends BaseWidgetRatesInformerViewRendererRoundedCornersDesign {
        Renderer(RatesInformerData data) {
            super(data, "USD");
        }

        @Override
        final int getItemLayoutResId() {
            return R.layout.rates_usd_item_rounded;
        }

        @Override
        final int getRateViewId() {
            return rateViewId;
        }

        @Override
        protected int getIconResId(Context context, String currency) {
            return R.drawable.rates_usd_rounded;
        }
    }
}
