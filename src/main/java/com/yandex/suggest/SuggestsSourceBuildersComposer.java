/*
 * Assembles one suggestions source builder from the flags and settings stored by the enable
 * methods, which must be called before buildSuggestsSource. The network branch starts from a
 * network builder and then gets, in order, a personalization layer, an offline selector, a filter
 * and a URL converter, each added only when its flag or settings are present. The SDK branch is
 * built separately. The two branches are merged when both exist, and either one is used alone
 * otherwise; when neither exists an empty builder is returned. The result is finally placed behind
 * an optional prefix source. The personalization provider and the caching personal source are
 * created lazily once and shared by the personalization and offline layers.
 */
package com.yandex.suggest;

import android.content.Context;

import androidx.annotation.Nullable;

import com.yandex.suggest.callback.SuggestsCallback;
import com.yandex.suggest.composite.BaseSuggestsSource;
import com.yandex.suggest.composite.CombinedSuggestsSourceBuilder;
import com.yandex.suggest.composite.FilteringSuggestsSourceBuilder;
import com.yandex.suggest.composite.MergingSuggestsSourceBuilder;
import com.yandex.suggest.composite.NetworkSourceBuilder;
import com.yandex.suggest.composite.PrefixSuggestsSourceBuilder;
import com.yandex.suggest.composite.SamplesSourceBuilder;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.composite.SuggestsSourceResponse;
import com.yandex.suggest.composite.url.UrlWhatYouTypeSuggestsSourceBuilder;
import com.yandex.suggest.offline.AlwaysAllSuggestsSourceStrategyFactory;
import com.yandex.suggest.offline.OfflineSelectorSuggestsSourceBuilder;
import com.yandex.suggest.offline.SuggestsSourceStrategyFactory;
import com.yandex.suggest.personal.PersonalizationConfig;
import com.yandex.suggest.personal.builder.PersonalSuggestsSourceBuilder;
import com.yandex.suggest.personal.builder.PersonalSuggestsSourceBuilderConfig;
import com.yandex.suggest.personal.data.PersonalizationComponents;
import com.yandex.suggest.personal.data.PersonalizationDataSource;
import com.yandex.suggest.personal.data.PersonalizationSourceProvider;
import com.yandex.suggest.personal.data.PersonalizationStatsSource;
import com.yandex.suggest.personal.data.PersonalizationStorage;
import com.yandex.suggest.personal.source.CachingSuggestsSource;
import com.yandex.suggest.personal.source.PersonalSuggestsSource;
import com.yandex.suggest.personal.source.PersonalSuggestsSourceOptions;
import com.yandex.suggest.request.SuggestRequest;
import com.yandex.suggest.samples.LocalSamplesSourceBuilder;
import com.yandex.suggest.samples.ResourcesSamplesProvider;
import com.yandex.suggest.samples.SamplesFileStorage;
import com.yandex.suggest.samples.SamplesResourcesProvider;
import com.yandex.suggest.sdk.PackageNameSdkProvider;
import com.yandex.suggest.sdk.SdkSuggestsSourceBuilder;
import com.yandex.suggest.sdk.SuggestsSdk;
import com.yandex.suggest.sdk.SuggestsSdkProvider;
import com.yandex.suggest.stats.SuggestsStatsListener;
import com.yandex.suggest.urlwhatyoutype.UrlWhatYouTypeConverter;

import java.util.concurrent.TimeUnit;

/**
 * Отвечает за композицию строителей источников подсказок в зависимости
 * от параметров метода инициализации.
 */
public class SuggestsSourceBuildersComposer {

