package ru.yandex.searchlib.deeplinking;

/**
 * A deep link builder that takes extra query parameters.
 */
public interface ParametrizedDeepLinkBuilder {

    ParametrizedDeepLinkBuilder appendParam(String name, String value);
}
