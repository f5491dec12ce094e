/*
 * Registers no clids of its own and reports every value in ClidManager.typeNames as a required
 * clid type.
 */
package ru.yandex.common.clid;

import android.content.Context;

import java.util.Collection;

public final class DefaultClidManagerBehavior implements ClidManagerBehavior {
    @Override
    public final void registerClids(Context ctx, ClidManager manager, ClidProvider clidProvider)
            throws InterruptedException {
    }

    @Override public final Collection<String> getRequiredClidTypes() {
        return ClidManager.typeNames.values();
    }
}
