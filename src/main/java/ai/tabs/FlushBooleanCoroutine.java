package ai.tabs;

import app.ime.TextSpan;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Collector body. Only a true value pushes the controller's current text into uiState, and false
 * leaves uiState unchanged.
 */
public final class FlushBooleanCoroutine extends K9.j_2 implements S9.e_2 {
    public boolean value;
    public final AiFeaturesController owner;

    public FlushBooleanCoroutine(AiFeaturesController owner, I9.f_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final I9.f_2 g(I9.f_2 c, Object object) {
        FlushBooleanCoroutine flushBooleanCoroutine = new FlushBooleanCoroutine(this.owner, c);
        flushBooleanCoroutine.value = ((Boolean) object).booleanValue();
        return flushBooleanCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushBooleanCoroutine) g((I9.f_2) obj2, (Boolean) obj)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        boolean m = value;
        if (m) {
            AiFeaturesController controller = owner;
            MutableStateFlow l = controller.uiState;
            TextSpan ti = controller.currentText;
            // When there is no current text, uiState receives null rather than keeping its old
            // value.
            Object object = ti != null ? ti.stripNulls() : null;
            l.setValue(object);
        }
        return kotlin.Unit.INSTANCE;
    }
}
