/*
 * Chains UrlDecorator instances: each receives the previous one's result, in the order they were
 * added, for both finished URIs and URI builders; null entries are skipped.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CombinedUrlDecorator implements UrlDecorator {
    private final List<UrlDecorator> decorators;

    CombinedUrlDecorator(final Collection<UrlDecorator> decorators) {
        // Copies a non-empty collection, so later changes to the source, including a builder
        // reused after build(), do not alter this chain; with no decorators the input comes back
        // unchanged.
        this.decorators = !decorators.isEmpty() ? new ArrayList<>(decorators) : Collections.<UrlDecorator>emptyList();
    }

    @Override
    public Uri decorateUri(final Uri uri) {
        Uri result = uri;
        for (final UrlDecorator decorator : decorators) {
            if (decorator != null) {
                result = decorator.decorateUri(result);
            }
        }
        return result;
    }

    @Override
    public Uri.Builder decorateBuilder(final Uri.Builder uriBuilder) {
        Uri.Builder result = uriBuilder;
        for (final UrlDecorator decorator : decorators) {
            if (decorator != null) {
                result = decorator.decorateBuilder(result);
            }
        }
        return result;
    }

    public static class Builder {
        private List<UrlDecorator> decorators;

        public Builder() {
        }

        /**
         * Creates the list on first use; null decorators are accepted here and skipped at
         * decoration time.
         */
        public Builder addDecorator(final UrlDecorator decorator) {
            if (decorators == null) {
                decorators = new ArrayList<>();
            }

            decorators.add(decorator);
            return this;
        }

        public CombinedUrlDecorator build() {
            return new CombinedUrlDecorator(decorators == null ? Collections.<UrlDecorator>emptyList() : decorators);
        }
    }
}
