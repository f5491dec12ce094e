/*
 * Data-free event class; receivers tell it apart only by type.
 */
package ru.yandex.androidkeyboard.events;

public class OnFinishInputEvent {
}
