/*
 * ItemSource over one fixed Payload: getItem returns it on every call, while take returns it once
 * and null afterwards, with consumed recording that first take.
 */
package subscriptions;

import pubsub.Payload;

public final class OneShot implements ItemSource {
    public boolean consumed;
    public final Payload item;

    public OneShot(Payload item) {
        this.item = item;
    }

    // Hands out the item only on the first call.
    @Override
    public final Payload take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.item;
    }

    @Override
    public final Payload getItem() {
        return this.item;
    }
}
