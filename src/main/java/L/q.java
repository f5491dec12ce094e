package L;

import app.keyboard2.PromoIntervalsProvider;
import settings.PromoState;

/**
 * A shrunk class under which the controller keeps the first promo's conditions: the promos' stored
 * state (b) and the first promo's intervals in days (c). The controller's first-promo condition
 * (ControllerCallback id 14) reads them.
 */
public final class q {
    public final PromoState b;
    public final PromoIntervalsProvider c;

    public q(PromoState b, PromoIntervalsProvider c) {
        this.b = b;
        this.c = c;
    }
}
