/*
 * Adds a default http scheme and referrer-based parameters to suggest URLs. It returns a rebuilt
 * suggest when anything changed and the original object otherwise. The three typed methods and the
 * list method all go through decorate. That method fixes the scheme, chooses a referrer, lets the
 * params provider rewrite the URI, and then copies the suggest with the new URI, referrer and
 * params. Provider decoration happens only while enabled is true and a provider is present.
 */
package com.yandex.suggest;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.yandex.suggest.helpers.UrlParamsProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuggestUrlDecoratorImpl implements SuggestUrlDecorator {
    private final UrlParamsProvider paramsProvider;

    /**
     * volatile so that a setEnabled call from another thread is seen by later decorate calls.
     */
    private volatile boolean enabled;

    public SuggestUrlDecoratorImpl(UrlParamsProvider paramsProvider) {
        this(paramsProvider, true);
    }

    public SuggestUrlDecoratorImpl(UrlParamsProvider paramsProvider, boolean enabled) {
        this.paramsProvider = paramsProvider;
        this.enabled = enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public SuggestResponse.TextSuggest decorateTextSuggest(SuggestResponse.TextSuggest suggest) {
        return (SuggestResponse.TextSuggest) decorate(suggest);
    }

    @Override
    public SuggestResponse.NavigationSuggest decorateNavigationSuggest(SuggestResponse.NavigationSuggest suggest) {
        return (SuggestResponse.NavigationSuggest) decorate(suggest);
    }

    @Override
    public SuggestResponse.FactSuggest decorateFactSuggest(SuggestResponse.FactSuggest suggest) {
        return (SuggestResponse.FactSuggest) decorate(suggest);
    }

    @Override
    public List<SuggestResponse.FullSuggest> decorateSuggests(List<SuggestResponse.FullSuggest> suggests) {
        // The result keeps the input's size and order; each element is either a rebuilt copy or
        // the same object.
        final List<SuggestResponse.FullSuggest> decoratedSuggests = new ArrayList<>(suggests.size());
        for(final SuggestResponse.FullSuggest suggest: suggests) {
            decoratedSuggests.add(decorate(suggest));
        }
        return decoratedSuggests;
    }

    @SuppressLint("SwitchIntDef")
    private SuggestResponse.FullSuggest decorate(SuggestResponse.FullSuggest suggest) {
        boolean decorated = false;

        Uri uriToDecorate = suggest.getUrl();
        Uri decoratedUri;
        // A non-null result means the URI had no scheme, and that alone makes the suggest count as
        // decorated.
        final Uri uriWithDefaultScheme = withDefaultScheme(uriToDecorate);
        if (uriWithDefaultScheme != null) {
            //Uri doesn't contain scheme, so http scheme will be used
            uriToDecorate = uriWithDefaultScheme;
            decorated = true;
        }

        // The provider receives a copy, so the suggest's own map is left as it is.
        Map<String, String> params = suggest.getUrlParams();
        if (params == null) {
            params = new HashMap<>();
        } else {
            params = new HashMap<>(params);
        }
        // Read once, so the whole call sees a single value even if setEnabled runs concurrently.
        final boolean enabled = this.enabled;
        String referrer = null;
        if (enabled && paramsProvider != null) {
            // With no referrer in the URI, the suggest's referrer is used, then the provider's
            // default, and the URI is always decorated. With one in the URI, it is decorated only
            // if the suggest's params lack utm_referrer.
            referrer = paramsProvider.getReferrer(uriToDecorate);
            //Params are added when the uri has no referrer yet,
            //or when the suggest's params contain no referrer.
            if (referrer == null) {
                referrer = suggest.getReferrer();
                if (referrer == null) {
                    //use paramsProvider's value when the suggest has none
                    referrer = paramsProvider.getDefaultReferrer();
                }
                decoratedUri = paramsProvider.decorate(uriToDecorate, params, referrer);
                decorated = true;
            } else {
                if (suggest.getUrlParams() == null || suggest.getUrlParams().get("utm_referrer") == null) {
                    decoratedUri = paramsProvider.decorate(uriToDecorate, params, referrer);
                    decorated = true;
                } else {
                    decoratedUri = uriToDecorate;
                }
            }
        } else {
            decoratedUri = uriToDecorate;
        }

        // Only changed suggests are rebuilt. Types 1, 4 and 5 become navigation suggests, 3
        // becomes text and 2 becomes fact; any other type throws. Each cast requires the object to
        // be of the matching class.
        if (decorated) {
            final int type = suggest.getType();
            switch (type) {
                case 1:
                case 4:
                case 5:
                    suggest = decorateNavigation((SuggestResponse.NavigationSuggest) suggest, decoratedUri, referrer, params);
                    break;
                case 3:
                    suggest = decorateText((SuggestResponse.TextSuggest) suggest, decoratedUri, referrer, params);
                    break;
                case 2:
                    suggest = decorateFact((SuggestResponse.FactSuggest) suggest, decoratedUri, referrer, params);
                    break;
                default: throw new IllegalArgumentException();
            }
        }
        return suggest;
    }

    /**
     * Copies every field of the original except the URL, referrer and params, which are replaced.
     */
    private SuggestResponse.TextSuggest decorateText(SuggestResponse.TextSuggest original, Uri decoratedUri, String referrer, Map<String, String> params) {
        return new SuggestResponse.TextSuggest(original.getText(), original.getWeight(),
                decoratedUri, referrer,
                params, original.getServerSource(), original.getSourceType(),
                original.isDeletable(), original.isInsertable()
        );
    }

    private SuggestResponse.NavigationSuggest decorateNavigation(SuggestResponse.NavigationSuggest original, Uri decoratedUri, String referrer, Map<String, String> params) {
        return new SuggestResponse.NavigationSuggest(original.getTitle(),
                original.getDescription(), original.getWeight(), original.getDisplayUrl(),
                decoratedUri, referrer,
                params, original.getServerSource(),
                original.getSourceType(), original.isDeletable(), original.isInsertable()
        );
    }

    private SuggestResponse.FactSuggest decorateFact(SuggestResponse.FactSuggest original, Uri decoratedUri, String referrer, Map<String, String> params) {
        return new SuggestResponse.FactSuggest(original.getTitle(),
                original.getFact(), original.getFactDescription(), original.getWeight(), decoratedUri, referrer,
                params, original.getServerSource(),
                original.getSourceType(), original.isDeletable(), original.isInsertable()
        );
    }

    private Uri withDefaultScheme(Uri uri) {
        if (uri.getScheme() == null) {
            return Uri.parse("http://" + uri.toString());
        }
        return null;
    }
}
