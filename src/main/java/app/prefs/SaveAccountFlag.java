package app.prefs;

import E9.A_2;
import com.yandex.passport.internal.util.r_2;

/**
 * The key comes from the holder instead of a fixed string, so one class serves every holder's key.
 */
public final class SaveAccountFlag extends K9.j_2 implements S9.e_2 {
    public final boolean enabled;
    public final ConfigFlowHolder info;
    public Object value;

    public SaveAccountFlag(ConfigFlowHolder configFlowHolder, boolean z, I9.f_2 continuation) {
        super(2, continuation);
        this.info = configFlowHolder;
        this.enabled = z;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        SaveAccountFlag created = new SaveAccountFlag(info, enabled, completion);
        created.value = value;
        return created;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        V1.b_2 editor = (V1.b_2) preferenceEditor;
        SaveAccountFlag created = (SaveAccountFlag) g((I9.f_2) continuation, editor);
        A_2 unit = A_2.a;
        created.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // info.key is read only when k runs. A null info throws NullPointerException here.
        r_2.W(result);
        ((V1.b_2) value).c(info.key, enabled);
        return A_2.a;
    }
}
