/*
 * Passes all seven arguments unchanged to a new NativeProximityInfo, so every call creates a
 * separate native layout.
 */
package app.keyboard.proximity;

import ime.inputtype.CellLookup;
import ime.inputtype.CellLookupFactory;

import java.util.List;

public final class ProximityInfoFactory implements CellLookupFactory {
    public ProximityInfoFactory() {
    }

    @Override
    public final CellLookup createCellLookup(String str, int i, int i2, int i3, int i4, List list, String str2) {
        return new NativeProximityInfo(str, i, i2, i3, i4, list, str2);
    }
}