    /**
     * Timeouts are in milliseconds: 15 seconds gives 15000 for the offline source, and the offline
     * selector reuses that value.
     */
    public static final long DEFAULT_OFFLINE_SOURCE_TIMEOUT = TimeUnit.SECONDS.toMillis(15);
    public static final long DEFAULT_OFFLINE_SELECTOR_TIMEOUT = DEFAULT_OFFLINE_SOURCE_TIMEOUT;
    /**
     * The merge timeout is 3 seconds, or 3000 ms, and the second merge timeout reuses it.
     */
    public static final long DEFAULT_MERGE_TIMEOUT = TimeUnit.SECONDS.toMillis(3);
    public static final long DEFAULT_MERGE_SECOND_TIMEOUT = DEFAULT_MERGE_TIMEOUT;

    /**
     * The offline layer is added only when both offlineSource and offlineStrategyFactory are
     * non-null; if only one is set, wrapWithOffline ignores it.
     */
    @Nullable
    private SuggestsSourceBuilder offlineSource;
    @Nullable
    private SuggestsSourceStrategyFactory offlineStrategyFactory;
    /**
     * When non-null, wrapWithPrefix places the whole composed builder behind this source as the
     * last step.
     */
    @Nullable
    private SuggestsSourceBuilder prefixSource;
    /**
     * Filled lazily with a SamplesSourceBuilder the first time personalization is wrapped, so
     * later builds reuse the same instance.
     */
    @Nullable
    private SuggestsSourceBuilder samplesSourceBuilder;
    /**
     * A custom network builder; when this is null, each build creates a default
     * NetworkSourceBuilder.
     */
    @Nullable
    private NetworkSourceBuilder networkSourceConfig;
    /**
     * Passed to PersonalizationSourceProvider on first use; it stays null when personalization is
     * enabled with defaults.
     */
    @Nullable
    private PersonalizationConfig personalizationConfig;
    /**
     * When null, buildSdkSource derives a provider from the application's package name.
     */
    @Nullable
    private SuggestsSdkProvider sdkSourceProvider;
    /**
     * When null, sample resources are read from the context's Resources.
     */
    @Nullable
    private SamplesResourcesProvider localSamplesResources;

    /**
     * Feature flags are all off by default; the enable methods switch them on.
     */
    private boolean withNetworkSource = false;
    private boolean withPersonalization = false;
    private boolean withFilter = false;
    private boolean withUrlWhatYouTypeConverter = false;
    private boolean withSdkSource = false;
    private boolean withLocalSamples = false;

    private long offlineSourceTimeout = DEFAULT_OFFLINE_SOURCE_TIMEOUT;
    private long offlineSelectorTimeout = DEFAULT_OFFLINE_SELECTOR_TIMEOUT;
    private long mergeTimeout = DEFAULT_MERGE_TIMEOUT;
    private long mergeSecondTimeout = DEFAULT_MERGE_SECOND_TIMEOUT;
    /**
     * The value -1 is handed unchanged to setMaxCount and setMinCount of the personal and combined
     * builders.
     */
    private int personalMaxCount = -1;
    private int personalMinCount = -1;
    /**
     * Used by the local samples selector under personalization; the offline path passes -1
     * instead.
     */
    private long localSamplesTimeout = 300;

    /**
     * Created once per composer and reused by every later build, so its config is the one present
     * at first use.
     */
    @Nullable
    private PersonalizationSourceProvider personalizationSource;
    /**
     * Shared between the personalization wrapper and the offline layer, so both get the same
     * personal source instance.
     */
    @Nullable
    private CachingSuggestsSource cachedSuggestsSource;

    /**
     * Both branches may be null at this point; mergeSources resolves them to a single builder
     * before the prefix is applied. Calling this again builds new wrappers but reuses the lazily
     * cached personalization objects.
     */
    public SuggestsSourceBuilder buildSuggestsSource(Context context) {
        final SuggestsSourceBuilder networkSource = buildNetworkSource(context);
        final SuggestsSourceBuilder sdkSource = buildSdkSource(context);
        return wrapWithPrefix(mergeSources(networkSource, sdkSource));
    }

