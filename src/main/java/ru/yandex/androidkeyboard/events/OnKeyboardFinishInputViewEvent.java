/*
 * Empty class with no fields or methods; instances carry no data.
 */
package ru.yandex.androidkeyboard.events;

public class OnKeyboardFinishInputViewEvent {
}
