/*
 * Rewrites a Uri or a Uri.Builder before use; IDENTITY hands back the very object it received, for
 * callers that need a decorator but no change.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

public interface UrlDecorator {

    /**
     * Identity decorator
     */
    UrlDecorator IDENTITY =  new UrlDecorator() {
        @Override
        public Uri decorateUri(Uri uri) {
            return uri;
        }

        @Override
        public Uri.Builder decorateBuilder(Uri.Builder builder) {
            return builder;
        }
    };

    Uri decorateUri(Uri uri);

    Uri.Builder decorateBuilder(Uri.Builder uri);
}
