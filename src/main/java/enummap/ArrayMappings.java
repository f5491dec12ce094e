/*
 * Fills eight static int lookup tables in the class initializer. The odd-numbered tables are sized
 * by IntHashing.values(4).length and the even-numbered ones by IntHashing.values(3).length. Each
 * entry set here gets a 1-based code.
 */
package enummap;

import util.IntHashing;

public abstract class ArrayMappings {
    public static final int[] mappings1;
    public static final int[] mappings2;
    public static final int[] mappings3;
    public static final int[] mappings4;
    public static final int[] mappings5;
    public static final int[] mappings6;
    public static final int[] mappings7;
    public static final int[] mappings8;

    static {
        // The four length variables are reused when sizing the second group of four tables.
        int len1, len2, len3, len4;
        len1 = IntHashing.values(4).length;
        mappings1 = new int[len1];
        len2 = IntHashing.values(3).length;
        mappings2 = new int[len2];
        len3 = IntHashing.values(4).length;
        mappings3 = new int[len3];
        len4 = IntHashing.values(3).length;
        mappings4 = new int[len4];
        len1 = IntHashing.values(4).length;
        mappings5 = new int[len1];
        len2 = IntHashing.values(3).length;
        mappings6 = new int[len2];
        len3 = IntHashing.values(4).length;
        mappings7 = new int[len3];
        len4 = IntHashing.values(3).length;
        mappings8 = new int[len4];
        // Each store sits in its own try, so a NoSuchFieldError in one leaves that slot at 0 and
        // the remaining stores still run.
        try {
            // mappings1, 3, 5 and 7 all get the same table: index 1 to 1, 2 to 2, 0 to 3, 3 to 4.
            // Any slot not set stays 0.
            mappings1[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings1[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings1[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings1[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // mappings2, 4, 6 and 8 map index i to i + 1 for i = 0, 1 and 2.
            mappings2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings3[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings3[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings3[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings3[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mappings4[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings4[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings4[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings5[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings5[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings5[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings5[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mappings6[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings6[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings6[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings7[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings7[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings7[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings7[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mappings8[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings8[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings8[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
