package app.input2;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/* Read-only map from key names to key codes; every mutating operation throws. */
public final class KeyCodeMap implements Map, KMappedMarker {

    /**
     * Shared instance. The constructor is public, so each new instance rebuilds all 112 pairs.
     */
    public static final KeyCodeMap INSTANCE = new KeyCodeMap();
    /**
     * Declared as Object, so every method below casts it to Map before use.
     */
    public final Object keyCodes;

    /**
     * Each pair links a key name to its integer code. Digit keys use the bare digit as their name,
     * so look them up as "1", not as a prefixed name.
     */
    public KeyCodeMap() {
        Pair pair = new Pair("VOLUME_MUTE", 113);
        Pair pair2 = new Pair("VOLUME_DOWN", 114);
        Pair pair3 = new Pair("VOLUME_UP", 115);
        Pair pair4 = new Pair("MEDIA_NEXT", 163);
        Pair pair5 = new Pair("MEDIA_PLAY_PAUSE", 164);
        Pair pair6 = new Pair("MEDIA_PREVIOUS", 165);
        Pair pair7 = new Pair("SEARCH", 217);
        Pair pair8 = new Pair("DPAD_LEFT", 105);
        Pair pair9 = new Pair("DPAD_RIGHT", 106);
        Pair pair10 = new Pair("DPAD_UP", 103);
        Pair pair11 = new Pair("DPAD_DOWN", 108);
        Pair pair12 = new Pair("ESCAPE", 1);
        Pair pair13 = new Pair("F1", 59);
        Pair pair14 = new Pair("F2", 60);
        Pair pair15 = new Pair("F3", 61);
        Pair pair16 = new Pair("F4", 62);
        Pair pair17 = new Pair("F5", 63);
        Pair pair18 = new Pair("F6", 64);
        Pair pair19 = new Pair("F7", 65);
        Pair pair20 = new Pair("F8", 66);
        Pair pair21 = new Pair("F9", 67);
        Pair pair22 = new Pair("F10", 68);
        Pair pair23 = new Pair("F11", 87);
        Pair pair24 = new Pair("F12", 88);
        Pair pair25 = new Pair("FORWARD_DEL", 111);
        Pair pair26 = new Pair("GRAVE", 41);
        Pair pair27 = new Pair("1", 2);
        Pair pair28 = new Pair("2", 3);
        Pair pair29 = new Pair("3", 4);
        Pair pair30 = new Pair("4", 5);
        Pair pair31 = new Pair("5", 6);
        Pair pair32 = new Pair("6", 7);
        Pair pair33 = new Pair("7", 8);
        Pair pair34 = new Pair("8", 9);
        Pair pair35 = new Pair("9", 10);
        Pair pair36 = new Pair("0", 11);
        Pair pair37 = new Pair("DEL", 14);
        Pair pair38 = new Pair("TAB", 15);
        Pair pair39 = new Pair("Q", 16);
        Pair pair40 = new Pair("W", 17);
        Pair pair41 = new Pair("E", 18);
        Pair pair42 = new Pair("R", 19);
        Pair pair43 = new Pair("T", 20);
        Pair pair44 = new Pair("Y", 21);
        Pair pair45 = new Pair("U", 22);
        Pair pair46 = new Pair("I", 23);
        Pair pair47 = new Pair("O", 24);
        Pair pair48 = new Pair("P", 25);
        Pair pair49 = new Pair("BACKSLASH", 43);
        Pair pair50 = new Pair("BACKSLASH_LEFT", 86);
        Pair pair51 = new Pair("CAPS_LOCK", 58);
        Pair pair52 = new Pair("A", 30);
        Pair pair53 = new Pair("S", 31);
        Pair pair54 = new Pair("D", 32);
        Pair pair55 = new Pair("F", 33);
        Pair pair56 = new Pair("G", 34);
        Pair pair57 = new Pair("H", 35);
        Pair pair58 = new Pair("J", 36);
        Pair pair59 = new Pair("K", 37);
        Pair pair60 = new Pair("L", 38);
        Pair pair61 = new Pair("ENTER", 28);
        Pair pair62 = new Pair("SHIFT_LEFT", 42);
        Pair pair63 = new Pair("Z", 44);
        Pair pair64 = new Pair("X", 45);
        Pair pair65 = new Pair("C", 46);
        Pair pair66 = new Pair("V", 47);
        Pair pair67 = new Pair("B", 48);
        Pair pair68 = new Pair("N", 49);
        Pair pair69 = new Pair("M", 50);
        Pair pair70 = new Pair("COMMA", 51);
        Pair pair71 = new Pair("PERIOD", 52);
        Pair pair72 = new Pair("SEMICOLON", 39);
        Pair pair73 = new Pair("APOSTROPHE", 40);
        Pair pair74 = new Pair("SHIFT_RIGHT", 54);
        Pair pair75 = new Pair("CTRL_LEFT", 29);
        Pair pair76 = new Pair("SHOW_KEYBOARD", 706);
        Pair pair77 = new Pair("ALT_LEFT", 56);
        Pair pair78 = new Pair("SPACE", 57);
        Pair pair79 = new Pair("LANGUAGE", 122);
        Pair pair80 = new Pair("ALT_RIGHT", 100);
        Pair pair81 = new Pair("MINUS", 12);
        Pair pair82 = new Pair("EQUALS", 13);
        Pair pair83 = new Pair("LEFT_BRACKET", 26);
        Pair pair84 = new Pair("RIGHT_BRACKET", 27);
        Pair pair85 = new Pair("SLASH", 53);
        Pair pair86 = new Pair("PAGE_UP", 104);
        Pair pair87 = new Pair("PAGE_DOWN", 109);
        Pair pair88 = new Pair("MOVE_HOME", 102);
        Pair pair89 = new Pair("MOVE_END", 107);
        Pair pair90 = new Pair("SYSRQ", 84);
        Pair pair91 = new Pair("SCROLL_LOCK", 70);
        Pair pair92 = new Pair("BREAK", 119);
        Pair pair93 = new Pair("NUM_LOCK", 69);
        Pair pair94 = new Pair("NUMPAD_0", 82);
        Pair pair95 = new Pair("NUMPAD_1", 79);
        Pair pair96 = new Pair("NUMPAD_2", 80);
        Pair pair97 = new Pair("NUMPAD_3", 81);
        Pair pair98 = new Pair("NUMPAD_4", 75);
        Pair pair99 = new Pair("NUMPAD_5", 76);
        Pair pair100 = new Pair("NUMPAD_6", 77);
        Pair pair101 = new Pair("NUMPAD_7", 71);
        Pair pair102 = new Pair("NUMPAD_8", 72);
        Pair pair103 = new Pair("NUMPAD_9", 73);
        Pair pair104 = new Pair("NUMPAD_DIVIDE", 98);
        Pair pair105 = new Pair("NUMPAD_MULTIPLY", 55);
        Pair pair106 = new Pair("NUMPAD_SUBTRACT", 74);
        Pair pair107 = new Pair("NUMPAD_ADD", 78);
        Pair pair108 = new Pair("NUMPAD_DOT", 83);
        Pair pair109 = new Pair("NUMPAD_COMMA", 159);
        Pair pair110 = new Pair("NUMPAD_ENTER", 96);
        Pair pair111 = new Pair("MENU", 127);
        Pair pair112 = new Pair("CALCULATOR", 140);
        // The array length must equal the number of pairs exactly. A new pair with no slot is
        // silently left out. Writing index 112 throws ArrayIndexOutOfBoundsException. Growing the
        // length without filling the slot passes a null element on.
        Pair[] pairArr = new Pair[112];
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
        this.keyCodes = MapsKt.mapOf(pairArr);
    }

