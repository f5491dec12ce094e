package app.style;

import app.filesync.SyncRequest;

import callback.ValueCallback;
import predicate.ValuePredicate;

public final class IdPredicate implements ValuePredicate, ValueCallback {
    public final int _id;

    public IdPredicate(int id) {
        this._id = id;
    }

    @Override
    public boolean test(Object obj) {
        return ((SyncRequest) obj).getClientId() == this._id;
    }
}
