/*
 * Keeps the ordered list of enabled keyboard subtypes and the current one. The constructor indexes
 * every known subtype by its joined locale tags. reloadEnabledSubtypes then builds an order from
 * the saved "subtypes_order" JSON, or on first setup from the system locales, and hands it to
 * saveEnabledSubtypes. That method persists the tags, replaces enabledSubtypes and re-derives
 * currentSubtype through getSubtypeAt, which may merge subtypes that share a layout.
 */
package accounts.sync;

import app.holder.TaskRunnable;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.locale.IncompatibleLayoutException;
import app.locale.LocaleEntry;
import app.locale.LocaleSelection;
import timing.Debouncer;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public final class SubtypeManager implements SubtypeChangeListener {
  public final SubtypeStorage storage;
  public final List<LocaleSelection> subtypeList;
  public final u.f_2 subtypeMap;
  public final LocaleSelection defaultSubtype;
  public final KeyboardModule settings;
  public final Debouncer saveDebouncer;
  public ArrayList<LocaleSelection> enabledSubtypes;
  /**
   * This may be a combined selection; saveEnabledSubtypes finds it again after every save.
   */
  public LocaleSelection currentSubtype;

  public SubtypeManager(KeyboardModule settings, List subtypeList, SubtypeStorage storage, LocaleSelection defaultSubtype) {
    this.settings = settings;
    this.storage = storage;
    this.subtypeList = subtypeList;

    this.defaultSubtype = defaultSubtype;
    this.enabledSubtypes = new ArrayList();

    u.f_2 subtypeMap = new u.f_2(subtypeList.size());
    Iterator it = subtypeList.iterator();
    while (it.hasNext()) {
      LocaleSelection sub = (LocaleSelection) it.next();
      subtypeMap.put(sub.localeList.joinTags(), sub);
    }
    this.subtypeMap = subtypeMap;

    // The reload runs before saveDebouncer is assigned, so nothing reached from it during
    // construction may use the debouncer.
    reloadEnabledSubtypes(false);
    this.saveDebouncer = new Debouncer(new TaskRunnable(12, this), 100L);
  }

  /**
   * The bar is quoted because an unquoted "|" is regex alternation of two empty patterns and would
   * split between every character.
   */
  public static final Pattern splitter = Pattern.compile(Pattern.quote("|"));

  /**
   * Parses "tag|tag:entry", where 58 is the ':' character. For example, with "en|fr:x" the tags
   * "en" and "fr" are looked up, unknown tags are skipped, and two found tags give a combined
   * selection. selectedIndex becomes the first entry whose tag or nativeName is "x", or 0 if none
   * matches. The method returns null when no tag is known or the locales cannot be combined.
   */
  public final LocaleSelection findSubtype(String subtypeSpec) {
    int indexOf = subtypeSpec.indexOf(58);
    String entryName = indexOf == -1 ? null : subtypeSpec.substring(indexOf + 1);
    int selected = 0;

    String localeStr = indexOf != -1 ? subtypeSpec.substring(0, indexOf) : subtypeSpec;

    ArrayList localeEntries = new ArrayList();
    for (String part : splitter.split(localeStr)) {
      LocaleSelection locale = (LocaleSelection) subtypeMap.get(part);
      if (locale != null) {
        localeEntries.add(locale);
      }
    }

    if (localeEntries.isEmpty()) {
      return null;
    }

    LocaleSelection localeSelection;
    try {
      if (localeEntries.size() == 1) {
        // A new LocaleSelection is built even for a single match, so selectedIndex is set on that
        // new object and not on the map's entry.
        localeSelection = new LocaleSelection((LocaleSelection) localeEntries.get(0));
      } else {
        localeSelection = new LocaleSelection(localeEntries);
      }
    } catch (IncompatibleLayoutException e) {
      return null;
    }

    if (entryName != null) {
      List items = (List) localeSelection.data;
      for (int index = 0; index < items.size(); index++) {
        LocaleEntry group = (LocaleEntry) items.get(index);
        if (entryName.equals(group.tag) || entryName.equals(group.nativeName)) {
          selected = index;
          break;
        }
      }
      localeSelection.selectedIndex = selected;
      return localeSelection;
    }
    localeSelection.selectedIndex = 0;
    return localeSelection;
  }

  /**
   * Clamps position into the list: with 3 entries, 5 becomes 2 and -1 becomes 0, while an empty
   * list gives -1 and null. When multiLanguageSubtypeEnabled is on, every other enabled subtype
   * with the same layoutName is merged in. If they cannot be combined, the single item is
   * returned.
   */
  public final LocaleSelection getSubtypeAt(int position) {
    LocaleSelection result;
    int index = Math.min(Math.max(position, 0), enabledSubtypes.size() - 1);

    if (index < 0) {
      return null;
    }

    LocaleSelection item = (LocaleSelection) enabledSubtypes.get(index);

    boolean shouldGroup = ((Boolean) ((LazyValue) settings.pushRepo.multiLanguageSubtypeEnabled.getValue()).get());
    if (!shouldGroup) {
      return item;
    }

    ArrayList subtypes = new ArrayList();
    subtypes.add(item);

    // Walks once around the list, wrapping past the end, collecting subtypes with the same layout
    for (int nextIndex = index + 1; nextIndex != index; nextIndex++) {
      if (nextIndex == enabledSubtypes.size()) {
        // Setting -1 lets the loop increment land on 0. With 3 entries and index 1, the loop
        // visits 2, then 0, and stops on reaching 1; with one entry it stops at once.
        nextIndex = -1;
      } else {
        LocaleSelection subtype = (LocaleSelection) enabledSubtypes.get(nextIndex);

        String layoutName = item.layoutName;
        if (layoutName.equals(subtype.layoutName)) {
          subtypes.add(subtype);
        }
      }
    }

    if (subtypes.size() > 1) {
      try {
        result = new LocaleSelection(subtypes);
      } catch (IncompatibleLayoutException e) {
        result = item;
      }
    } else {
      result = item;
    }

    return result;
  }

  /**
   * A linear equals search. A null argument throws NullPointerException, and an absent item gives
   * -1.
   */
  public final int indexOfSubtype(LocaleSelection checkItem) {
    ArrayList orderedList = enabledSubtypes;

    Objects.requireNonNull(checkItem);

    for (int index = 0; index < orderedList.size(); index++) {
      if (checkItem.equals(orderedList.get(index))) {
        return index;
      }
    }
    return -1;
  }

  /**
   * The local currentSubtype shadows the field; only saveEnabledSubtypes updates the field.
   */
  public final void reloadEnabledSubtypes(boolean addToTop) {
    LocaleSelection currentSubtype = null;
    ArrayList selectedSubtypes = new ArrayList();

    // Resources.getSystem gives the device locale list. Only its first two locales are matched, by
    // full language tag first and then by bare language.
    final LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
    final ArrayList localesList = new ArrayList(locales.size());
    for (int index = 0; index < locales.size(); index++) {
      localesList.add(locales.get(index));
    }

    Iterator<Locale> localeIterator = localesList.iterator();

    for (int n = Math.min(2, localesList.size()), i = 0; i < n; i++) {
      Locale locale = localeIterator.next();
      LocaleSelection subtype = (LocaleSelection) subtypeMap.get(locale.toLanguageTag());

      if (subtype == null) {
        subtype = (LocaleSelection) subtypeMap.get(locale.getLanguage());
      }

      if (subtype != null) {
        selectedSubtypes.add(subtype);
      }
    }

    ArrayList notSelectedSubtypes = new ArrayList();
    String existingSubtypes = storage.preferences.getSharedPreferences().getString("subtypes_order", null);
    List enabledSubtypeList = existingSubtypes == null
            ? Collections.emptyList()
            : getEnabledSubtypeList(existingSubtypes);

    // A missing saved order, or one that fails to parse, is treated as first setup.
    boolean subtypeSetupNeeded = enabledSubtypeList.isEmpty();
    if (subtypeSetupNeeded) {
      LocaleSelection firstDetected = selectedSubtypes.isEmpty()
              ? null
              : (LocaleSelection) selectedSubtypes.get(0);

      if (firstDetected != null) {
        notSelectedSubtypes.add(firstDetected);
      }

      // For example, detected [A, B] with A not fixed and B fixed gives [A, B], and A fixed gives
      // [A]. If neither is fixed, the result is A plus the default's language entry, or the
      // default itself when the map lacks that entry.
      if (firstDetected == null || !firstDetected.fixed) {
        if (selectedSubtypes.size() >= 2) {
          currentSubtype = (LocaleSelection) selectedSubtypes.get(1);
        }

        if (currentSubtype == null || !currentSubtype.fixed) {
          LocaleSelection systemSubtype = (LocaleSelection) subtypeMap.get(this.defaultSubtype.getLanguage2());
          if (systemSubtype != null) {
            notSelectedSubtypes.add(systemSubtype);
          } else {
            notSelectedSubtypes.add(this.defaultSubtype);
          }
        } else {
          notSelectedSubtypes.add(currentSubtype);
        }
      }
    } else {
      // Saved tags are resolved through findSubtype. Tags that cannot be resolved are dropped, and
      // a tag whose getTag is already present is skipped.
      Iterator enabledSubtypeIterator = enabledSubtypeList.iterator();
      while (enabledSubtypeIterator.hasNext()) {
        String tag = (String) enabledSubtypeIterator.next();

        LocaleSelection item = findSubtype(tag);
        if (item == null) {
          continue;
        }
        if (!notSelectedSubtypes.isEmpty()) {
          boolean contains = false;
          for (Iterator it = notSelectedSubtypes.iterator(); it.hasNext();) {
            LocaleSelection subtype = (LocaleSelection) it.next();
            if (subtype.getTag().equals(item.getTag())) {
              contains = true;
              break;
            }
          }

          if (contains) continue;
        }

        notSelectedSubtypes.add(item);
      }

      if (!selectedSubtypes.isEmpty()) {
        currentSubtype = (LocaleSelection) selectedSubtypes.get(0);
      }

      // With addToTop, the first detected system subtype moves to the front, replacing the first
      // entry with the same getLanguage2, if there is one.
      if (currentSubtype != null && addToTop) {
        String targetLanguage = currentSubtype.getLanguage2();

        Iterator it = notSelectedSubtypes.iterator();

        int index = 0;
        while (true) {
          if (!it.hasNext()) {
            index = -1;
            break;
          }
          LocaleSelection subtype = (LocaleSelection) it.next();
          if (targetLanguage.equals(subtype.getLanguage2())) {
            break;
          }
          index++;
        }

        if (index >= 0) {
          notSelectedSubtypes.remove(index);
        }

        notSelectedSubtypes.add(0, currentSubtype);
      }
    }

    // The saved list is never empty: the default subtype fills an empty result.
    if (notSelectedSubtypes.isEmpty()) {
      notSelectedSubtypes.add(this.defaultSubtype);
    }

    saveEnabledSubtypes(notSelectedSubtypes);
  }

  /**
   * Malformed JSON yields an empty list, which sends the caller down the first-setup path.
   */
  private static List getEnabledSubtypeList(String existingSubtypes) {
    try {
      JSONArray json = new JSONArray(existingSubtypes);
      ArrayList<String> subtypeList = new ArrayList<>(existingSubtypes.length());

      for (int index = 0; index < json.length(); index++) {
        subtypeList.add(json.getString(index));
      }

      return subtypeList;
    } catch (JSONException e) {
      return Collections.emptyList();
    }
  }

  public final void saveEnabledSubtypes(List subtypes) {
    Collection subtypesList = subtypes;

    List tagArray;

    if (subtypesList == null) {
      tagArray = Collections.emptyList();
    } else {
      tagArray = new ArrayList(subtypesList.size());
      for (Object next : subtypesList) tagArray.add(((LocaleSelection) next).getTag());
    }

    // apply stores the tag array in the preferences without waiting for the disk write.
    storage.preferences.getSharedPreferences().edit().putString("subtypes_order", new JSONArray(tagArray).toString()).apply();
    enabledSubtypes = new ArrayList(subtypes);

    // A combined current selection is found again by its first member, and a single one by itself.
    // For example, a current [B, C] in the new list [A, B, C] gives index 1. A missing item gives
    // -1, which getSubtypeAt clamps to 0.
    int indexToFind = this.currentSubtype == null
            ? 0
            : indexOfSubtype(this.currentSubtype.members != null
            ? (LocaleSelection) this.currentSubtype.members.get(0) : this.currentSubtype);
    LocaleSelection updatedLocale = getSubtypeAt(indexToFind);

    // Only an empty list yields null; in that case the previous current subtype is kept.
    if (updatedLocale != null) {
      this.currentSubtype = updatedLocale;
    }
  }

}
