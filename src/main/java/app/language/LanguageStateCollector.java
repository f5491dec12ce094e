/*
 * Suspend step run for each value of the observed setting flow, which copies the setting's boolean
 * into the presenter's languageChanged field. A fresh instance holding the emitted value is made
 * for each emission, and its body finishes without suspending.
 */
package app.language;

import app.function.Function2;
import app.settings2.BooleanSetting2;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class LanguageStateCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final LanguagesPresenter presenter;

    public LanguageStateCollector(LanguagesPresenter languagesPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = languagesPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LanguageStateCollector languageStateCollector = new LanguageStateCollector(this.presenter, continuation);
        // The emitted setting is kept here for invokeSuspend to read.
        languageStateCollector.value = obj;
        return languageStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanguageStateCollector languageStateCollector = (LanguageStateCollector) create((Continuation) obj2, (BooleanSetting2) obj);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned, because the body has no
        // suspension point.
        languageStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        this.presenter.languageChanged = ((Boolean) ((BooleanSetting2) this.value).getValue()).booleanValue();
        return Unit.INSTANCE;
    }
}
