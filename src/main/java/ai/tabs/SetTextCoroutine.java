package ai.tabs;

/**
 * Collector body that stores each received string in owner.lastInput. g copies the incoming value
 * into a fresh instance, so each emission gets its own state.
 */
public final class SetTextCoroutine extends K9.j_2 implements S9.e_2 {
    public Object value;
    public final AiFeaturesController owner;

    public SetTextCoroutine(AiFeaturesController owner, I9.f_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final I9.f_2 g(I9.f_2 c, Object object) {
        SetTextCoroutine setTextCoroutine = new SetTextCoroutine(this.owner, c);
        setTextCoroutine.value = object;
        return setTextCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTextCoroutine) g((I9.f_2) obj2, (String) obj)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        String m = (String) value;
        owner.lastInput = m;
        return kotlin.Unit.INSTANCE;
    }
}
