/*
 * Builds decorators from a parameter map: create chains a params decorator, when a map is given,
 * ahead of an ids decorator, while ofParams wraps the map alone.
 */
package ru.yandex.searchlib.deeplinking;

import java.util.Map;

import ru.yandex.searchlib.IdsProvider;

public class UrlDecoratorFactory {

    public static UrlDecorator create(Map<String, String> params, IdsProvider idsProvider) {
        final CombinedUrlDecorator.Builder builder = new CombinedUrlDecorator.Builder();
        if (params != null) {
            // A null map skips this decorator, so the result then only adds what the ids decorator
            // adds.
            builder.addDecorator(new UrlParamsDecoratorImpl(params));
        }
        builder.addDecorator(new IdsUrlDecorator(idsProvider));
        return builder.build();
    }

    public static UrlDecorator ofParams(Map<String, String> params) {
        return new UrlParamsDecoratorImpl(params);
    }

    /**
     * Keeps the caller's map by reference and returns it on every call, so later changes to that
     * map affect later decorations.
     */
    static class UrlParamsDecoratorImpl extends UrlParamsDecorator {

        private final Map<String, String> params;

        UrlParamsDecoratorImpl(Map<String, String> params) {
            this.params = params;
        }

        @Override
        protected Map<String, String> buildParams() {
            return params;
        }
    }
}
