/*
 * Builds a fixed table of 112 key names and integer codes in the constructor, turns it into a
 * Kotlin map stored in keyCodes, and answers every Map read by delegating to that map. Reads check
 * types first: keys must be String and values Integer, so a key or value of any other type gives
 * false or null instead of a ClassCastException. Every write method throws
 * UnsupportedOperationException before touching keyCodes, so the table stays exactly as the
 * constructor built it. A shared INSTANCE is created when the class initializes, and each further
 * construction builds its own table.
 */
package app.input2;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/* Read-only map from key names to key codes; every mutating operation throws. */
public final class KeyCodeMap implements Map, KMappedMarker {

    /** kotlin.Pair under its shrunk name (E9.i) in this file: a key name and its code, as the Pair the map is built of. */
    private static final class i {
        /**
         * Name and boxed code for one entry; the constructor later pulls this Pair out of each
         * wrapper to feed mapOf.
         */
        final Pair<String, Integer> pair;

        /**
         * The int code is autoboxed to Integer here, which is why the map's values are Integer and
         * containsValue requires an Integer argument.
         */
        i(String name, int code) {
            this.pair = new Pair<>(name, code);
        }
    }

    /**
     * Built once during class initialization and shared by callers, so the 112-entry table is not
     * rebuilt on each use.
     */
    public static final KeyCodeMap INSTANCE = new KeyCodeMap();
    /**
     * Declared as Object, so every read method casts it to Map before delegating; it holds the map
     * returned by MapsKt.mapOf.
     */
    public final Object keyCodes;

