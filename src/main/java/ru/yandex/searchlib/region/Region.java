package ru.yandex.searchlib.region;

/** A geographic region of the user, as the informers server names it. */
public interface Region {
    int getId();

    String getTitle();

    String getSubtitle();
}
