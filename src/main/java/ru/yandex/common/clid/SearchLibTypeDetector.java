/*
 * Caches, per clid application package, the value of its "ru.yandex.searchlib.type" manifest
 * meta-data, filling the whole cache at once from ClidManager's application names. All three
 * methods synchronize on the instance, so a reload cannot interleave with a read or a clear.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SearchLibTypeDetector {
    private final Map<String, String> cache = new HashMap<>();
    private final Context context;
    private final ClidManager clidManager;

    public SearchLibTypeDetector(final Context context, final ClidManager clidManager) {
        this.context = context;
        this.clidManager = clidManager;
    }

    /**
     * If interrupted while fetching names, the cache is left untouched. A package whose info or
     * meta-data cannot be read is stored with a null type, so containsKey still holds and getType
     * does not reload for it.
     */
    public final synchronized void loadTypes() {
        final Set<String> apps;
        try {
            apps = clidManager.getClidApplicationNames();
        } catch (final InterruptedException e) {
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        cache.clear();
        for (final String app : apps) {
            String type = null;
            try {
                type = packageManager.getApplicationInfo(app, PackageManager.GET_META_DATA).metaData.getString("ru.yandex.searchlib.type", null);
            } catch (Exception ignored) {
            }

            cache.put(app, type);
        }
    }

    /**
     * Возвращает тип, прочитанный из манифеста (метаданных приложения с ключом ru.yandex.searchlib.type)
     *
     * @param app пакет приложения
     * @return тип приложения или null, если тип не определён
     */
    public final synchronized String getType(final String app) {
        // A package outside the clid application set stays absent after the reload, so each call
        // for it reloads again.
        if (!cache.containsKey(app)) {
            loadTypes();
        }
        return cache.get(app);
    }

    public final synchronized void clearCache() {
        cache.clear();
    }
}
