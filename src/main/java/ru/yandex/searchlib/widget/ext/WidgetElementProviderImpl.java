/*
 * Builds widget elements from string ids. Fixed ids map to built-in element types that read the
 * informer data map, and every other id comes from enabled WidgetInformersProvider instances,
 * registered under a side-prefixed id. Every element built through getElement or createElement
 * passes through applyReplacement, which swaps or wraps it according to a replacement map stored
 * in preferences. createElement returns a lone whole-line element or TimeBig on its own, and
 * otherwise combines the ids' elements into a composite. getElementIds lists the available
 * built-in ids first, followed by the dynamic ones.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.informers.main.TrafficInformerData;
import ru.yandex.searchlib.informers.main.WeatherInformerData;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.widget.MeasurableWidgetInformersProvider;
import ru.yandex.searchlib.widget.RedesignableMeasurableWidgetInformersProvider;
import ru.yandex.searchlib.widget.RedesignableWidgetInformersProvider;
import ru.yandex.searchlib.widget.WidgetInformersProvider;
import ru.yandex.searchlib.widget.ext.elements.CompositeWidgetElement;
import ru.yandex.searchlib.widget.ext.elements.NewsElement;
import ru.yandex.searchlib.widget.ext.elements.TimeElement;
import ru.yandex.searchlib.widget.ext.elements.TrafficElement;
import ru.yandex.searchlib.widget.ext.elements.WeatherElement;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.elements.battery.BatteryElement;
import ru.yandex.searchlib.widget.ext.elements.rates.RatesElementEur;
import ru.yandex.searchlib.widget.ext.elements.rates.RatesElementUsd;

public class WidgetElementProviderImpl implements WidgetElementProvider {
    /**
     * The built-in ids that are backed by informer data rather than by the device or a fixed
     * layout.
     */
    public static final String[] informerElementIds = new String[] {
            "Weather", "Traffic", "RatesUSD", "RatesEUR"
    };
    /**
     * Sets the order of the default ids in getElementIds. "TimeBig" is not listed here, so it is
     * only built when that id is asked for directly.
     */
    private static final String[] allElementIds = new String[] {
            "Time",
            "Weather",
            "RatesEUR",
            "RatesUSD",
            "Traffic",
            "Battery",
            "News"
    };
    private final Context context;
    private final Map<String, InformerData> informersData;
    /**
     * Prefixed element id mapped to the provider that builds it. If two providers give the same
     * prefixed id, the one seen later wins.
     */
    private final Map<String, WidgetInformersProvider> providersById;
    /**
     * Prefixed element id mapped to the raw informer id. The raw id is what the provider expects,
     * and it is also the key into informersData.
     */
    private final Map<String, String> informerIdsByKey;
    /**
     * Null when no replacement preference is stored or when it holds no valid pair;
     * applyReplacement checks for that.
     */
    private final Map<String, String> replacements;
    private final List<String> defaultElementIds;
    private int cellWidth;
    private int cellHeight;
    private boolean compact;

    public WidgetElementProviderImpl(final Context context,
                                     final Map<String, InformerData> informersData,
                                     final Collection<InformersProvider> informersProviders) {
        this(context, informersData, informersProviders, false);
    }

    public WidgetElementProviderImpl(final Context context,
                                     final Map<String, InformerData> informersData,
                                     final Collection<InformersProvider> informersProviders,
                                     final boolean compact) {
        // Cell sizes of -1 mean unknown. They are passed unchanged to measurable providers.
        this(context, informersData, informersProviders, -1, -1, compact);
    }

    public WidgetElementProviderImpl(final Context context,
                                     final Map<String, InformerData> informersData,
                                     final Collection<InformersProvider> informersProviders,
                                     final int cellWidth, final int cellHeight,
                                     final boolean compact) {
        // Only the application context is kept, so this object does not hold a reference to the
        // component that created it.
        this.context = context.getApplicationContext();
        this.informersData = informersData;
        providersById = new HashMap<>();
        informerIdsByKey = new HashMap<>();
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.compact = compact;
        replacements = WidgetElementReplaceHelper.parseReplacements(
                WidgetPreferences.getElementsForReplace(this.context));
        for (InformersProvider informersProvider : informersProviders) {
            // Providers that are not WidgetInformersProvider, or that are disabled, contribute no
            // ids.
            if (informersProvider instanceof WidgetInformersProvider
                    && informersProvider.isEnabled()) {
                WidgetInformersProvider wip = (WidgetInformersProvider) informersProvider;
                for (String informerId : wip.getIdsProvider().getIds()) {
                    // The prefixed form becomes the public element id, while the raw id is kept in
                    // informerIdsByKey for data lookup.
                    final String id = WidgetUtils.addSidePrefix(informerId);
                    providersById.put(id, wip);
                    informerIdsByKey.put(id, informerId);
                }
            }
        }
        // Must run after this.context is set, because isAvailable reads it.
        defaultElementIds = buildDefaultElementIds();
    }

    private WidgetElement applyReplacement(final WidgetElement element) {
        // A null input gives null, and so does a bare wrapper. A wrapper is only usable around
        // another element, so callers drop it like a missing element.
        if (element == null || element instanceof WidgetElementWrapper) {
            return null;
        }

        // Example: with {Weather=TimeBig}, asking for Weather yields the TimeBig element. If the
        // replacement is a WidgetElementWrapper, it wraps the original Weather element instead.
        // The replacement is built with buildElement rather than getElement, so it is not replaced
        // again, and chains such as a-b b-c do not cascade.
        if (replacements != null && replacements.containsKey(element.getId())) {
            final String replacementId = replacements.get(element.getId());
            if (replacementId != null) {
                final WidgetElement replacement = buildElement(replacementId);
                // An unknown or unavailable replacement id leaves the original element in place.
                if (replacement == null) {
                    return element;
                }
                return replacement instanceof WidgetElementWrapper
                        ? ((WidgetElementWrapper) replacement).wrap(element)
                        : replacement;
            }
        }
        return element;
    }

    private List<String> buildDefaultElementIds() {
        final List<String> result = new ArrayList<>(allElementIds.length);
        for (String id : allElementIds) {
            if (isAvailable(id)) {
                result.add(id);
            }
        }
        return result;
    }

    private WidgetElement buildElement(String id) {
        // The only id this rejects is News under a Turkish locale. A null id passes this check but
        // would throw a NullPointerException in the String switch below.
        if (!isAvailable(id)) {
            return null;
        }

        switch (id) {
            // size type 0 is the regular time element, 1 the big one
            case "Time":
                return TimeElement.create(0, compact);
            case "TimeBig":
                return TimeElement.create(1, compact);
            case "Weather":
                // The informer data is cast to the type each element expects. A missing key passes
                // null to create, and a value of another type would throw ClassCastException.
                return WeatherElement.create(
                        (WeatherInformerData) informersData.get("weather"), compact);
            case "RatesUSD":
                return RatesElementUsd.create(
                        (RatesInformerData) informersData.get("currency"), compact);
            case "RatesEUR":
                return RatesElementEur.create(
                        (RatesInformerData) informersData.get("currency"), compact);
            case "Traffic":
                return TrafficElement.create(
                        (TrafficInformerData) informersData.get("traffic"), compact);
            case "Battery":
                return BatteryElement.create(context, compact);
            case "News":
                return new NewsElement(compact);
        }
        // Reached only for ids that are not built in. An id that no enabled provider registered
        // gives null.
        final WidgetInformersProvider provider = providersById.get(id);
        final String key = informerIdsByKey.get(id);
        if (provider != null && key != null) {
            // Checked from the most specific interface down. A redesignable measurable provider
            // gets the cell size and compact flag, a measurable one only the size, a redesignable
            // one only the flag, and a plain one neither.
            return provider instanceof RedesignableMeasurableWidgetInformersProvider
                    ? ((RedesignableMeasurableWidgetInformersProvider) provider).createRedesignableMeasurableElement(key, informersData.get(key), cellWidth, cellHeight, compact)
                    : provider instanceof MeasurableWidgetInformersProvider
                    ? ((MeasurableWidgetInformersProvider) provider).createMeasurableElement(key, informersData.get(key), cellWidth, cellHeight)
                    : provider instanceof RedesignableWidgetInformersProvider
                    ? ((RedesignableWidgetInformersProvider) provider).createRedesignableElement(key, informersData.get(key), compact)
                    : provider.createWidgetElement(key, informersData.get(key));
        }
        return null;
    }

    private boolean isAvailable(final String elementId) {
        // Every id other than News counts as available.
        return !"News".equals(elementId) || !Utils.isTurkishLocale(context);
    }

    @Override
    public final List<String> getElementIds() {
        // The dynamic ids come from a HashMap's key set, so they follow the defaults in no fixed
        // order.
        final Collection<String> dynamicIds = providersById.keySet();
        final List<String> res = new ArrayList<>(defaultElementIds.size() + dynamicIds.size());

        res.addAll(defaultElementIds);
        res.addAll(dynamicIds);
        return res;
    }

    @Override
    public final WidgetElement createElement(final List<String> elementIds) {
        // A single id is built on its own, without a composite, only if its provider is whole-line
        // or the id is TimeBig. A single plain id such as Weather still goes into a composite of
        // one.
        final boolean singleAndWholeLine = (elementIds.size() == 1)
                && (isUpdatable(elementIds.get(0))
                || "TimeBig".equals(elementIds.get(0)));

        if (singleAndWholeLine) {
            return applyReplacement(buildElement(elementIds.get(0)));
        }

        final List<WidgetElement> elements = new ArrayList<>(elementIds.size());

        // Each id goes through getElement, so replacements apply to each part. Ids that give null,
        // whether unknown, unavailable or replaced by a bare wrapper, are dropped without notice.
        for (String line : elementIds) {
            final WidgetElement element = getElement(line);
            if (element != null) {
                elements.add(element);
            }
        }
        // The composite is passed through applyReplacement as well, so a replacement keyed by the
        // composite's id can swap or wrap the whole line.
        return applyReplacement(CompositeWidgetElement.create(context, elements, compact));
    }

    @Override
    public final boolean isUpdatable(final String id) {
        // Built-in ids are never whole-line. A dynamic id is whole-line only if its provider says
        // so, and an unknown id gives false.
        switch (id) {
            case "Time":
            case "TimeBig":
            case "Weather":
            case "RatesUSD":
            case "RatesEUR":
            case "Traffic":
            case "Battery":
            case "News":
                return false;
            default:
                WidgetInformersProvider provider = providersById.get(id);
                return provider != null && provider.isWholeLine();
        }
    }

    @Override
    public final WidgetElement getElement(final String elementId) {
        return applyReplacement(buildElement(elementId));
    }
}
