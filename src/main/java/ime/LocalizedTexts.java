package ime;

import java.util.HashMap;
import java.util.Map;

import androidx.collection.ArrayMap;

/**
 * The key texts that layouts name as !text/NAME (TextReferenceResolver): one map of name to text per
 * locale ("en_US") or language ("en") in localeMaps, and the texts that every locale falls back to in
 * defaults. The tree's layouts ship no such table; a layout that brings texts puts them here.
 */
public final class LocalizedTexts {
    public static final ArrayMap localeMaps = new ArrayMap(0);
    public static final Map defaults = new HashMap();

    private LocalizedTexts() {
    }
}
