/*
 * Fixed table of language codes, each paired with a resource id, plus a map from code to item
 * built lazily from that table. getLanguageResId is the lookup path: its first call fills
 * languageMap, and later calls only read it. A code the table lacks resolves to the id the table
 * gives "en", so callers get a resource id back even for unexpected codes.
 */
package app.translate2;

import java.util.List;

import androidx.collection.ArrayMap;

public abstract class LanguageRegistry {

    /**
     * Null until the first getLanguageResId call. It is then keyed by LanguageItem.name with the
     * item itself as value, so lookups match by String equality.
     */
    public static ArrayMap languageMap;
    /** LANGUAGES as a list, sorted by display name (the translation panel fills it on first use). */
    public static List<LanguageItem> languageList;
    
    /**
     * Entries are sorted alphabetically by code, and their ids rise by one per entry from
     * 2132017814 to 2132017913, so the table holds 100 items and no code appears twice. Codes are
     * matched exactly: "pt" and "pt-BR", or "sr" and "sr-Latn", are separate entries, and a code
     * in different letter case finds nothing.
     */
    public static final LanguageItem[] LANGUAGES = {
        new LanguageItem("af", 2132017814),
        new LanguageItem("am", 2132017815),
        new LanguageItem("ar", 2132017816),
        new LanguageItem("az", 2132017817),
        new LanguageItem("ba", 2132017818),
        new LanguageItem("be", 2132017819),
        new LanguageItem("bg", 2132017820),
        new LanguageItem("bn", 2132017821),
        new LanguageItem("bs", 2132017822),
        new LanguageItem("ca", 2132017823),
        new LanguageItem("ceb", 2132017824),
        new LanguageItem("cs", 2132017825),
        new LanguageItem("cv", 2132017826),
        new LanguageItem("cy", 2132017827),
        new LanguageItem("da", 2132017828),
        new LanguageItem("de", 2132017829),
        new LanguageItem("el", 2132017830),
        new LanguageItem("en", 2132017831),
        new LanguageItem("eo", 2132017832),
        new LanguageItem("es", 2132017833),
        new LanguageItem("et", 2132017834),
        new LanguageItem("eu", 2132017835),
        new LanguageItem("fa", 2132017836),
        new LanguageItem("fi", 2132017837),
        new LanguageItem("fr", 2132017838),
        new LanguageItem("ga", 2132017839),
        new LanguageItem("gd", 2132017840),
        new LanguageItem("gl", 2132017841),
        new LanguageItem("gu", 2132017842),
        new LanguageItem("he", 2132017843),
        new LanguageItem("hi", 2132017844),
        new LanguageItem("hr", 2132017845),
        new LanguageItem("ht", 2132017846),
        new LanguageItem("hu", 2132017847),
        new LanguageItem("hy", 2132017848),
        new LanguageItem("id", 2132017849),
        new LanguageItem("is", 2132017850),
        new LanguageItem("it", 2132017851),
        new LanguageItem("ja", 2132017852),
        new LanguageItem("jv", 2132017853),
        new LanguageItem("ka", 2132017854),
        new LanguageItem("kazlat", 2132017855),
        new LanguageItem("kk", 2132017856),
        new LanguageItem("km", 2132017857),
        new LanguageItem("kn", 2132017858),
        new LanguageItem("ko", 2132017859),
        new LanguageItem("ky", 2132017860),
        new LanguageItem("la", 2132017861),
        new LanguageItem("lb", 2132017862),
        new LanguageItem("lo", 2132017863),
        new LanguageItem("lt", 2132017864),
        new LanguageItem("lv", 2132017865),
        new LanguageItem("mg", 2132017866),
        new LanguageItem("mhr", 2132017867),
        new LanguageItem("mi", 2132017868),
        new LanguageItem("mk", 2132017869),
        new LanguageItem("ml", 2132017870),
        new LanguageItem("mn", 2132017871),
        new LanguageItem("mr", 2132017872),
        new LanguageItem("mrj", 2132017873),
        new LanguageItem("ms", 2132017874),
        new LanguageItem("mt", 2132017875),
        new LanguageItem("my", 2132017876),
        new LanguageItem("ne", 2132017877),
        new LanguageItem("nl", 2132017878),
        new LanguageItem("no", 2132017879),
        new LanguageItem("pa", 2132017880),
        new LanguageItem("pap", 2132017881),
        new LanguageItem("pl", 2132017882),
        new LanguageItem("pt", 2132017883),
        new LanguageItem("pt-BR", 2132017884),
        new LanguageItem("ro", 2132017885),
        new LanguageItem("ru", 2132017886),
        new LanguageItem("sah", 2132017887),
        new LanguageItem("si", 2132017888),
        new LanguageItem("sk", 2132017889),
        new LanguageItem("sl", 2132017890),
        new LanguageItem("sq", 2132017891),
        new LanguageItem("sr", 2132017892),
        new LanguageItem("sr-Latn", 2132017893),
        new LanguageItem("su", 2132017894),
        new LanguageItem("sv", 2132017895),
        new LanguageItem("sw", 2132017896),
        new LanguageItem("ta", 2132017897),
        new LanguageItem("te", 2132017898),
        new LanguageItem("tg", 2132017899),
        new LanguageItem("th", 2132017900),
        new LanguageItem("tl", 2132017901),
        new LanguageItem("tr", 2132017902),
        new LanguageItem("tt", 2132017903),
        new LanguageItem("udm", 2132017904),
        new LanguageItem("uk", 2132017905),
        new LanguageItem("ur", 2132017906),
        new LanguageItem("uz", 2132017907),
        new LanguageItem("uzbcyr", 2132017908),
        new LanguageItem("vi", 2132017909),
        new LanguageItem("xh", 2132017910),
        new LanguageItem("yi", 2132017911),
        new LanguageItem("zh", 2132017912),
        new LanguageItem("zu", 2132017913)
    };

    /**
     * Looks the code up in languageMap and returns that item's resId, or 2132017831 when nothing
     * matches. Example: "fr" gives 2132017838, while "FR" or "xx" give 2132017831.
     */
    public static int getLanguageResId(String langName) {
        // Built on first use by putting every LANGUAGES entry under its name. The map starts with
        // capacity 0 and grows as entries are added.
        if (languageMap == null) {
            languageMap = new ArrayMap(0);
            for (LanguageItem item : LANGUAGES) {
                languageMap.put(item.name, item);
            }
        }
        // Values are LanguageItem objects, so the cast recovers the entry whose resId is returned.
        LanguageItem item = (LanguageItem) languageMap.get(langName);
        // 2132017831 is the id of the "en" entry, so a missing code falls back to it rather than
        // to 0 or an exception.
        return item != null ? item.resId : 2132017831;
    }
}
