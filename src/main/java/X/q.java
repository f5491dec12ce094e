package X;

import com.yandex.passport.internal.entities.Filter;

/** Filter's companion conversion under the shrunk name its callers use: j0 is Filter.from. */
public final class q {

    private q() {
    }

    /** This SDK's filter built from the one handed in. */
    public static Filter j0(Filter filter) {
        return Filter.from(filter);
    }
}
