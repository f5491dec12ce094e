/*
 * Builds, once at class load, lookup tables from enum ordinals to one-based case numbers for
 * switch statements.
 */
package app.swipe;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$swipe$DragPhase;

    static {
        int[] phaseMap = new int[DragPhase.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // AnchorState ordinals 0, 1 and 2 map to cases 1, 2 and 3, and this table is the one
        // stored in the field.
        int[] stateMap = new int[AnchorState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$swipe$DragPhase = stateMap;
    }
}
