/*
 * Three-argument composable content bodies chosen by kind. Kinds 0 and 1 take PaddingValues, a
 * Composer and a changed mask, and forward to another composable. The default takes a ContentScope
 * and passes two remembered click actions to e_2.f. Each branch first checks the mask and skips
 * its body when the composer reports that nothing changed.
 */
package ui.passport.compose;

import app.dispatch2.DensityLocal;

import appinfo.BuildInfo;
import appinfo.AppInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.function.ThreeArgFunction;

import kotlin.Unit;

import app.fenladex.SyncSettingsAction;

import app.passport.ui.FlagResetAction;

import app.ui.buttons.ButtonsHolder;

import app.ui.layout.ContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValues;

import app.ui.text.TextLayoutScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.yandex.passport.common.util.e_2;
import com.yandex.passport.internal.util.r_2;

import auth.challenge.CodeInputViewModel;

/**
 * The constructor stores its arguments as first, second, state. Kind 0 reads them as AppInfo,
 * BuildInfo and MutableState, kind 1 as Function1, ButtonsHolder and CodeInputViewModel, and the default as
 * two Callbacks and a MutableState.
 */
public final class ContentLambda implements ThreeArgFunction {
    /**
     * Any value other than 0 or 1 selects the default branch.
     */
    public final int kind;
    public final Object state;
    public final Object first;
    public final Object second;

    public ContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.state = obj3;
    }

    @Override // app.function.ThreeArgFunction
    public final Object invoke2(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                int i = iIntValue & 6;
                // When bits 1 and 2 are both clear, the padding's change state is unknown, so the
                // composer is asked: a change sets 4 and no change sets 2.
                if (i == 0) {
                    iIntValue |= composer.changed(paddingValues) ? 4 : 2;
                }
                int i2 = iIntValue;
                // Skips only when bits 1 and 4 are set and bits 0 and 2 are clear. For example,
                // mask 16 with unchanged padding becomes 18, and 18 & 19 is 18, so the group is
                // skipped if the composer is skipping; mask 0 becomes 2 and never skips.
                if ((i2 & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextLayoutScope density = (TextLayoutScope) composer.consume(DensityLocal.current);
                float f = paddingValues.getTop();
                float f2 = 16;
                // Adds 16 to each of the values from c_2.e and c_2.d, keeps the incoming top and
                // passes 0 for the remaining slot; if c_2.e gives 8, the first argument is 24.
                PaddingValues paddingValues2 = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.e(paddingValues, density) + f2, f, androidx.compose.foundation.layout.c_2.d(paddingValues, density) + f2, 0.0f, 8);
                composer.startReplaceGroup(-1664706163);
                AppInfo appInfo = (AppInfo) this.first;
                boolean zI = composer.changedInstance(appInfo);
                BuildInfo appConfig = (BuildInfo) this.second;
                // The non-short-circuit | makes every changed check run on each composition,
                // because each check reads and writes its own slot in the composer.
                boolean changed = composer.changedInstance(appConfig) | zI;
                final MutableState y_2 = (MutableState) this.state;
                boolean zG = changed | composer.changed(y_2);
                Object objH = composer.rememberedValue();
                // A new SyncSettingsAction is built when any check reports true or H() returns
                // Composer.Companion.getEmpty().
                if (zG || objH == Composer.Companion.getEmpty()) {
                    objH = new SyncSettingsAction(y_2, appInfo, appConfig, 2);
                    composer.updateRememberedValue(objH);
                }
                Function1 featureToggleChecker = (Function1) objH;
                composer.endReplaceGroup();
                // The derived padding is passed to r_2.a, not the incoming one.
                r_2.a(null, null, paddingValues2, null, null, null, false, null, featureToggleChecker, composer, 0, 507);
                return Unit.INSTANCE;
            case 1:
                PaddingValues paddingValues3 = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int i3 = ((Number) obj3).intValue();
                if ((i3 & 6) == 0) {
                    i3 |= composer2.changed(paddingValues3) ? 4 : 2;
                }
                if ((i3 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Masking with 14 keeps only bits 1 to 3, which hold the padding's flags; for
                // example, 20 becomes 4.
                int i4 = i3 & 14;
                ButtonsHolder buttonsHolder = (ButtonsHolder) this.second;
                CodeInputViewModel codeInputViewModel = (CodeInputViewModel) this.state;
                com.yandex.passport.internal.badges.b_2.c(paddingValues3, (Function1) this.first, buttonsHolder, codeInputViewModel, composer2, i4);
                return Unit.INSTANCE;
            default:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                // No bits are computed for the scope here. The body is skipped when bit 4 is set
                // and bit 0 is clear, so 16 skips and 17 does not.
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer3.startReplaceGroup(-2067834665);
                Function0 callback = (Function0) this.first;
                boolean zG2 = composer3.changed(callback);
                Object objH2 = composer3.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                MutableState y_22 = (MutableState) this.state;
                // Each callback has its own T key and its own cached FlagResetAction, of kind 2
                // and 3 respectively. Both share the same MutableState state.
                if (zG2 || objH2 == emptySlot) {
                    objH2 = new FlagResetAction(callback, y_22, 2);
                    composer3.updateRememberedValue(objH2);
                }
                Function0 callback2 = (Function0) objH2;
                composer3.endReplaceGroup();
                // The first action goes to e_2.f before the second replace group opens. The two
                // groups have different keys, so each remembered action stays in its own slot.
                e_2.f(callback2, 2132017805, 2131231163, composer3, 0);
                composer3.startReplaceGroup(-2067825566);
                Function0 callback3 = (Function0) this.second;
                boolean zG3 = composer3.changed(callback3);
                Object objH3 = composer3.rememberedValue();
                if (zG3 || objH3 == emptySlot) {
                    objH3 = new FlagResetAction(callback3, y_22, 3);
                    composer3.updateRememberedValue(objH3);
                }
                Function0 callback4 = (Function0) objH3;
                composer3.endReplaceGroup();
                e_2.f(callback4, 2132017806, 2131231168, composer3, 0);
                return Unit.INSTANCE;
        }
    }
}
