/*
 * Abstract metadata common to every dictionary component: its revision number, locale and name.
 */
package app.dictionary2;

public abstract class ComponentInfo {
    public abstract int getRevision();

    public abstract String getLocale();

    public abstract String getName();
}
