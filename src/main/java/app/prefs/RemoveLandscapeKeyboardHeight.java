package app.prefs;

import E9.A_2;
import com.yandex.passport.internal.util.r_2;

public final class RemoveLandscapeKeyboardHeight extends K9.j_2 implements S9.e_2 {
    public Object value;

    public RemoveLandscapeKeyboardHeight(int i, I9.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // Always passes 2 to the superclass, whatever int this instance was built with. The editor
        // lands in value for k.
        RemoveLandscapeKeyboardHeight created = new RemoveLandscapeKeyboardHeight(2, completion);
        created.value = value;
        return created;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        V1.b_2 editor = (V1.b_2) o;
        RemoveLandscapeKeyboardHeight created = (RemoveLandscapeKeyboardHeight) g((I9.f_2) o2, editor);
        A_2 unit = A_2.a;
        created.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // Uses b on "keyboard_height_multiplier_landscape" with no value, unlike the c calls that
        // pass one.
        r_2.W(result);
        ((V1.b_2) value).b(new V1.f_2("keyboard_height_multiplier_landscape"));
        return A_2.a;
    }
}
