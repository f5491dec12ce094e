package ru.yandex.searchlib;

/** Told when the informers were updated. */
public interface UpdateListener {
    void onUpdated();
}
