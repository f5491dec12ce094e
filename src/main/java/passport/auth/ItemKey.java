/*
 * Value key made of three ints and a Callback factory. Two keys are equal when all four parts
 * match, with the factory compared by its own equals.
 */
package passport.auth;

import app.function.Callback;

import util.IntHashing;

public final class ItemKey {
    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final Callback factory;
    public final int groupId;
    public final int slot;
    public final int version;

    public ItemKey(int groupId, int slot, int version, Callback factory) {
        this.groupId = groupId;
        this.slot = slot;
        this.version = version;
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey)) {
            return false;
        }
        ItemKey that = (ItemKey) other;
        // The cheap int checks run first, so the factory's equals is reached only when groupId,
        // slot and version all match.
        if (!(this.groupId == that.groupId)) {
            return false;
        }
        if (!(this.slot == that.slot)) {
            return false;
        }
        if (!(this.version == that.version)) {
            return false;
        }
        if (this.factory.equals(that.factory)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode() + IntHashing.combine(this.version, IntHashing.combine(this.slot, Integer.hashCode(this.groupId) * 31, 31), 31);
    }
}
