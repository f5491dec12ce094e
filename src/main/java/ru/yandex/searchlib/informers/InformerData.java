package ru.yandex.searchlib.informers;

/** Data of one informer (weather, traffic, rates, trend); each kind has its own interface. */
public interface InformerData {
}
