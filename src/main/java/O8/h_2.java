package O8;

import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.internal.common.LocaleDomainMapper;

/**
 * The account SDK's no-argument providers (one kind a merged class): kind 2 makes the SDK's
 * coroutine dispatchers, kind 3 the top-level-domain resolver that maps a locale to a domain.
 */
public final class h_2 implements javax.inject.Provider {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new CoroutineDispatchers2();
            default:
                return new LocaleDomainMapper();
        }
    }
}
