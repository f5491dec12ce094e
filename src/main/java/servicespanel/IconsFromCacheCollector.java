/*
 * Passes each Boolean value of the loadSuggestIconsFromCache setting to the panel through
 * setIsIconsFromCache. The presenter registers one instance with ArrayUtils.collectSetting. invoke
 * turns every value into a fresh instance through create and runs invokeSuspend at once, which
 * finishes without suspending and returns Unit.
 */
package servicespanel;

import kotlin.Unit;

import suspending.SuspendLambda;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.util.r_2;

public final class IconsFromCacheCollector extends SuspendLambda implements Function2 {

    /**
     * Value for this run; create sets it on the new instance, while the presenter's registered
     * instance keeps false.
     */
    public boolean fromCache;
    public final ServicesPanelPresenter presenter;

    public IconsFromCacheCollector(ServicesPanelPresenter servicesPanelPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = servicesPanelPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        IconsFromCacheCollector iconsFromCacheCollector = new IconsFromCacheCollector(this.presenter, continuation);
        iconsFromCacheCollector.fromCache = ((Boolean) value).booleanValue();
        return iconsFromCacheCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // Unboxing and reboxing the value means null fails here with NullPointerException before
        // create runs.
        IconsFromCacheCollector iconsFromCacheCollector = (IconsFromCacheCollector) create((Continuation) continuation, Boolean.valueOf(booleanValue));
        Unit unit = Unit.INSTANCE;
        iconsFromCacheCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        boolean fromCache = this.fromCache;
        this.presenter.view.setIsIconsFromCache(fromCache);
        return Unit.INSTANCE;
    }
}
