/*
 * Fills a notification's RemoteViews with two currency rates, USD then EUR, each in a fixed slot
 * of icon, value, trend and delta views. updateViews looks each code up in the shared data, and
 * bindRate shows the slot, writes the value through setValueText, then sets the currency icon and
 * a trend arrow. Subclasses restyle it by overriding applyTextColor, applyIcon, getIconResId,
 * getTextColor and getTrendIconRes. hideAll hides every slot without needing data.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.informers.BaseInformerViewRenderer;

public class RatesInformerViewRenderer extends BaseInformerViewRenderer {

    /**
     * May be null; updateViews then treats every currency as missing.
     */
    private final RatesInformerData data;

    public RatesInformerViewRenderer(RatesInformerData data) {
        this.data = data;
    }

    public static class RatesViewIdsHolder {

        final int iconViewId;
        final int valueViewId;
        final int trendViewId;
        final int deltaViewId;

        RatesViewIdsHolder(int iconViewId, int valueViewId, int trendViewId, int deltaViewId) {
            this.iconViewId = iconViewId;
            this.valueViewId = valueViewId;
            this.trendViewId = trendViewId;
            this.deltaViewId = deltaViewId;
        }

    }

    /**
     * The currency at index i is drawn into viewIdsHolders[i], so that array needs at least as
     * many entries as this one.
     */
    private static final String[] currencyCodes = {"USD", "EUR"};

    private static final RatesViewIdsHolder[] viewIdsHolders = {
            new RatesViewIdsHolder(R.id.q, R.id.s, R.id.r, R.id.p),
            new RatesViewIdsHolder(R.id.t, R.id.v, R.id.u, 0)
    };

    /**
     * The spec must be two characters: the separator, then a fraction digit count. For ",2" the
     * pattern is "0.00" and 72.456 gives "72,46"; for ".0" the pattern is "0" and it gives "72". A
     * null spec, another length, or a non-digit second character (its parse exception is
     * swallowed) falls back to the string resource R.string.k formatted with the value.
     */
    static String formatRate(Context context, double value, String format) {
        String result = null;

        if (format != null && format.length() == 2) {
            try {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(format.charAt(0));

                int decimalPoints = Integer.parseInt(format.substring(1));
                StringBuilder builder;
                if (decimalPoints == 0) {
                    builder = new StringBuilder("0");
                } else {
                    builder = new StringBuilder("0.");
                    for (int i = 0; i < decimalPoints; ++i) {
                        builder.append('0');
                    }
                }

                DecimalFormat decimalFormat = new DecimalFormat(builder.toString(), symbols);
                result = decimalFormat.format(value);
            } catch (Exception e) {
                // do nothing
            }
        }

        if (result == null) {
            result = context.getString(R.string.k, value);
        }

        return result;
    }

    /**
     * Hides every slot and R.id.o; updateViews makes them visible again.
     */
    public static void hideAll(RemoteViews views) {
        for (RatesViewIdsHolder viewIdsHolder : viewIdsHolders) {
            setHolderVisibility(views, viewIdsHolder, false);
        }
        views.setViewVisibility(R.id.o, View.GONE);
    }

    /**
     * Sets one visibility for all four views of a slot; bindRate then decides the trend view on
     * its own.
     */
    private static void setHolderVisibility(RemoteViews views, RatesViewIdsHolder holder, boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        views.setViewVisibility(holder.iconViewId, visibility);
        views.setViewVisibility(holder.valueViewId, visibility);
        views.setViewVisibility(holder.trendViewId, visibility);
        views.setViewVisibility(holder.deltaViewId, visibility);
    }

    @Override
    public void updateViews(Context context, RemoteViews notificationViews, boolean overlay) {
        // A missing data object, rate or value still shows the slot, with the currency's own code
        // for the icon, a dash for the value and the "ZERO" trend, which has no arrow.
        for (int i = 0; i < currencyCodes.length; i++) {
            String currencyCode = currencyCodes[i];
            RatesInformerData.CurrencyRate currencyRate = data != null
                    ? data.getCurrencyRate(currencyCode)
                    : null;

            if (currencyRate == null || currencyRate.getValue() == null) {
                bindRate(context, notificationViews, viewIdsHolders[i], currencyCode, null, null, "ZERO");
            } else {
                bindRate(context, notificationViews, viewIdsHolders[i],
                        currencyRate.getCode(),
                        currencyRate.getValue(),
                        currencyRate.getName(),
                        currencyRate.getTrend());
            }
        }

        // R.id.o is hidden when overlay is true and shown otherwise.
        notificationViews.setViewVisibility(R.id.o,
                overlay ? View.GONE : View.VISIBLE);
    }

    protected void applyTextColor(Context context, RemoteViews views, RatesViewIdsHolder holder) {
        int color = ContextCompat.getColor(context, getTextColor());
        views.setTextColor(holder.valueViewId, color);
    }

    /**
     * A 0 id means no drawable matched, and the icon view keeps its current image.
     */
    protected void applyIcon(Context context, RemoteViews views, RatesViewIdsHolder holder, String currencyCode) {
        final int iconResId = getIconResId(context, currencyCode);
        if (iconResId != 0) {
            views.setImageViewResource(holder.iconViewId, iconResId);
        }
    }

    /**
     * The slot is made visible first and the trend view hidden again afterwards when the trend has
     * no arrow, so this order must stay.
     */
    protected void bindRate(Context context, RemoteViews views, RatesViewIdsHolder holder,
                            String currencyCode, Float rate, String rateFormat, String trend) {
        setHolderVisibility(views, holder, true);
        setValueText(context, views, holder, rate, rateFormat);
        applyIcon(context, views, holder, currencyCode);

        final int iconResId = getTrendIconRes(trend);
        if (iconResId != 0) {
            views.setImageViewResource(holder.trendViewId, iconResId);
            views.setViewVisibility(holder.trendViewId, View.VISIBLE);
        } else {
            views.setViewVisibility(holder.trendViewId, View.GONE);
        }
    }

    void setValueText(Context context, RemoteViews views, RatesViewIdsHolder holder, Float rate, String rateFormat) {
        final String valueText = formatValue(context, rate, rateFormat);
        views.setTextViewText(holder.valueViewId, valueText);
        applyTextColor(context, views, holder);
    }

    /**
     * Looks the drawable up by name in the app package, e.g. "USD" becomes
     * searchlib_ic_currency_usd; getIdentifier returns 0 when no such drawable exists.
     */
    protected int getIconResId(Context context, String currencyCode) {
        final String resName = "searchlib_ic_currency_" + currencyCode.toLowerCase();
        final Resources resources = context.getResources();
        return resources.getIdentifier(resName, "drawable", context.getPackageName());
    }

    protected RatesInformerData getData() {
        return data;
    }

    protected int getTextColor() {
        return R.color.d;
    }

    /**
     * Only "UPWARD" and "DOWNWARD" have arrows; any other value returns 0 and bindRate hides the
     * trend view.
     */
    protected int getTrendIconRes(String trend) {
        switch (trend) {
            case "UPWARD":
                return R.drawable.l;
            case "DOWNWARD":
                return R.drawable.j;
            default:
                return 0;
        }
    }

    /**
     * A null value is shown as an em dash instead of a number.
     */
    protected String formatValue(Context context, Float value, String format) {
        return value == null
                ? "\u2014"
                : formatRate(context, value, format);
    }
}
