package effect;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.bouncer.model.AccountSelected;
import com.yandex.passport.internal.ui.bouncer.model.ParametersAction;
import com.yandex.passport.internal.ui.bouncer.model.ReloginAction;
import com.yandex.passport.internal.ui.bouncer.model.SelectAccountAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The bouncer middlewares' filterIsInstance: passes on only the actions of the type that the index
 * (IndexedEffectFlow's branch plus 7) names, as each middleware's actor casts them. Indexes whose
 * action type no caller shows are not known: collecting them fails rather than letting every
 * action through.
 */
public final class IndexedCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int index;

    public IndexedCollector(FlowCollector downstream, int index) {
        this.downstream = downstream;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Class<?> type;
        switch (this.index) {
            case 17: type = ReloginAction.class; break;          // BouncerMiddleware (branch 10)
            case 19: type = ParametersAction.class; break;       // AccountsActionMiddleware (branch 12)
            case 20: type = SelectAccountAction.class; break;    // AccountsSyncMiddleware (branch 13)
            case 12: type = AccountSelected.class; break;        // UpgradeMiddleware (branch 5)
            case 26: type = MasterAccount.class; break;          // AccountCheckMiddleware (branch 19)
            default: throw new IllegalStateException("no action type known for collector index " + this.index);
        }
        if (!type.isInstance(value)) return Unit.INSTANCE;
        return this.downstream.emit(value, continuation);
    }
}
