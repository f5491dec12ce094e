package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that stores the draw-hitbox flag, replacing any earlier value under that key.
 */
public final class DrawHitboxPrefWriter extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object value;

    public DrawHitboxPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // A fresh instance per run keeps the captured flag and binds the editor passed as
        // receiver.
        DrawHitboxPrefWriter drawHitboxPrefWriter = new DrawHitboxPrefWriter(enabled, continuation);
        drawHitboxPrefWriter.value = receiver;
        return drawHitboxPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        DrawHitboxPrefWriter drawHitboxPrefWriter = (DrawHitboxPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously. The result of invokeSuspend is dropped and Unit is always returned.
        drawHitboxPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor preferenceEditor = (PreferenceEditor)this.value;
        preferenceEditor.set(new PreferenceKey("pref_draw_hitbox"), Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
