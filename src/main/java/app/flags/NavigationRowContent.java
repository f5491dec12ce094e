package app.flags;

import app.function.Function2;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.FloatSetting;
import app.settings2.IntSetting;
import app.settings2.LongFlagObserver;
import app.settings2.LongSetting;
import app.settings2.Setting;
import app.settings2.SettingsStore;
import app.settings2.StringSetting;

import com.yandex.passport.internal.util.r_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

/**
 * The map step of the flags screen's last-edited flag (ItemsViewModel maps the repository's debug
 * overrides through it): from one snapshot of the debug store (flag names to values) it takes the
 * name stored under the last-edited key and gives that flag as the settings store resolves it now
 * (a BooleanSetting2 ... StringSetting2), or null when no flag was edited or none has that name.
 * Kind 0 is the only one built.
 */
public final class NavigationRowContent extends SuspendLambda implements Function2 {
    public final int kind;
    public final ItemsViewModel viewModel;
    public Object overrides;

    public NavigationRowContent(int kind, Continuation continuation, ItemsViewModel viewModel) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigationRowContent step = new NavigationRowContent(this.kind, (Continuation) obj2, this.viewModel);
        step.overrides = obj;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        SettingsStore store = this.viewModel.repository;
        Object name = ((Map) this.overrides).get(store.dataStore.lastDebugEditedFlag.getName());
        if (name == null) {
            return null;
        }
        for (Object item : FeatureFlags.getConfig()) {
            if (!(item instanceof Setting) || !name.equals(((Setting) item).getName())) {
                continue;
            }
            if (item instanceof BooleanSetting) {
                return store.getBooleanSetting((BooleanSetting) item);
            }
            if (item instanceof FloatSetting) {
                return store.getFloatSetting((FloatSetting) item);
            }
            if (item instanceof IntSetting) {
                return store.getIntSetting((IntSetting) item);
            }
            if (item instanceof LongSetting) {
                return store.getLongSetting((LongSetting) item, store.longCache, LongFlagObserver.INSTANCE);
            }
            if (item instanceof StringSetting) {
                return store.getStringSetting((StringSetting) item);
            }
        }
        return null;
    }
}
