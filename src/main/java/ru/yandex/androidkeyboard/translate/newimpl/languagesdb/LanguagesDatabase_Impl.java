/*
 * Wires the database to its supporting pieces: d builds a j_2 over the recent_source_languages and
 * recent_target_languages tables with two empty maps, e wraps the configuration and an s_2
 * callback in an f_2, f and g report no entries, and h lists RecentLanguagesDao as its only key.
 * getDao creates the single RecentLanguagesDao lazily and shares it across threads.
 */
package ru.yandex.androidkeyboard.translate.newimpl.languagesdb;

import com.yandex.passport.internal.database.g_2;

import e4.j_2;
import e4.s_2;

import j4.f_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import recentlanguages.RecentLanguagesDao;

import ne.e_2;

public final class LanguagesDatabase_Impl extends LanguagesDatabase {

    /**
     * Volatile so that the unlocked first check in getDao sees a fully built instance published by
     * another thread.
     */
    public volatile RecentLanguagesDao recentLanguagesDao;

    @Override
    public final j_2 d() {
        final HashMap hashMap = new HashMap(0);
        final HashMap hashMap2 = new HashMap(0);
        return new j_2(this, hashMap, hashMap2, "recent_source_languages", "recent_target_languages");
    }

    @Override
    public final i4.c_2 e(e4.c_2 configuration) {
        final s_2 _openCallback = new s_2(
            configuration,
            new g_2(this, 2),
            "b9c3920841e5ae87518d6fd8c5977316",
            "3c143e10df477f0f42bb1323eb25052b"
        );
        return new f_2(configuration.a, configuration.b, _openCallback);
    }

    @Override
    public final List<e_2> f() {
        // Called with no arguments, Arrays.asList returns an empty fixed-size list.
        return Arrays.asList();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps RecentLanguagesDao to an empty list, and it is the only key in the map.
        _typeConvertersMap.put(RecentLanguagesDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final RecentLanguagesDao getDao() {
        // The fast path skips locking once the instance exists.
        if (recentLanguagesDao != null) {
            return recentLanguagesDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so that two threads that both saw null build only
                // one instance.
                if(recentLanguagesDao == null) {
                    recentLanguagesDao = new RecentLanguagesDao(this);
                }
                return recentLanguagesDao;
            }
        }
    }

    @Override
    public final Set g() {
        // A new empty set is returned on each call.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

}