    /**
     * Returning null when disabled lets mergeSources fall back to the network branch alone.
     */
    @Nullable
    private SuggestsSourceBuilder buildSdkSource(Context context) {
        if (!withSdkSource) {
            return null;
        }

        // A NoClassDefFoundError here means the SDK classes are absent at runtime, so it is
        // rethrown as an IllegalArgumentException naming the dependency to add.
        try {
            final SuggestsSdk sdk = SuggestsSdk.getInstance(context);
            final SuggestsSdkProvider provider;
            // An explicitly supplied provider wins; otherwise the provider is keyed by this
            // application's package name.
            if (sdkSourceProvider == null) {
                provider = new PackageNameSdkProvider(context.getPackageName());
            } else {
                provider = sdkSourceProvider;
            }

            return new SdkSuggestsSourceBuilder(context, sdk, provider);
        } catch (NoClassDefFoundError err) {
            throw new IllegalArgumentException(String.format("implementation(\"com.yandex.android.suggest:%s:$suggestSdkVersion\") must be defined in application build.gradle script", "apps-suggest"), err);
        }
    }

    @Nullable
    private SuggestsSourceBuilder buildNetworkSource(Context context) {
        if (!withNetworkSource) {
            return null;
        }

        // Personalization sits innermost, directly around the network builder, so the offline
        // selector receives the personalized builder as its primary input. The filter and then the
        // URL converter wrap the selector, with the URL converter outermost.
        final NetworkSourceBuilder networkSourceBuilder = networkSourceConfig != null ? networkSourceConfig : new NetworkSourceBuilder();
        SuggestsSourceBuilder suggestsSourceBuilder = wrapWithPersonalization(context, networkSourceBuilder);
        suggestsSourceBuilder = wrapWithOffline(context, suggestsSourceBuilder);
        suggestsSourceBuilder = wrapWithFilter(suggestsSourceBuilder);
        suggestsSourceBuilder = wrapWithUrlConverter(suggestsSourceBuilder);
        return suggestsSourceBuilder;
    }

    /**
     * Every branch returns a builder. When both sources exist, the network builder is first and
     * the SDK builder second in the merge, and both merge timeouts are applied. With neither
     * source, the shared empty builder is returned.
     */
    @Nullable
    private SuggestsSourceBuilder mergeSources(@Nullable SuggestsSourceBuilder networkSource,
                                               @Nullable SuggestsSourceBuilder sdkSource) {
        if (networkSource != null && sdkSource != null) {
            return new MergingSuggestsSourceBuilder()
                    .setFirstBuilder(networkSource)
                    .setSecondBuilder(sdkSource)
                    .setTimeout(mergeTimeout)
                    .setSecondTimeout(mergeSecondTimeout);
        } else if (networkSource != null) {
            return networkSource;
        } else if (sdkSource != null) {
            return sdkSource;
        } else {
            return new EmptySuggestsSourceBuilder();
        }
    }

    /**
     * On the first call it builds a CachingSuggestsSource from the storage and stats source of the
     * given components, using default options. Later calls ignore their argument and return the
     * cached instance.
     */
    private PersonalSuggestsSource obtainCachedSource(PersonalizationComponents personalizationComponents) {
        if (cachedSuggestsSource == null) {
            final PersonalizationStorage personalizationStorage = personalizationComponents.getStorage();
            final PersonalizationStatsSource statsSource = personalizationComponents.getStatsSource();
            cachedSuggestsSource = new CachingSuggestsSource(
                    personalizationStorage,
                    statsSource,
                    new PersonalSuggestsSourceOptions());
        }
        return cachedSuggestsSource;
    }

    /**
     * Precondition: withLocalSamples must be true. The samples file storage lives under the app's
     * files directory. The timeout is passed through unchanged, which is 300 from
     * wrapWithLocalSamples and -1 from the offline path.
     */
    private LocalSamplesSourceBuilder buildLocalSamplesSource(Context context, long timeout) {
        if (!withLocalSamples) {
            throw new IllegalStateException("LocalSamplesSourceBuilder creation when mWithLocalSamples is false");
        }
        final SamplesResourcesProvider samplesResources = localSamplesResources == null
                ? new ResourcesSamplesProvider(context.getResources())
                : localSamplesResources;
        final SamplesFileStorage localSamplesStorage = new SamplesFileStorage(
                samplesResources,
                context.getFilesDir());

        return new LocalSamplesSourceBuilder(localSamplesStorage, timeout);
    }

