/*
 * Records the first app launch in one preferences edit: it sets first_app_launch_reported to true
 * and stores the captured launch time under first_app_launch_time. The first TrackingSettings
 * constructor reads both keys. invoke binds a copy to the editor through create and runs it at
 * once.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class FirstLaunchSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Copied unchanged into each instance that create builds.
     */
    public final long $launchTime;

    public FirstLaunchSaver(long j, Continuation continuation) {
        super(2, continuation);
        this.$launchTime = j;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FirstLaunchSaver firstLaunchSaver = new FirstLaunchSaver(this.$launchTime, continuation);
        firstLaunchSaver.editor = obj;
        return firstLaunchSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // Only the new copy receives the editor.
        FirstLaunchSaver firstLaunchSaverCreate = (FirstLaunchSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        firstLaunchSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before either key is touched.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.editor;
        Preferences.Key preferenceKey = new Preferences.Key("first_app_launch_reported");
        Boolean bool = Boolean.TRUE;
        // Both keys go into the same editor, so they are committed with the same edit.
        preferenceEditor.set(preferenceKey, bool);
        // Boxed as a Long. TrackingSettings falls back to the package install time while this key
        // is absent.
        preferenceEditor.set(new Preferences.Key("first_app_launch_time"), new Long(this.$launchTime));
        return Unit.INSTANCE;
    }
}
