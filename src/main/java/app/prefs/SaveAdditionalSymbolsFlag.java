package app.prefs;

import E9.A_2;
import com.yandex.passport.internal.util.r_2;

public final class SaveAdditionalSymbolsFlag extends K9.j_2 implements S9.e_2 {
    public final boolean enabled;
    public Object value;

    public SaveAdditionalSymbolsFlag(boolean enabled, I9.f_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // Copies the flag into a fresh instance holding the editor. invoke runs k on that copy
        // straight away.
        SaveAdditionalSymbolsFlag created = new SaveAdditionalSymbolsFlag(enabled, completion);
        created.value = value;
        return created;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        V1.b_2 editor = (V1.b_2) preferenceEditor;
        SaveAdditionalSymbolsFlag created = (SaveAdditionalSymbolsFlag) g((I9.f_2) continuation, editor);
        A_2 unit = A_2.a;
        created.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // The boolean is autoboxed and passed under "pref_show_additional_symbols".
        r_2.W(result);
        ((V1.b_2) value).c(new V1.f_2("pref_show_additional_symbols"), enabled);
        return A_2.a;
    }
}
