/*
 * Delivers each list emitted by the presenter's dispatcher-based items flow to the panel with
 * setItems. That flow is limited to the owner's STARTED state, so lists arrive only while the
 * owner is at least started; each list gets its own instance through create, and invokeSuspend
 * hands it on synchronously.
 */
package servicespanel;

import kotlin.Unit;

import suspending.SuspendLambda;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.util.r_2;

import java.util.List;

public final class ItemsCollector extends SuspendLambda implements Function2 {

    public Object items;
    public final ServicesPanelPresenter presenter;

    public ItemsCollector(ServicesPanelPresenter servicesPanelPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = servicesPanelPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        ItemsCollector itemsCollector = new ItemsCollector(this.presenter, continuation);
        itemsCollector.items = value;
        return itemsCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-List value fails this cast with ClassCastException before create.
        ItemsCollector itemsCollector = (ItemsCollector) create((Continuation) continuation, (List) value);
        Unit unit = Unit.INSTANCE;
        itemsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        List list = (List) this.items;
        this.presenter.view.setItems(list);
        return Unit.INSTANCE;
    }
}
