package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.informers.InformersSource;

/**
 * Where the main informers (weather, traffic, rates) come from: whether they are on, and the one
 * request that fetches them together.
 */
public interface MainInformersSource extends InformersSource<MainInformersResponse> {
}
