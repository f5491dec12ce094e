/*
 * Holds a table that maps a language key to a pair of string resource ids, plus a default pair. It
 * also has a helper that reads a string without throwing. LocaleLabelMapper normalizes a Locale's
 * tag into one of these keys and reads the short-name id through getStringSafely. Keys the table
 * lacks resolve to DEFAULT_RES. The table is filled once in the static initializer, so every
 * lookup sees the complete set.
 */
package app.locale;

import android.content.res.Resources;

import androidx.collection.ArrayMap;

public abstract class LanguageResources {
   /**
    * Fallback pair for any key missing from LANGUAGE_RES. Both of its ids are the same value, so a
    * missing language resolves to one string whichever field the caller reads.
    */
   public static final ResPair DEFAULT_RES;
   /**
    * Raw-typed map from String key to ResPair. It starts with capacity 0 and grows as the static
    * block adds entries. Callers cast the values back to ResPair, so anything else put here would
    * fail at that cast.
    */
   public static final ArrayMap LANGUAGE_RES = new ArrayMap(0);

   static {
      // The default is assigned before the table is filled, so both are ready before any caller
      // can read either one.
      DEFAULT_RES = new ResPair(2132018787, 2132018787);
      // Each key must use underscores rather than hyphens, because LocaleLabelMapper replaces '-'
      // with '_' before it looks a tag up. The first id goes to fullNameResId and the second to
      // shortNameResId. A repeated key would silently replace the earlier pair.
      LANGUAGE_RES.put("abq", new ResPair(2132018684, 2132018581));
      LANGUAGE_RES.put("ady", new ResPair(2132018685, 2132018582));
      LANGUAGE_RES.put("af", new ResPair(2132018686, 2132018583));
      LANGUAGE_RES.put("ar", new ResPair(2132018687, 2132018584));
      LANGUAGE_RES.put("av", new ResPair(2132018688, 2132018585));
      LANGUAGE_RES.put("az", new ResPair(2132018689, 2132018586));
      LANGUAGE_RES.put("ba", new ResPair(2132018690, 2132018587));
      LANGUAGE_RES.put("be", new ResPair(2132018691, 2132018588));
      LANGUAGE_RES.put("bg", new ResPair(2132018692, 2132018589));
      LANGUAGE_RES.put("bn", new ResPair(2132018693, 2132018590));
      LANGUAGE_RES.put("bs", new ResPair(2132018694, 2132018591));
      LANGUAGE_RES.put("bua", new ResPair(2132018695, 2132018592));
      LANGUAGE_RES.put("ca", new ResPair(2132018696, 2132018593));
      LANGUAGE_RES.put("ce", new ResPair(2132018697, 2132018594));
      LANGUAGE_RES.put("chv", new ResPair(2132018698, 2132018595));
      LANGUAGE_RES.put("cs", new ResPair(2132018700, 2132018597));
      LANGUAGE_RES.put("crh", new ResPair(2132018699, 2132018596));
      LANGUAGE_RES.put("cy", new ResPair(2132018701, 2132018598));
      LANGUAGE_RES.put("da", new ResPair(2132018702, 2132018599));
      LANGUAGE_RES.put("dar", new ResPair(2132018703, 2132018600));
      LANGUAGE_RES.put("de", new ResPair(2132018704, 2132018601));
      // Region and script variants are separate keys with their own pairs. A locale tagged "de-CH"
      // finds this entry instead of falling back to "de".
      LANGUAGE_RES.put("de_CH", new ResPair(2132018705, 2132018602));
      LANGUAGE_RES.put("el", new ResPair(2132018706, 2132018603));
      LANGUAGE_RES.put("en", new ResPair(2132018707, 2132018604));
      LANGUAGE_RES.put("es", new ResPair(2132018708, 2132018605));
      LANGUAGE_RES.put("et", new ResPair(2132018709, 2132018606));
      LANGUAGE_RES.put("eu", new ResPair(2132018710, 2132018607));
      LANGUAGE_RES.put("fa", new ResPair(2132018711, 2132018608));
      LANGUAGE_RES.put("fi", new ResPair(2132018712, 2132018609));
      LANGUAGE_RES.put("fr", new ResPair(2132018713, 2132018610));
      LANGUAGE_RES.put("ga", new ResPair(2132018714, 2132018611));
      LANGUAGE_RES.put("gl", new ResPair(2132018715, 2132018612));
      LANGUAGE_RES.put("he", new ResPair(2132018716, 2132018613));
      LANGUAGE_RES.put("hi", new ResPair(2132018717, 2132018614));
      LANGUAGE_RES.put("hr", new ResPair(2132018718, 2132018615));
      LANGUAGE_RES.put("ht", new ResPair(2132018719, 2132018616));
      LANGUAGE_RES.put("hu", new ResPair(2132018720, 2132018617));
      LANGUAGE_RES.put("hy", new ResPair(2132018721, 2132018618));
      LANGUAGE_RES.put("id", new ResPair(2132018722, 2132018619));
      LANGUAGE_RES.put("inh", new ResPair(2132018723, 2132018620));
      LANGUAGE_RES.put("is", new ResPair(2132018724, 2132018621));
      LANGUAGE_RES.put("it", new ResPair(2132018725, 2132018622));
      LANGUAGE_RES.put("ja", new ResPair(2132018726, 2132018623));
      LANGUAGE_RES.put("ka", new ResPair(2132018727, 2132018624));
      LANGUAGE_RES.put("kazlat", new ResPair(2132018728, 2132018625));
      LANGUAGE_RES.put("kjh", new ResPair(2132018729, 2132018626));
      LANGUAGE_RES.put("kk", new ResPair(2132018730, 2132018627));
      LANGUAGE_RES.put("ko", new ResPair(2132018731, 2132018628));
      LANGUAGE_RES.put("krc", new ResPair(2132018732, 2132018629));
      LANGUAGE_RES.put("kum", new ResPair(2132018733, 2132018630));
      LANGUAGE_RES.put("kv", new ResPair(2132018734, 2132018631));
      LANGUAGE_RES.put("ky", new ResPair(2132018735, 2132018632));
      LANGUAGE_RES.put("la", new ResPair(2132018736, 2132018633));
      LANGUAGE_RES.put("lbe", new ResPair(2132018737, 2132018634));
      LANGUAGE_RES.put("lez", new ResPair(2132018738, 2132018635));
      LANGUAGE_RES.put("lt", new ResPair(2132018739, 2132018636));
      LANGUAGE_RES.put("lv", new ResPair(2132018740, 2132018637));
      LANGUAGE_RES.put("mdf", new ResPair(2132018741, 2132018638));
      LANGUAGE_RES.put("mg", new ResPair(2132018742, 2132018639));
      LANGUAGE_RES.put("mhr", new ResPair(2132018743, 2132018640));
      LANGUAGE_RES.put("mk", new ResPair(2132018744, 2132018641));
      LANGUAGE_RES.put("mn", new ResPair(2132018745, 2132018642));
      LANGUAGE_RES.put("ms", new ResPair(2132018746, 2132018643));
      LANGUAGE_RES.put("mt", new ResPair(2132018747, 2132018644));
      LANGUAGE_RES.put("myv", new ResPair(2132018748, 2132018645));
      LANGUAGE_RES.put("ne", new ResPair(2132018749, 2132018646));
      LANGUAGE_RES.put("nl", new ResPair(2132018750, 2132018647));
      LANGUAGE_RES.put("no", new ResPair(2132018751, 2132018648));
      LANGUAGE_RES.put("os", new ResPair(2132018752, 2132018649));
      // The lookup is an exact string match, so this key is reached only by a tag that normalizes
      // to exactly "os_Digo".
      LANGUAGE_RES.put("os_Digo", new ResPair(2132018753, 2132018650));
      LANGUAGE_RES.put("pl", new ResPair(2132018754, 2132018651));
      LANGUAGE_RES.put("pt", new ResPair(2132018755, 2132018652));
      LANGUAGE_RES.put("pt_BR", new ResPair(2132018756, 2132018653));
      LANGUAGE_RES.put("ro", new ResPair(2132018757, 2132018654));
      LANGUAGE_RES.put("ru", new ResPair(2132018758, 2132018655));
      // The order of puts does not affect lookup, because retrieval goes by key, so entries may
      // sit anywhere in the block.
      LANGUAGE_RES.put("xdq", new ResPair(2132018784, 2132018681));
      LANGUAGE_RES.put("sah", new ResPair(2132018759, 2132018656));
      LANGUAGE_RES.put("sk", new ResPair(2132018760, 2132018657));
      LANGUAGE_RES.put("sl", new ResPair(2132018761, 2132018658));
      LANGUAGE_RES.put("sq", new ResPair(2132018762, 2132018659));
      LANGUAGE_RES.put("sr", new ResPair(2132018763, 2132018660));
      LANGUAGE_RES.put("sr_Latn", new ResPair(2132018764, 2132018661));
      LANGUAGE_RES.put("sv", new ResPair(2132018765, 2132018662));
      LANGUAGE_RES.put("sw", new ResPair(2132018766, 2132018663));
      LANGUAGE_RES.put("ta", new ResPair(2132018767, 2132018664));
      LANGUAGE_RES.put("tab", new ResPair(2132018768, 2132018665));
      LANGUAGE_RES.put("te", new ResPair(2132018769, 2132018666));
      LANGUAGE_RES.put("tg", new ResPair(2132018770, 2132018667));
      LANGUAGE_RES.put("th", new ResPair(2132018771, 2132018668));
      LANGUAGE_RES.put("tl", new ResPair(2132018773, 2132018670));
      LANGUAGE_RES.put("tk", new ResPair(2132018772, 2132018669));
      LANGUAGE_RES.put("tr", new ResPair(2132018774, 2132018671));
      LANGUAGE_RES.put("tt", new ResPair(2132018775, 2132018672));
      LANGUAGE_RES.put("tyv", new ResPair(2132018776, 2132018673));
      LANGUAGE_RES.put("udm", new ResPair(2132018777, 2132018674));
      LANGUAGE_RES.put("uk", new ResPair(2132018778, 2132018675));
      LANGUAGE_RES.put("unklat", new ResPair(2132018779, 2132018676));
      LANGUAGE_RES.put("uz", new ResPair(2132018780, 2132018677));
      LANGUAGE_RES.put("uzbcyr", new ResPair(2132018781, 2132018678));
      LANGUAGE_RES.put("vi", new ResPair(2132018782, 2132018679));
      LANGUAGE_RES.put("xal", new ResPair(2132018783, 2132018680));
      LANGUAGE_RES.put("zh", new ResPair(2132018785, 2132018682));
      LANGUAGE_RES.put("zu", new ResPair(2132018786, 2132018683));
   }

   // Returns an empty string when the resource cannot be loaded
   public static String getStringSafely(Resources resources, int resId) {
      // Any Exception from getString is caught, including a missing-resource error for an id the
      // loaded resources do not contain. Callers therefore always get a non-null String.
      try {
         return resources.getString(resId);
      } catch (Exception e) {
         // The message is read and then discarded, so nothing about the failure reaches the
         // caller.
         e.getMessage();
         return "";
      }
   }
}
