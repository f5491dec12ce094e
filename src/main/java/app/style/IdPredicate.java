package app.style;

import android.graphics.ColorFilter;

import app.filesync.SyncRequest;

import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.value.LottieFrameInfo;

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

    /**
     * As CardViewHolder's animation callback, _id is the colour: every layer is drawn tinted with it
     * (Lottie's SimpleColorFilter, SRC_ATOP).
     */
    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return new SimpleColorFilter(this._id);
    }
}