    /**
     * The config may be null; the provider is built once and then returned on every call.
     */
    private PersonalizationComponents getPersonalizationSource(Context context) {
        if (personalizationSource == null) {
            personalizationSource = new PersonalizationSourceProvider(context,
                    personalizationConfig);
        }
        return personalizationSource;
    }

    /**
     * When personalization is on, two halves are built. The data half wraps the network builder
     * with the personal source and data source. The samples half is the samples builder,
     * optionally wrapped with local samples. CombinedSuggestsSourceBuilder then joins them using
     * personalMaxCount and personalMinCount.
     */
    private SuggestsSourceBuilder wrapWithPersonalization(Context context,
                                                          NetworkSourceBuilder builder) {
        if (withPersonalization) {
            final PersonalizationComponents personalizationSource = getPersonalizationSource(context);
            final PersonalSuggestsSource personalSuggestsSource = obtainCachedSource(personalizationSource);
            final PersonalizationDataSource dataSource = personalizationSource.getDataSource();
            final SuggestsSourceBuilder dataCombinedBuilder = new PersonalSuggestsSourceBuilderConfig()
                    .setPersonalSource(personalSuggestsSource)
                    .setDataSource(dataSource)
                    .setSourceBuilder(builder)
                    .setMaxCount(personalMaxCount);

            if (samplesSourceBuilder == null) {
                samplesSourceBuilder = new SamplesSourceBuilder();
            }
            final SuggestsSourceBuilder personalCombinedBuilder =
                    wrapWithLocalSamples(context, samplesSourceBuilder);

            return new CombinedSuggestsSourceBuilder(
                    dataCombinedBuilder,
                    personalCombinedBuilder).setMaxCount(personalMaxCount).setMinCount(personalMinCount);
        } else {
            return builder;
        }
    }

    /**
     * With personalization on, the offline builder is placed behind a prefix made of personal
     * data, extended with local samples when they are enabled. The selector then chooses between
     * the online builder and that offline builder, using both offline timeouts.
     */
    private SuggestsSourceBuilder wrapWithOffline(Context context, SuggestsSourceBuilder builder) {
        if (offlineSource != null && offlineStrategyFactory != null) {
            SuggestsSourceBuilder offlineBuilder = offlineSource;

            if (withPersonalization) {
                final SuggestsSourceBuilder dataConfig = new PersonalSuggestsSourceBuilder()
                        .setMaxCount(personalMaxCount)
                        .setPersonalSource(obtainCachedSource(getPersonalizationSource(context)));

                final SuggestsSourceBuilder samplesCombinedWithData;
                if (withLocalSamples) {
                    samplesCombinedWithData = new CombinedSuggestsSourceBuilder(
                            dataConfig, buildLocalSamplesSource(context, -1));
                } else {
                    samplesCombinedWithData = dataConfig;
                }

                offlineBuilder = new PrefixSuggestsSourceBuilder(samplesCombinedWithData, offlineBuilder);
            }

            return new OfflineSelectorSuggestsSourceBuilder(builder, offlineBuilder,
                    offlineStrategyFactory, offlineSourceTimeout, offlineSelectorTimeout);
        } else {
            return builder;
        }
    }

    /**
     * The samples builder and a local samples source with a timeout of localSamplesTimeout (300 ms
     * by default) are combined through a selector whose strategy factory is
     * AlwaysAllSuggestsSourceStrategyFactory.
     */
    private SuggestsSourceBuilder wrapWithLocalSamples(Context context,
                                                       SuggestsSourceBuilder builder) {
        if (!withLocalSamples) {
            return builder;
        }
        return new OfflineSelectorSuggestsSourceBuilder(
                builder, buildLocalSamplesSource(context, localSamplesTimeout),
                new AlwaysAllSuggestsSourceStrategyFactory());
    }

