/*
 * Event wrapping one Place, returned by getPlace as it was passed, null included.
 */
package ru.yandex.androidkeyboard.events;

import ru.yandex.androidkeyboard.data.model.Place;

public class OnLocationSelectedEvent {
    Place place;

    public OnLocationSelectedEvent(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
