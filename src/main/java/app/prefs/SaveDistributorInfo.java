package app.prefs;

import E9.A_2;
import com.yandex.passport.internal.util.r_2;

public final class SaveDistributorInfo extends K9.j_2 implements S9.e_2 {
    public final String distributorInfo;
    public Object value;

    public SaveDistributorInfo(String str, I9.f_2 continuation) {
        super(2, continuation);
        this.distributorInfo = str;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps the same string and holds the editor in value. k on an instance not made
        // here finds value null.
        SaveDistributorInfo created = new SaveDistributorInfo(distributorInfo, completion);
        created.value = value;
        return created;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        V1.b_2 editor = (V1.b_2) preferenceEditor;
        SaveDistributorInfo created = (SaveDistributorInfo) g((I9.f_2) continuation, editor);
        A_2 unit = A_2.a;
        created.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // The string is passed under "distributor_info" exactly as it was given to the
        // constructor.
        r_2.W(result);
        ((V1.b_2) value).c(new V1.f_2("distributor_info"), distributorInfo);
        return A_2.a;
    }
}
