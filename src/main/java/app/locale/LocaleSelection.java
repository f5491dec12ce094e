/*
 * A keyboard subtype choice that holds a locale list, a layout name, a list of layout items (data)
 * and an index into that list. It can be built for one locale, copied with new data, or merged
 * from several selections that must share one layout name. getTag and getSelectedName read the
 * item at selectedIndex and fall back to the bare locale tags or the layout name.
 */
package app.locale;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class LocaleSelection {
   public final boolean fixed;
   public final String layoutName;
   public final LocaleList2 localeList;
   public final ArrayList members;
   public final Object data;
   /**
    * Mutable, unlike the other fields; -1 or any out-of-range value makes getSelectedName fall
    * back to layoutName.
    */
   public int selectedIndex;
   /** The layout types ASCII: every language of it is written in the Latin script (an editor that forces ASCII can keep it). */
   public final boolean asciiCapable;

   /**
    * A copy that keeps the same data list.
    */
   public LocaleSelection(LocaleSelection loc) {
      this(loc, (List)loc.data);
   }

   /**
    * The locale list and members are shared by reference, not copied, so only the data differs
    * between the two selections.
    */
   public LocaleSelection(LocaleSelection loc, List other) {
      this.data = other;
      this.localeList = loc.localeList;
      this.layoutName = loc.layoutName;
      this.selectedIndex = loc.selectedIndex;
      this.fixed = loc.fixed;
      this.members = loc.members;
      this.asciiCapable = loc.asciiCapable;
   }

   // Merges several selections; all of them must share the same layout name
   public LocaleSelection(ArrayList args) throws IncompatibleLayoutException {
      // The argument list becomes members itself. data and selectedIndex come from the first
      // element, so an empty list throws at get(0).
      this.members = args;
      this.data = ((LocaleSelection)args.get(0)).data;
      this.selectedIndex = ((LocaleSelection)args.get(0)).selectedIndex;
      ArrayList<Locale> locales = new ArrayList<>();
      String layoutName = null;
      boolean fixedLayout = true;

      for (LocaleSelection member : (ArrayList<LocaleSelection>) args) {
         for (Locale item : (ArrayList<Locale>) member.localeList.locales) {
            // Locales are merged in first-seen order without duplicates: [en] and [en, ru] give
            // [en, ru].
            if (!locales.contains(item)) {
               locales.add(item);
            }
         }

         if (layoutName == null) {
            layoutName = member.layoutName;
         } else if (!layoutName.equals(member.layoutName)) {
            // The merge stops at the first member whose layout name differs from the first
            // non-null one.
            throw new IncompatibleLayoutException(layoutName, member.layoutName);
         }

         // The merged selection is fixed only if every member is fixed.
         fixedLayout &= member.fixed;
      }

      this.localeList = new LocaleList2(locales);
      // This throws if no member had a non-null layout name.
      this.layoutName = Objects.requireNonNull(layoutName);
      this.fixed = fixedLayout;
      this.asciiCapable = isLatinScript(this.localeList);
   }

   public LocaleSelection(Locale locale, String layoutName, List layoutItems, boolean fixedLayout) {
      this.localeList = new LocaleList2(locale);
      this.layoutName = layoutName;
      this.data = layoutItems;
      this.selectedIndex = 0;
      this.fixed = fixedLayout;
      this.members = null;
      this.asciiCapable = isLatinScript(this.localeList);
   }

   /**
    * addLikelySubtags fills in the script a bare language implies: "en" gets "Latn", but "ru" gets
    * "Cyrl" and returns false. An empty list returns true.
    */
   private static boolean isLatinScript(LocaleList2 list) {
      for (Locale locale : (List<Locale>) list.locales) {
         String script = android.icu.util.ULocale.addLikelySubtags(android.icu.util.ULocale.forLocale(locale)).getScript();
         if (!"Latn".equals(script)) {
            return false;
         }
      }
      return true;
   }

   /** The name of the keyboard layout set this subtype types with (keyboard_layout_set_NAME). */
   public String getKeyboardLayoutSet() {
      return this.layoutName;
   }

   public String getLanguage2() {
      return ((Locale)this.localeList.locales.get(0)).getLanguage();
   }

   public String getSelectedName() {
      // The index is range-checked against data; out of range returns layoutName instead of an
      // item tag.
      return this.selectedIndex >= 0 && this.selectedIndex < ((List)this.data).size() ? ((LocaleEntry)((List)this.data).get(this.selectedIndex)).tag : this.layoutName;
   }

   public String getSelectedDescription() {
      return this.selectedIndex >= 0 && this.selectedIndex < ((List)this.data).size() ? ((LocaleEntry)((List)this.data).get(this.selectedIndex)).description : null;
   }

   public String getTag() {
      String stringValue = this.localeList.joinTags();

      // Index 0 leaves just the joined tags. A higher index appends the item tag, so "en-US|ru"
      // with item tag "x" gives "en-US|ru:x". The index must be below the data size.
      if (this.selectedIndex > 0) {
         StringBuilder builder = new StringBuilder();
         builder.append(stringValue);
         builder.append(":");
         stringValue = ((LocaleEntry)((List)this.data).get(this.selectedIndex)).tag;
         builder.append(stringValue);
         stringValue = builder.toString();
      }

      return stringValue;
   }
}
