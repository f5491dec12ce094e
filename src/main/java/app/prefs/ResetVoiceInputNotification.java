package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Turns voice input notifications off by writing false, so the key is present afterwards.
 */
public final class ResetVoiceInputNotification extends K9.j_2 implements S9.e_2 {
    public Object editor;

    public ResetVoiceInputNotification(int i, I9.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // Always passes 2, regardless of this instance's constructor argument.
        ResetVoiceInputNotification resetVoiceInputNotification = new ResetVoiceInputNotification(2, continuation);
        resetVoiceInputNotification.editor = obj;
        return resetVoiceInputNotification;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetVoiceInputNotification resetVoiceInputNotification = (ResetVoiceInputNotification)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        resetVoiceInputNotification.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey<Boolean>("pref_voice_input_notification_enabled"), Boolean.FALSE);
        return E9.A_2.a;
    }
}
