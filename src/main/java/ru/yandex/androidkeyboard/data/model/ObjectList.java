/*
 * A concrete ArrayList subclass that gives a list of arbitrary objects its own type.
 */
package ru.yandex.androidkeyboard.data.model;

import java.util.ArrayList;

public class ObjectList extends ArrayList<Object> {
}
