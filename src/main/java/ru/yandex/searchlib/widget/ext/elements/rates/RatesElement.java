/*
 * Base for rate widget elements. A click opens a deep link for the informer named by
 * getInformerName, tagged with the widget id and extended with rate parameters from the informer
 * data.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.app.PendingIntent;
import android.content.Context;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.widget.ext.elements.BaseInformerWidgetElement;

public abstract class RatesElement extends BaseInformerWidgetElement<RatesInformerData> {

    RatesElement(RatesInformerData informerData) {
        super(informerData);
    }

    @Override
    public final PendingIntent createClickIntent(final Context context, final RatesInformerData informerData, int appWidgetId) {
        RatesInformerData ratesInformerData = (RatesInformerData) informerData;

        String informerName = getInformerName();
        WidgetDeepLinkBuilder deepLinkBuilder = WidgetDeepLinkBuilder.informerLink(informerName, appWidgetId);

        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the current rate
        // parameters as its extras, instead of keeping stale ones.
        return new DefaultMainInformerDeepLinkBuilder()
                .addRatesParams(deepLinkBuilder, ratesInformerData, informerName)
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    abstract String getInformerName();

}
