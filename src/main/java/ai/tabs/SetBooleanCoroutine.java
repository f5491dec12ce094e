package ai.tabs;

/**
 * Collector body that stores each received boolean in owner.forceShow. Values arrive as Boolean
 * and are unboxed in g, so a null emission would throw.
 */
public final class SetBooleanCoroutine extends K9.j_2 implements S9.e_2 {
    public boolean value;
    public final AiFeaturesController owner;

    public SetBooleanCoroutine(AiFeaturesController owner, I9.f_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final I9.f_2 g(I9.f_2 c, Object object) {
        SetBooleanCoroutine setBooleanCoroutine = new SetBooleanCoroutine(this.owner, c);
        setBooleanCoroutine.value = ((Boolean) object).booleanValue();
        return setBooleanCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetBooleanCoroutine) g((I9.f_2) obj2, (Boolean) obj)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        boolean m = value;
        owner.forceShow = m;
        return kotlin.Unit.INSTANCE;
    }
}
