package app.translate.listeners;

import E9.A_2;

public final class SwapLanguages extends K9.j_2 implements S9.e_2 {
    public Object receiver;

    public SwapLanguages(int arity, I9.f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object preferences) {
        // Copies always use arity 2, whatever value the original was built with.
        SwapLanguages swapLanguages = new SwapLanguages(2, continuation);
        swapLanguages.receiver = preferences;
        return swapLanguages;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SwapLanguages) g((I9.f_2) continuation, preferences)).k(A_2.a);
    }

    @Override
    public final Object k(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        V1.b_2 preferences = (V1.b_2) this.receiver;
        // Missing keys fall back to "ru" for source and "en" for target. With neither key set, a
        // swap stores source "en" and target "ru".
        String source = (String) preferences.a.get(new V1.f_2("sourceLanguage"));
        if (source == null) {
            source = "ru";
        }
        String oldSource = source;
        String target = (String) preferences.a.get(new V1.f_2("targetLanguage"));
        if (target == null) {
            target = "en";
        }
        // Both values are read before either write, so the second write uses the old source rather
        // than the value just stored.
        preferences.c(new V1.f_2("sourceLanguage"), target);
        preferences.c(new V1.f_2("targetLanguage"), oldSource);
        return A_2.a;
    }
}
