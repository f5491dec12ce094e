/*
 * Consumes the result of a component-list load for DictionaryUpdater in one of two modes. In mode
 * 0 the value is a Throwable and goes to handleSyncFailure. In any other mode the value is a list
 * of ComponentInfo: it rebuilds requestMap under stateLock, gathers the download packages, and
 * hands them to the sync service as a package-check task registered under requestId. The two
 * synchronized blocks take the same stateLock, so other users of requestMap see either the old map
 * or the new one, never a half-built one.
 */
package app.dictionary2;

import androidx.core.util.Consumer;
import app.filesync.FilePackage;
import app.filesync.FileRepository;
import app.filesync.SyncErrorCallback;
import app.filesync.SyncTask;
import async.AsyncTask2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ComponentListConsumer implements Consumer {
    public final int mode;
    public final DictionaryUpdater repository;
    public final int requestId;

    public ComponentListConsumer(DictionaryUpdater repository, int requestId, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                repository.handleSyncFailure(requestId, (Throwable) value);
                break;
            default:
                synchronized (repository.stateLock) {
                    List<ComponentInfo> components = (List<ComponentInfo>) value;

                    // Clearing first makes the map reflect only this list; components that produce
                    // an equal FileKey overwrite one another, and the last one wins.
                    repository.requestMap.clear();

                    for (ComponentInfo component : components) {
                        FileKey key = new FileKey(
                                component.getRevision(),
                                component.getLocale(),
                                component instanceof RawComponent);

                        androidx.collection.SimpleArrayMap map = repository.requestMap;
                        Descriptor descriptor;
                        // Bundled raw components get a StaticDescriptor with no package. A
                        // JsonComponent is wrapped in a FileComponent inside a single-file
                        // FilePackage whose id is its type and locale joined by a colon.
                        if (component instanceof RawComponent) {
                            descriptor = new StaticDescriptor((RawComponent) component);
                        } else {
                            if (!(component instanceof JsonComponent)) {
                                // Any ComponentInfo that is neither raw nor JSON throws here,
                                // leaving requestMap partly filled.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }

                            JsonComponent wrapped = (JsonComponent) component;
                            FileComponent comp = new FileComponent(wrapped);
                            String id = wrapped.type + ":" + wrapped.locale;
                            FilePackage pkg = new FilePackage(id, Collections.singletonList(comp));
                            descriptor = new ComponentDescriptor(pkg, comp, wrapped);
                        }
                        map.put(key, descriptor);
                    }
                }

                List<FilePackage> packages;
                synchronized (repository.stateLock) {
                    Collection descriptors = repository.requestMap.values();
                    ArrayList<ComponentDescriptor> filtered = new ArrayList<>();
                    // Only ComponentDescriptor values carry a package, so StaticDescriptor entries
                    // add nothing to the check.
                    for (Object val : descriptors) {
                        if (val instanceof ComponentDescriptor) {
                            filtered.add((ComponentDescriptor) val);
                        }
                    }
                    // The value 10 is only a fallback capacity; filtered is a Collection, so its
                    // real size is used.
                    ArrayList<FilePackage> pkgs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
                    for (ComponentDescriptor item : filtered) {
                        pkgs.add(item.source);
                    }
                    packages = pkgs;
                }

                FileRepository sync = repository.syncService;
                // Called before the new task is stored, so the old entry for requestId is handled
                // before callbacks.put replaces it.
                sync.cancelClient(requestId);

                app.filesync.PackageCheckTask task = new app.filesync.PackageCheckTask(packages, sync.fileListener);
                AsyncTask2 asyncTask = AsyncTask2.create(task);

                // The same callback class is registered twice: mode 0 handles success and mode 1
                // handles error. Both are attached before start, so a quick completion still
                // reaches them.
                SyncErrorCallback handler = new SyncErrorCallback(sync, requestId, 0);
                asyncTask.onSuccess(handler);

                SyncErrorCallback cb = new SyncErrorCallback(sync, requestId, 1);
                asyncTask.onError(cb);
                sync.callbacks.put(requestId, asyncTask);
                asyncTask.start();
        }
    }
}