    /**
     * Codes are listed by hand and do not follow name order, so none can be derived arithmetically
     * from a neighbour; adding a key needs a new pair here, a larger array below and a new slot.
     */
    public KeyCodeMap() {
        i pair = new i("VOLUME_MUTE", 113);
        i pair2 = new i("VOLUME_DOWN", 114);
        i pair3 = new i("VOLUME_UP", 115);
        i pair4 = new i("MEDIA_NEXT", 163);
        i pair5 = new i("MEDIA_PLAY_PAUSE", 164);
        i pair6 = new i("MEDIA_PREVIOUS", 165);
        i pair7 = new i("SEARCH", 217);
        i pair8 = new i("DPAD_LEFT", 105);
        i pair9 = new i("DPAD_RIGHT", 106);
        i pair10 = new i("DPAD_UP", 103);
        i pair11 = new i("DPAD_DOWN", 108);
        // Codes need not rise with name order, so do not assume a key's code from its position in
        // the list.
        i pair12 = new i("ESCAPE", 1);
        // F1 to F10 run 59 to 68, but F11 and F12 jump to 87 and 88, so a code cannot be computed
        // as 58 plus the function number.
        i pair13 = new i("F1", 59);
        i pair14 = new i("F2", 60);
        i pair15 = new i("F3", 61);
        i pair16 = new i("F4", 62);
        i pair17 = new i("F5", 63);
        i pair18 = new i("F6", 64);
        i pair19 = new i("F7", 65);
        i pair20 = new i("F8", 66);
        i pair21 = new i("F9", 67);
        i pair22 = new i("F10", 68);
        i pair23 = new i("F11", 87);
        i pair24 = new i("F12", 88);
        i pair25 = new i("FORWARD_DEL", 111);
        i pair26 = new i("GRAVE", 41);
        // The digits run "1" to "9" as 2 to 10, and "0" comes last as 11, not first.
        i pair27 = new i("1", 2);
        i pair28 = new i("2", 3);
        i pair29 = new i("3", 4);
        i pair30 = new i("4", 5);
        i pair31 = new i("5", 6);
        i pair32 = new i("6", 7);
        i pair33 = new i("7", 8);
        i pair34 = new i("8", 9);
        i pair35 = new i("9", 10);
        i pair36 = new i("0", 11);
        i pair37 = new i("DEL", 14);
        i pair38 = new i("TAB", 15);
        i pair39 = new i("Q", 16);
        i pair40 = new i("W", 17);
        i pair41 = new i("E", 18);
        i pair42 = new i("R", 19);
        i pair43 = new i("T", 20);
        i pair44 = new i("Y", 21);
        i pair45 = new i("U", 22);
        i pair46 = new i("I", 23);
        i pair47 = new i("O", 24);
        i pair48 = new i("P", 25);
        i pair49 = new i("BACKSLASH", 43);
        i pair50 = new i("BACKSLASH_LEFT", 86);
        i pair51 = new i("CAPS_LOCK", 58);
        i pair52 = new i("A", 30);
        // NUMPAD_0 is 82 while NUMPAD_1 to NUMPAD_3 are 79 to 81 and NUMPAD_7 to NUMPAD_9 are 71
        // to 73, so numpad codes do not rise with the digit.
        i pair53 = new i("S", 31);
        i pair54 = new i("D", 32);
        i pair55 = new i("F", 33);
        i pair56 = new i("G", 34);
        i pair57 = new i("H", 35);
        i pair58 = new i("J", 36);
        i pair59 = new i("K", 37);
        i pair60 = new i("L", 38);
        i pair61 = new i("ENTER", 28);
        i pair62 = new i("SHIFT_LEFT", 42);
        i pair63 = new i("Z", 44);
        i pair64 = new i("X", 45);
        i pair65 = new i("C", 46);
        i pair66 = new i("V", 47);
        i pair67 = new i("B", 48);
        i pair68 = new i("N", 49);
        i pair69 = new i("M", 50);
        i pair70 = new i("COMMA", 51);
        i pair71 = new i("PERIOD", 52);
        i pair72 = new i("SEMICOLON", 39);
        i pair73 = new i("APOSTROPHE", 40);
        i pair74 = new i("SHIFT_RIGHT", 54);
        i pair75 = new i("CTRL_LEFT", 29);
        i pair76 = new i("SHOW_KEYBOARD", 706);
        i pair77 = new i("ALT_LEFT", 56);
        i pair78 = new i("SPACE", 57);
        i pair79 = new i("LANGUAGE", 122);
        i pair80 = new i("ALT_RIGHT", 100);
        i pair81 = new i("MINUS", 12);
        i pair82 = new i("EQUALS", 13);
        i pair83 = new i("LEFT_BRACKET", 26);
        i pair84 = new i("RIGHT_BRACKET", 27);
        i pair85 = new i("SLASH", 53);
        i pair86 = new i("PAGE_UP", 104);
        i pair87 = new i("PAGE_DOWN", 109);
        i pair88 = new i("MOVE_HOME", 102);
        i pair89 = new i("MOVE_END", 107);
        i pair90 = new i("SYSRQ", 84);
        i pair91 = new i("SCROLL_LOCK", 70);
        i pair92 = new i("BREAK", 119);
        i pair93 = new i("NUM_LOCK", 69);
        i pair94 = new i("NUMPAD_0", 82);
        i pair95 = new i("NUMPAD_1", 79);
        i pair96 = new i("NUMPAD_2", 80);
        i pair97 = new i("NUMPAD_3", 81);
        i pair98 = new i("NUMPAD_4", 75);
        i pair99 = new i("NUMPAD_5", 76);
        i pair100 = new i("NUMPAD_6", 77);
        i pair101 = new i("NUMPAD_7", 71);
        i pair102 = new i("NUMPAD_8", 72);
        i pair103 = new i("NUMPAD_9", 73);
        i pair104 = new i("NUMPAD_DIVIDE", 98);
        i pair105 = new i("NUMPAD_MULTIPLY", 55);
        i pair106 = new i("NUMPAD_SUBTRACT", 74);
        i pair107 = new i("NUMPAD_ADD", 78);
        i pair108 = new i("NUMPAD_DOT", 83);
        i pair109 = new i("NUMPAD_COMMA", 159);
        i pair110 = new i("NUMPAD_ENTER", 96);
        i pair111 = new i("MENU", 127);
        i pair112 = new i("CALCULATOR", 140);
        // Length must equal the number of pairs: a smaller array throws
        // ArrayIndexOutOfBoundsException, and a larger one leaves null slots that fail with
        // NullPointerException when the stream reads p.pair.
        i[] pairArr = new i[112];
        // Each slot index is the pair's number minus one, so the array keeps the order the pairs
        // were declared in.
        pairArr[0] = pair;
        pairArr[1] = pair2;
        pairArr[2] = pair3;
        pairArr[3] = pair4;
        pairArr[4] = pair5;
        pairArr[5] = pair6;
        pairArr[6] = pair7;
        pairArr[7] = pair8;
        pairArr[8] = pair9;
        pairArr[9] = pair10;
        pairArr[10] = pair11;
        pairArr[11] = pair12;
        pairArr[12] = pair13;
        pairArr[13] = pair14;
        pairArr[14] = pair15;
        pairArr[15] = pair16;
        pairArr[16] = pair17;
        pairArr[17] = pair18;
        pairArr[18] = pair19;
        pairArr[19] = pair20;
        pairArr[20] = pair21;
        pairArr[21] = pair22;
        pairArr[22] = pair23;
        pairArr[23] = pair24;
        pairArr[24] = pair25;
        pairArr[25] = pair26;
        pairArr[26] = pair27;
        pairArr[27] = pair28;
        pairArr[28] = pair29;
        pairArr[29] = pair30;
        pairArr[30] = pair31;
        pairArr[31] = pair32;
        pairArr[32] = pair33;
        pairArr[33] = pair34;
        pairArr[34] = pair35;
        pairArr[35] = pair36;
        pairArr[36] = pair37;
        pairArr[37] = pair38;
        pairArr[38] = pair39;
        pairArr[39] = pair40;
        pairArr[40] = pair41;
        pairArr[41] = pair42;
        pairArr[42] = pair43;
        pairArr[43] = pair44;
        pairArr[44] = pair45;
        pairArr[45] = pair46;
        pairArr[46] = pair47;
        pairArr[47] = pair48;
        pairArr[48] = pair49;
        pairArr[49] = pair50;
        pairArr[50] = pair51;
        pairArr[51] = pair52;
        pairArr[52] = pair53;
        pairArr[53] = pair54;
        pairArr[54] = pair55;
        pairArr[55] = pair56;
        pairArr[56] = pair57;
        pairArr[57] = pair58;
        pairArr[58] = pair59;
        pairArr[59] = pair60;
        pairArr[60] = pair61;
        pairArr[61] = pair62;
        pairArr[62] = pair63;
        pairArr[63] = pair64;
        pairArr[64] = pair65;
        pairArr[65] = pair66;
        pairArr[66] = pair67;
        pairArr[67] = pair68;
        pairArr[68] = pair69;
        pairArr[69] = pair70;
        pairArr[70] = pair71;
        pairArr[71] = pair72;
        pairArr[72] = pair73;
        pairArr[73] = pair74;
        pairArr[74] = pair75;
        pairArr[75] = pair76;
        pairArr[76] = pair77;
        pairArr[77] = pair78;
        pairArr[78] = pair79;
        pairArr[79] = pair80;
        pairArr[80] = pair81;
        pairArr[81] = pair82;
        pairArr[82] = pair83;
        pairArr[83] = pair84;
        pairArr[84] = pair85;
        pairArr[85] = pair86;
        pairArr[86] = pair87;
        pairArr[87] = pair88;
        pairArr[88] = pair89;
        pairArr[89] = pair90;
        pairArr[90] = pair91;
        pairArr[91] = pair92;
        pairArr[92] = pair93;
        pairArr[93] = pair94;
        pairArr[94] = pair95;
        pairArr[95] = pair96;
        pairArr[96] = pair97;
        pairArr[97] = pair98;
        pairArr[98] = pair99;
        pairArr[99] = pair100;
        pairArr[100] = pair101;
        pairArr[101] = pair102;
        pairArr[102] = pair103;
        pairArr[103] = pair104;
        pairArr[104] = pair105;
        pairArr[105] = pair106;
        pairArr[106] = pair107;
        pairArr[107] = pair108;
        pairArr[108] = pair109;
        pairArr[109] = pair110;
        pairArr[110] = pair111;
        pairArr[111] = pair112;
        // Each wrapper becomes its Pair and the Pair[] goes to mapOf as varargs; entries iterate
        // in array order, and a repeated name would keep only the later code.
        this.keyCodes = MapsKt.mapOf(Arrays.stream(pairArr).map(p -> p.pair).toArray(Pair[]::new));
    }

