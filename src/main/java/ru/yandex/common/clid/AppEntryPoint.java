package ru.yandex.common.clid;

import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

/**
 * Where the user entered the application (bar, widget, launcher, label): a type and an id, the key
 * of the entry point clids. Types are the names the clid database stores.
 */
public class AppEntryPoint {

    public static final String TYPE_BAR = "bar";
    public static final String TYPE_WIDGET = "widget";
    public static final String TYPE_LAUNCHER = "launcher";
    public static final String TYPE_LABEL = "label";

    private static final String EXTRA_TYPE = "entry_point_type";
    private static final String EXTRA_ID = "entry_point_id";

    public static final AppEntryPoint ENTRY_POINT_BAR = new AppEntryPoint(TYPE_BAR, TYPE_BAR);
    public static final AppEntryPoint ENTRY_POINT_LABEL = new AppEntryPoint(TYPE_LABEL, TYPE_LABEL);
    public static final AppEntryPoint BAR = ENTRY_POINT_BAR;
    public static final AppEntryPoint NOTIFICATION = ENTRY_POINT_BAR;
    public static final AppEntryPoint DEFAULT = new AppEntryPoint(TYPE_LAUNCHER, TYPE_LAUNCHER);

    private final String type;
    private final String id;

    public AppEntryPoint(String type, String id) {
        this.type = type;
        this.id = id;
    }

    /** The entry point of a widget, by its class name; index tells apart several of one widget. */
    public static AppEntryPoint create(String widgetId, int index) {
        return new AppEntryPoint(TYPE_WIDGET, index == 0 ? widgetId : widgetId + ":" + index);
    }

    /** create, by the name the widget deep-link handler uses. */
    public static AppEntryPoint of(String widgetId, int index) {
        return create(widgetId, index);
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void writeToIntent(Intent intent) {
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ID, id);
    }

    public static AppEntryPoint fromIntent(Intent intent) {
        return intent != null ? fromBundle(intent.getExtras()) : null;
    }

    public static AppEntryPoint fromBundle(Bundle extras) {
        if (extras == null) {
            return null;
        }
        final String type = extras.getString(EXTRA_TYPE);
        final String id = extras.getString(EXTRA_ID);
        return type != null && id != null ? new AppEntryPoint(type, id) : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppEntryPoint)) return false;
        final AppEntryPoint other = (AppEntryPoint) o;
        return type.equals(other.type) && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }

    @Override
    public String toString() {
        return "AppEntryPoint{" + type + ":" + id + "}";
    }
}