    /**
     * Every mutator throws unconditionally, before the backing map is touched.
     */
    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * compute and its variants are overridden as well. Map's default computeIfAbsent can return
     * without calling put, for example when the function yields null, and would then not throw.
     */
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
        // A key that is not a String returns false instead of failing on the cast. Null also gives
        // false.
        return (obj instanceof String) && ((Map) this.keyCodes).containsKey((String) obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Only Integer values match. Long 113L returns false even though numerically equal,
        // because the instanceof check rejects it before intValue runs.
        return (obj instanceof Integer) && ((Map) this.keyCodes).containsValue(Integer.valueOf(((Number) obj).intValue()));
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Returned straight from the backing map, not wrapped by this class.
        return ((Map) this.keyCodes).entrySet();
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        // Returns null both for a key that is not a String and for an unknown name, so null alone
        // does not tell these apart. Use containsKey for that.
        return !(obj instanceof String) ? null : (Integer) ((Map) this.keyCodes).get((String) obj);
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((Map) this.keyCodes).isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        // Returned straight from the backing map, not wrapped by this class.
        return ((Map) this.keyCodes).keySet();
    }

    @Override // java.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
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
        // This is 112 when every pair above has a distinct name.
        return ((Map) this.keyCodes).size();
    }

    @Override // java.util.Map
    public final Collection values() {
        // Returned straight from the backing map, not wrapped by this class.
        return ((Map) this.keyCodes).values();
    }
}