    @Override // java.util.Map
    public final void clear() {
        // Throws regardless of the map's contents, so even a caller that would change nothing gets
        // the exception.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // The instanceof check keeps null or a non-String key from reaching the inner map:
        // containsKey(null) and containsKey(42) both return false, and names match
        // case-sensitively.
        return (obj instanceof String) && ((Map) this.keyCodes).containsKey((String) obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Only Integer passes the check, so containsValue(59L) is false even though F1 maps to 59;
        // the value is unboxed and reboxed before the lookup.
        return (obj instanceof Integer) && ((Map) this.keyCodes).containsValue(Integer.valueOf(((Number) obj).intValue()));
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Returns the inner map's own entry view, iterated in the order the pairs were declared.
        return ((Map) this.keyCodes).entrySet();
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        // Returns null both for a non-String key and for an unknown name; for example get("F1")
        // gives 59, while get("f1") gives null because matching is case-sensitive.
        return !(obj instanceof String) ? null : (Integer) ((Map) this.keyCodes).get((String) obj);
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        // The constructor puts 112 entries in, so this is false for the table built here.
        return ((Map) this.keyCodes).isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        // Key view of the inner map, in declaration order starting with VOLUME_MUTE.
        return ((Map) this.keyCodes).keySet();
    }

    @Override // java.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        // Like every other mutator here, it throws before calling the function, so merge never
        // runs biFunction.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        // Throws even when the key is absent, so remove cannot serve as a harmless probe for a
        // name.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        // All 112 names are distinct, so no pair is overwritten and this returns 112.
        return ((Map) this.keyCodes).size();
    }

    @Override // java.util.Map
    public final Collection values() {
        // Codes are distinct across the table, so this collection holds 112 different values.
        return ((Map) this.keyCodes).values();
    }
}
