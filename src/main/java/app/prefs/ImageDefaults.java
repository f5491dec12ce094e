package app.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import app.feedback.FormSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import suspending.SuspendLambda;

/**
 * The background save of the T9 key's per-language switch (key -26 of the key handler): moves the
 * language between the stored enabled and disabled sets (T9ToggleWriter) in the toggle's preferences
 * store, the FormSession that the FeatureToggleChecker reads them back from (its first field).
 */
public final class ImageDefaults extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FormSession settings;
    public final boolean enabled;
    public final String language;
    public int label;

    public ImageDefaults(FormSession settings, boolean enabled, String language, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.enabled = enabled;
        this.language = language;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ImageDefaults(this.settings, this.enabled, this.language, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageDefaults) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object edited = PreferencesKt.edit((DataStore) this.settings.context, new T9ToggleWriter(this.enabled, this.language, null), this);
                if (edited == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
