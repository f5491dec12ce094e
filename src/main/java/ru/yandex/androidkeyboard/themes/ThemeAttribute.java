/*
 * Describes one themed attribute. Its type string picks how ThemeMixin builds the drawable, and
 * the other fields hold color strings or file names for each view state, with Gson annotations
 * binding the snake_case keys.
 */
package ru.yandex.androidkeyboard.themes;

import com.google.gson.annotations.SerializedName;

public class ThemeAttribute {
    /**
     * ThemeMixin.getDrawable matches only these four type values, and any other type falls back to
     * the xml attribute.
     */
    public static final String TYPE_PICTURE = "picture";
    public static final String TYPE_SELECTOR = "selector";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_KEYBOARD_BUTTON = "keyboard_button";

    public String type;
    public String normal;
    public String active;
    public String pressed;
    @SerializedName("active_pressed")
    public String activePressed;

    /**
     * Has no annotation, so the key it binds to is its own field name, more_keys.
     */
    public String more_keys;

    public String checkable;
    @SerializedName("checkable_pressed")
    public String checkablePressed;
    @SerializedName("checkable_checked")
    public String checkableChecked;
    @SerializedName("checkable_checked_pressed")
    public String checkableCheckedPressed;
}
