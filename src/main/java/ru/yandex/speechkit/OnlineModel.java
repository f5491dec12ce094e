/*
 * Wrapper around a model name string, with three predefined instances.
 */
package ru.yandex.speechkit;

public final class OnlineModel {

    public static final OnlineModel MAPS    = new OnlineModel("maps");
    public static final OnlineModel QUERIES = new OnlineModel("queries");
    public static final OnlineModel DIALOG  = new OnlineModel("dialog-general");

    private final String name;

    /**
     * equals is not overridden, so a new OnlineModel("maps") does not equal MAPS, even though the
     * names match.
     */
    public OnlineModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * For MAPS this gives OnlineModel{name='maps'}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OnlineModel{");
        sb.append("name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
