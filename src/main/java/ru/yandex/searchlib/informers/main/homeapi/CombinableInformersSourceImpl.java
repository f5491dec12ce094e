/*
 * Builds the single network request for the main informers. It starts from a base URL and adds
 * fixed app, platform and language parameters, then an optional block list derived from the
 * response adapter. The ids, location, region and extra decorators are applied next, and the cell
 * id goes last. Wi-Fi ids are gathered separately as a UTF-8 encoded query string and handed to
 * InformersRequest as a byte array next to the URI. The enablement checks delegate to
 * InformersConfig.
 */
package ru.yandex.searchlib.informers.main.homeapi;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.yandex.searchlib.network2.Request;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.deeplinking.FullLocationUrlDecorator;
import ru.yandex.searchlib.deeplinking.IdsUrlDecorator;
import ru.yandex.searchlib.deeplinking.RecencyCalculator;
import ru.yandex.searchlib.deeplinking.RegionUrlDecorator;
import ru.yandex.searchlib.deeplinking.UrlDecorator;
import ru.yandex.searchlib.informers.CombinableInformersAdapter;
import ru.yandex.searchlib.informers.InformerResponseAdapter;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.WrapperInformersAdapter;
import ru.yandex.searchlib.informers.main.MainInformersResponse;
import ru.yandex.searchlib.informers.main.MainInformersSource;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.search.SearchUriHelper;
import ru.yandex.searchlib.util.LocationProvider;
import ru.yandex.searchlib.util.Utils;

/**
 * Builds the single request that fetches all the main informers at once, from the informers'
 * server: the setting "searchlib.informers.url" (a system property), else the app's home_api_url.
 */
public class CombinableInformersSourceImpl implements MainInformersSource {

    private final Context context;
    private final IdsProvider idsProvider;
    private final LocationProvider locationProvider;
    private final RegionProvider regionProvider;
    private final InformersConfig config;

    public CombinableInformersSourceImpl(final Context context,
                                         final IdsProvider idsProvider,
                                         final LocationProvider locationProvider,
                                         final RegionProvider regionProvider,
                                         final InformersConfig config) {
        // Holds the application context, so a longer-lived source does not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.idsProvider = idsProvider;
        this.locationProvider = locationProvider;
        this.regionProvider = regionProvider;
        this.config = config;
    }

    /**
     * Maps requested informer ids to the adapter keys the server knows. Example: adapters keyed
     * weather and traffic, with ids weather_id and traffic_id, and export [traffic_id, other] give
     * "traffic". Returns null if the adapter is not combinable or no id matched.
     */
    private static String buildBlockParameter(final Collection<String> informersToExport,
                                              final JsonAdapter<MainInformersResponse> adapter) {
        Map<String, String> idsToNames = null;

        JsonAdapter<MainInformersResponse> unwrappedAdapter = adapter;
        // Only one wrapper layer is removed before checking for a combinable adapter.
        if (unwrappedAdapter instanceof WrapperInformersAdapter) {
            unwrappedAdapter = ((WrapperInformersAdapter) unwrappedAdapter).getWrappedAdapter();
        }
        if (unwrappedAdapter instanceof CombinableInformersAdapter) {
            final Map<String, InformerResponseAdapter> adapters =
                    ((CombinableInformersAdapter) unwrappedAdapter).getAdapters();
            idsToNames = new HashMap<>(adapters.size());
            for (final Map.Entry<String, InformerResponseAdapter> entry: adapters.entrySet()) {
                // Map is reversed to id to key; if two adapters share an id, the later entry wins.
                idsToNames.put(entry.getValue().getInformerId(), entry.getKey());
            }
        }

        if (idsToNames == null) {
            return null;
        }

        Collection<String> exportedNames = null;
        // Names follow the order of informersToExport, and a duplicated id yields a duplicated
        // name.
        for (final String id: informersToExport) {
            final String name = idsToNames.get(id);
            if (name != null) {
                if (exportedNames == null) {
                    // The list is created lazily so that "no match" stays null; its capacity
                    // cannot exceed either collection's size.
                    exportedNames = new ArrayList<>(Math.min(idsToNames.size(), informersToExport.size()));
                }
                exportedNames.add(name);
            }
        }
        if (exportedNames != null) {
            return TextUtils.join(",", exportedNames);
        } else {
            return null;
        }
    }

    @Override
    public boolean isEnabled() {
        return config.isEnabled();
    }

    @Override
    public Request<MainInformersResponse> createRequest(final JsonAdapter<MainInformersResponse> adapter,
                                                        final Collection<String> informersToExport) {
        final SearchUriHelper searchUriHelper = new SearchUriHelper(context);

        byte[] wifiIds = null;
        // SearchUriHelper writes the Wi-Fi parameters into an empty builder, so the encoded query
        // holds only them; wifiIds stays null when there are none.
        final Uri.Builder wifiIdsUriBuilder = new Uri.Builder();
        searchUriHelper.appendWifiIds(wifiIdsUriBuilder);
        final String wifiIdsQuery = wifiIdsUriBuilder.build().getEncodedQuery();
        if (!TextUtils.isEmpty(wifiIdsQuery)) {
            try {
                // UTF-8 is a charset every Java platform must support, so the catch below is not
                // expected to run.
                wifiIds = wifiIdsQuery.getBytes("UTF-8");
            } catch (UnsupportedEncodingException ignored) {
            }
        }

        final UrlDecorator idsUrlDecorator = new IdsUrlDecorator(idsProvider);
        final UrlDecorator locationUrlDecorator = new FullLocationUrlDecorator(locationProvider, RecencyCalculator.getInstance());
        final UrlDecorator regionUrlDecorator = new RegionUrlDecorator(regionProvider);
        final UrlDecorator extraUrlDecorator = new ExtraUrlDecorator();

        // The system property "searchlib.informers.url" overrides the home_api_url resource; lang
        // is appended after the fixed parameters.
        Uri.Builder uriBuilder = Uri.parse(System.getProperty("searchlib.informers.url", context.getString(R.string.home_api_url))).buildUpon()
                .appendQueryParameter("os_version", Build.VERSION.RELEASE)
                .appendQueryParameter("app_platform", "android")
                .appendQueryParameter("app_id", context.getPackageName())
                .appendQueryParameter("app_version", "6024001")
                .build().buildUpon()
                .appendQueryParameter("lang", Utils.getLocaleTag(context));

        final String blockParameter = buildBlockParameter(informersToExport, adapter);
        // The block parameter is omitted entirely when buildBlockParameter returns null or an
        // empty string.
        if (!TextUtils.isEmpty(blockParameter)) {
            uriBuilder.appendQueryParameter("block", blockParameter);
        }

         // The decorators run in this fixed order, and each returned builder replaces the previous
         // one.
         uriBuilder = idsUrlDecorator.decorateBuilder(uriBuilder);
         uriBuilder = locationUrlDecorator.decorateBuilder(uriBuilder);
         uriBuilder = regionUrlDecorator.decorateBuilder(uriBuilder);
         uriBuilder = extraUrlDecorator.decorateBuilder(uriBuilder);

        // The cell id is appended last, after every decorator has run.
        searchUriHelper.appendCellId(uriBuilder);
        final Uri uri = uriBuilder.build();

        return new InformersRequest(uri, wifiIds, adapter);
    }

    @Override
    public boolean isInformerEnabled(final String informerId) {
        return config.isInformerEnabled(informerId);
    }

}
