/*
 * Lookup table for DivHostView.reset, sized by IntHashing.values(1); entry 0 is 1 and every other
 * entry is 0.
 */
package app.sync;

import util.IntHashing;

public abstract class ResultCodeMap {
    public static final int[] codeMap;

    static {
        int[] codeMapArray = new int[IntHashing.values(1).length];
        try {
            codeMapArray[0] = 1;
        } catch (NoSuchFieldError ignored) {
            // no-op
        }
        codeMap = codeMapArray;
    }
}
