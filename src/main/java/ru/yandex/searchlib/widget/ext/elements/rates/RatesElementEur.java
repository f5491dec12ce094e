/*
 * Widget element for the euro rate. Its data is wrapped so that only the EUR rate is visible, its
 * nested Renderer draws only EUR into the euro container, and clicks go to the rates_eur informer.
 * The create factory returns the rounded subclass when useRoundedDesign is set. That subclass
 * reuses rateViewId and the informer name but swaps the layout and the renderer.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.content.Context;

import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.widget.ext.R;

public class RatesElementEur extends RatesElement {
    /**
     * Shared by the renderers of both designs as the container that receives the inflated item
     * layout.
     */
    static final int rateViewId = R.id.rates_eur_rate_container;

    RatesElementEur(RatesInformerData informerData) {
        // Wrapping narrows the data to EUR before the base element stores it, so requests for any
        // other currency return null.
        super(new WidgetRatesInformerData(informerData, "EUR"));
    }

    public static RatesElement create(RatesInformerData informerData, final boolean useRoundedDesign) {
        return useRoundedDesign
                ? new RatesElementEurRoundedCornersDesign(informerData)
                : new RatesElementEur(informerData);
    }

    @Override
    public final int getClickViewId() {
        return R.id.rates_eur_click_area;
    }

    @Override
    public int getIcon() {
        return R.drawable.rates_eur;
    }

    @Override
    public String getId() {
        return "RatesEUR";
    }

    @Override
    public final int getTitleRes() {
        return R.string.rates_eur_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.rates_eur_element;
    }

    @Override
    public final int getColorRes() {
        return R.color.rates_eur;
    }

    @Override
    protected InformerViewRenderer createRenderer(Context context, RatesInformerData informerData) {
        return new Renderer(informerData);
    }

    @Override
    final String getInformerName() {
        return "rates_eur";
    }

    static class Renderer extends BaseWidgetRatesInformerViewRenderer {
        Renderer(RatesInformerData data) {
            super(data, "EUR");
        }

        @Override
        final int getItemLayoutResId() {
            return R.layout.rates_eur_item;
        }

        @Override
        final int getRateViewId() {
            return rateViewId;
        }

        /**
         * Always the euro icon. The currency argument goes unused, since this renderer only binds
         * EUR.
         */
        @Override
        protected int getIconResId(Context context, String currency) {
            return R.drawable.rates_eur;
        }
    }
}
