/*
 * Keeps the Holder passed at construction in a final field for later reads.
 */
package keyboard.config2;

import app.core.PlatformShim;
import app.metrics.ReporterHolder;
import app.version2.Holder;

public final class ConfigHolder {

    public final Holder service;

    public ConfigHolder(Holder service, PlatformShim platformService, ReporterHolder reporterHolder) {
        this.service = service;
    }
}
