package ai.tabs;

/**
 * Collector body that stores each received number in owner.maxLength. Values arrive boxed as
 * Number and are unboxed to long in g.
 */
public final class SetTimestampCoroutine extends K9.j_2 implements S9.e_2 {
    public long value;
    public final AiFeaturesController owner;

    public SetTimestampCoroutine(AiFeaturesController owner, I9.f_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final I9.f_2 g(I9.f_2 c, Object object) {
        SetTimestampCoroutine setTimestampCoroutine = new SetTimestampCoroutine(this.owner, c);
        setTimestampCoroutine.value = ((Number) object).longValue();
        return setTimestampCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTimestampCoroutine) g((I9.f_2) obj2, ((Number) obj).longValue())).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        long m = value;
        owner.maxLength = m;
        return kotlin.Unit.INSTANCE;
    }
}
