package app.setup2;

import androidx.collection.ArraySet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.dictionary.store.StoreWorker;
import app.locale.LocaleList2;

/**
 * The dictionaries the suggestion engine (suggest.provider.MainDictionary) uses for one locale
 * list: the main dictionaries by locale tag, the extra ones ("user", "contacts") by type, and the
 * locales whose main dictionary failed to load (read and changed under failedLock). MainDictionary
 * swaps a whole group in when the locales change.
 */
public final class DictionaryGroup {
    public final LocaleList2 locales;
    public final ConcurrentHashMap mainDictionaries;
    public final ConcurrentHashMap extraDictionaries;
    public final ArraySet failedLocales;
    public final Object failedLock = new Object();

    // The notification environment's parts (the form the setup reminder reads, built by the
    // constructor that takes them): the application, the app's channels, the lazy
    // NotificationManagerCompat, the resources holder and the channel group's name.
    public Object application;
    public Object channels;
    public Object managerLazy;
    public Object strings;
    public Object textProvider;

    public DictionaryGroup(android.app.Application application, app.setup2.NotificationChannels channels, kotlin.Lazy managerLazy, resources.ResourceHolder strings, app.setup2.ChannelGroupNameProvider textProvider) {
        this(null, null, null, null);
        this.application = application;
        this.channels = channels;
        this.managerLazy = managerLazy;
        this.strings = strings;
        this.textProvider = textProvider;
    }

    /** An empty group: no locales, no dictionaries (the engine's state before the first load). */
    public DictionaryGroup(int unusedDefaults) {
        this(null, null, null, null);
    }

    /** Absent maps or sets start empty; the extra dictionaries are copied. */
    public DictionaryGroup(LocaleList2 locales, ArraySet failedLocales, ConcurrentHashMap mainDictionaries, Map extraDictionaries) {
        this.locales = locales;
        this.failedLocales = failedLocales != null ? failedLocales : new ArraySet();
        this.mainDictionaries = mainDictionaries != null ? mainDictionaries : new ConcurrentHashMap();
        this.extraDictionaries = new ConcurrentHashMap();
        if (extraDictionaries != null) {
            for (Object entry : extraDictionaries.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getKey() != null && e.getValue() != null) {
                    this.extraDictionaries.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** "main": any main dictionary is loaded; another type: that extra dictionary is there. */
    public boolean hasDictionary(String type) {
        if ("main".equals(type)) {
            return !mainDictionaries.isEmpty();
        }
        return extraDictionaries.get(type) != null;
    }

    /** Closes the dictionaries of the type ("main": all main ones) and drops them from the group. */
    public void closeDictionary(String type) {
        if ("main".equals(type)) {
            for (Object dictionary : mainDictionaries.values()) {
                ((StoreWorker) dictionary).reset();
            }
            mainDictionaries.clear();
            return;
        }
        Object dictionary = extraDictionaries.remove(type);
        if (dictionary != null) {
            ((StoreWorker) dictionary).reset();
        }
    }
}
