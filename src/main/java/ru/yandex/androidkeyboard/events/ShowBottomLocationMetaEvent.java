/*
 * Event carrying one Place, fixed at construction and returned as given by getPlace.
 */
package ru.yandex.androidkeyboard.events;

import ru.yandex.androidkeyboard.data.model.Place;

public class ShowBottomLocationMetaEvent {
    private Place place;

    public ShowBottomLocationMetaEvent(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
