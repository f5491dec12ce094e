/*
 * Widget element for the dollar rate. Its data is wrapped so that only the USD rate is visible,
 * its nested Renderer draws only USD into the dollar container, and clicks go to the rates_usd
 * informer. The create factory returns the rounded subclass when useRoundedDesign is set. That
 * subclass reuses rateViewId and the informer name but swaps the layout and the renderer.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.content.Context;

import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.widget.ext.R;

public class RatesElementUsd extends RatesElement {
    /**
     * Shared by the renderers of both designs as the container that receives the inflated item
     * layout.
     */
    static final int rateViewId = R.id.rates_usd_rate_container;

    RatesElementUsd(RatesInformerData ratesInformerData) {
        // Wrapping narrows the data to USD before the base element stores it, so requests for any
        // other currency return null.
        super(new WidgetRatesInformerData(ratesInformerData, "USD"));
    }

    public static RatesElement create(RatesInformerData informerData, final boolean useRoundedDesign) {
        return
                useRoundedDesign
                        ? new RatesElementUsdRoundedCornersDesign(informerData)
                        : new RatesElementUsd(informerData);
    }

    @Override
    public final int getClickViewId() {
        return R.id.rates_usd_click_area;
    }

    @Override
    public int getIcon() {
        return R.drawable.rates_usd;
    }

    @Override
    public String getId() {
        return "RatesUSD";
    }

    @Override
    public final int getTitleRes() {
        return R.string.rates_usd_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.rates_usd_element;
    }

    @Override
    public final int getColorRes() {
        return R.color.rates_usd;
    }

    @Override
    protected InformerViewRenderer createRenderer(Context context, RatesInformerData informerData) {
        return new Renderer(informerData);
    }

    @Override
    final String getInformerName() {
        return "rates_usd";
    }

    static class Renderer extends BaseWidgetRatesInformerViewRenderer {
        Renderer(RatesInformerData data) {
            super(data, "USD");
        }

        @Override
        final int getItemLayoutResId() {
            return R.layout.rates_usd_item;
        }

        @Override
        final int getRateViewId() {
            return rateViewId;
        }

        /**
         * Always the dollar icon. The currency argument goes unused, since this renderer only
         * binds USD.
         */
        @Override
        protected int getIconResId(Context context, String currency) {
            return R.drawable.rates_usd;
        }
    }
}