    private SuggestsSourceBuilder wrapWithFilter(SuggestsSourceBuilder builder) {
        if (withFilter) {
            return new FilteringSuggestsSourceBuilder(builder);
        } else {
            return builder;
        }
    }

    /**
     * A missing converter library surfaces as NoClassDefFoundError, which is rethrown as
     * IllegalArgumentException naming the required dependency.
     */
    private SuggestsSourceBuilder wrapWithUrlConverter(SuggestsSourceBuilder builder) {
        if (withUrlWhatYouTypeConverter) {
            final UrlWhatYouTypeConverter converter;
            try {
                converter = UrlWhatYouTypeConverter.getInstance();
            } catch (NoClassDefFoundError err) {
                throw new IllegalArgumentException(String.format("implementation(\"com.yandex.android.suggest:%s:$suggestSdkVersion\") must be defined in application build.gradle script", "url-what-you-type"), err);
            }

            return new UrlWhatYouTypeSuggestsSourceBuilder(converter, builder);
        } else {
            return builder;
        }
    }

    /**
     * The prefix is applied last, so it wraps the merged network and SDK result.
     */
    private SuggestsSourceBuilder wrapWithPrefix(SuggestsSourceBuilder builder) {
        if (prefixSource == null) {
            return builder;
        } else {
            return new PrefixSuggestsSourceBuilder(prefixSource, builder);
        }
    }

    /**
     * The provider may be null; in that case a package-name provider is chosen at build time. Like
     * the other enable methods, this only records settings and returns this for chaining.
     */
    public SuggestsSourceBuildersComposer enableSdkSource(@Nullable SuggestsSdkProvider provider) {
        withSdkSource = true;
        sdkSourceProvider = provider;

        return this;
    }

    public SuggestsSourceBuildersComposer enableNetworkSource() {
        withNetworkSource = true;

        return this;
    }

    /**
     * Passing null leaves personalizationConfig null for PersonalizationSourceProvider.
     */
    public SuggestsSourceBuildersComposer enablePersonalizationWithDefaults() {
        return enablePersonalization(null);
    }

    public SuggestsSourceBuildersComposer enablePersonalization(@Nullable PersonalizationConfig config) {
        withPersonalization = true;

        this.personalizationConfig = config;

        return this;
    }

    public SuggestsSourceBuildersComposer enableFilter() {
        withFilter = true;

        return this;
    }

    public SuggestsSourceBuildersComposer enableUrlConverter() {
        withUrlWhatYouTypeConverter = true;

        return this;
    }

    /**
     * Ignores all of its arguments and returns one shared static source.
     */
    private static class EmptySuggestsSourceBuilder implements SuggestsSourceBuilder {
        @Override
        public SuggestsSource createSource(
                SuggestProvider provider,
                String clid,
                SuggestRequest suggestRequest,
                SuggestsCallback suggestsCallback,
                SuggestsStatsListener listener) {
            return emptySource;
        }

        /**
         * A single shared instance works because cancel does nothing and loadSuggests creates a
         * new container on each call.
         */
        private static final SuggestsSource emptySource = new EmptySuggestsSource();

        private static class EmptySuggestsSource extends BaseSuggestsSource {

            @Override
            public String getType() {
                return "empty";
            }

            /**
             * Returns a new empty container of type "empty", whatever the query and size are.
             */
            @Override
            public SuggestsSourceResponse loadSuggests(String query, int size) {
                final SuggestsContainer result = SuggestsContainer.createEmpty(getType());
                return new SuggestsSourceResponse(result);
            }

            @Override
            public void cancel() {
                // It has no state. Do nothing.
            }
        }
    }

}
