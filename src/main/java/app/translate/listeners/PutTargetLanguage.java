package app.translate.listeners;

import E9.A_2;

/**
 * Writes the captured language under the key "targetLanguage" in the preferences object passed as
 * the first argument to invoke.
 */
public final class PutTargetLanguage extends K9.j_2 implements S9.e_2 {
    public final String language;
    public Object receiver;

    public PutTargetLanguage(String language, I9.f_2 continuation) {
        super(2, continuation);
        this.language = language;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object preferences) {
        // k reads receiver, which only g sets. An instance not built through g has a null
        // receiver.
        PutTargetLanguage putTargetLanguage = new PutTargetLanguage(this.language, continuation);
        putTargetLanguage.receiver = preferences;
        return putTargetLanguage;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((PutTargetLanguage) g((I9.f_2) continuation, preferences)).k(A_2.a);
    }

    @Override
    public final Object k(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        V1.b_2 preferences = (V1.b_2) this.receiver;
        preferences.c(new V1.f_2("targetLanguage"), this.language);
        return A_2.a;
    }
}
