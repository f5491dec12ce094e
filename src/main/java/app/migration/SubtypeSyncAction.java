/*
 * Rewrites the stored migration list. invoke binds a MutablePreferences session to a fresh copy
 * via create and runs invokeSuspend at once. That step clears every key in the session. It then
 * stores, under the repository's migrationsKey, a set of JSON strings, one per SubtypeMigration,
 * holding old and new tags and state names. Because the clear comes first, no other key survives
 * the write.
 */
package app.migration;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.function.Function2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

public final class SubtypeSyncAction extends suspending.SuspendLambda implements Function2 {
    public final MigrationStore repository;
    public final List subtypes;
    public Object session;

    public SubtypeSyncAction(MigrationStore migrationStore, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = migrationStore;
        this.subtypes = list;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MigrationStore migrationStore = this.repository;
        // The copy shares the repository and the migration list; only the session is bound per
        // run.
        SubtypeSyncAction subtypeSyncAction = new SubtypeSyncAction(migrationStore, this.subtypes, continuation);
        subtypeSyncAction.session = obj;
        return subtypeSyncAction;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences session = (androidx.datastore.preferences.core.MutablePreferences) obj;
        SubtypeSyncAction subtypeSyncAction = (SubtypeSyncAction) create((Continuation) completion, session);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        subtypeSyncAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            androidx.datastore.preferences.core.MutablePreferences session = (androidx.datastore.preferences.core.MutablePreferences) this.session;
            session.checkNotFrozen$datastore_preferences_core();
            session.clear();
            androidx.datastore.preferences.core.Preferences.Key preferenceKey = this.repository.migrationsKey;
            Iterable subtypes = (Iterable) this.subtypes;
            // LinkedHashSet keeps list order and drops repeats: two migrations with equal tags and
            // states store a single string.
            Collection linkedHashSet = new LinkedHashSet<>();
            for (SubtypeMigration subtypeMigration : (Iterable<SubtypeMigration>) subtypes) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("old", subtypeMigration.oldItem.getTag());
                jSONObject.put("new", subtypeMigration.newItem.getTag());
                // An unmapped state throws here and aborts the write before set is reached.
                jSONObject.put("oldSubtypeState", SubtypeState.toStateName(subtypeMigration.oldState));
                jSONObject.put("newSubtypeState", SubtypeState.toStateName(subtypeMigration.newState));
                linkedHashSet.add(jSONObject.toString());
            }
            // An empty migration list still stores an empty set.
            session.set(preferenceKey, linkedHashSet);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
