/*
 * Serialized form of EnumEntriesList that stores only the enum class. readResolve builds a new
 * list from that class's constants when it is read, so the array itself is not written.
 */
package app.collections;

import java.io.Serializable;

public final class EnumEntriesSerialized implements Serializable {
    private static final long serialVersionUID = 0;
    public final Class elementClass;

    public EnumEntriesSerialized(Enum[] entries) {
        this.elementClass = entries.getClass().getComponentType();
    }

    private final Object readResolve() {
        Enum[] enumArr = (Enum[]) this.elementClass.getEnumConstants();
        return new EnumEntriesList(enumArr);
    }
}
