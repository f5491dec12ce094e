package app.keyboard2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty0;

/**
 * A provider over one held value: get() reads a property reference or calls a function it holds,
 * and hands any other value back as it is. kind says which holder built it (3: the settings' url
 * property); callers that stored a plain object (the Application, the service) read value directly.
 */
public final class ProviderAdapter implements Function0<Object> {
    public final int kind;
    public final Object value;

    public ProviderAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final Object get() {
        Object held = this.value;
        if (held instanceof KProperty0) {
            return ((KProperty0) held).get();
        }
        if (held instanceof Function0) {
            return ((Function0) held).invoke();
        }
        return held;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
