/*
 * Composable content lambda that draws one step action, chosen by the runtime subtype of the
 * GymStepState it holds. Link, button and deep-link actions each go to their own renderer with the
 * label, URL, modifier and action callback; an extended action also passes its count and hands a
 * remembered AppendAndParses5 with its enabled value to w_2.f. After a supported branch, a
 * remembered AppendAndParses6 is handed to w_2.f with Unit. Any other subtype throws
 * CornerTypeException.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.animation.CheckLinkageConfig;
import app.auth.ui.ButtonAction;
import app.auth.ui.DeepLinkAction;
import app.auth.ui.ExtendedAction;
import app.auth.ui.GymStepState;
import app.auth.ui.LinkAction;
import app.compose2.ComposeUtils;
import app.content.ContentScope;
import core.CornerTypeException;
import kotlin.Unit;
import app.dispatch2.DispatchHost;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.keyboard.util.AppUtils;
import app.modifier.Modifier;
import app.settings.ui.SettingsUiUtils;

public final class ItemContent implements Function4 {

    public final GymStepState content;

    public final Modifier style;

    public final Function1 onAction;

    public final DispatchHost host;

    public final MutableState state;

    public ItemContent(GymStepState gymStepState, Modifier modifier, Function1 function1, DispatchHost dispatchHost, MutableState state) {
        this.content = gymStepState;
        this.style = modifier;
        this.onAction = function1;
        this.host = dispatchHost;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object contentArg, Object composerArg, Object changedArg) {
        CheckLinkageConfig checkLinkageConfig2 = (CheckLinkageConfig) scopeArg;
        ContentScope contentScope2 = (ContentScope) contentArg;
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        GymStepState gymStepState = this.content;
        Object empty = Composer.Companion.getEmpty();
        if (gymStepState instanceof LinkAction) {
            composer2.startReplaceGroup(-1907114723);
            String str = ((LinkAction) gymStepState).label;
            AppUtils.AnimatedContentSection(checkLinkageConfig2, str, ((LinkAction) gymStepState).url, this.style, this.onAction, composer2, changed & 0xE | 0xC00);
            composer2.endReplaceGroup();
        } else {
            if (gymStepState instanceof ButtonAction) {
                composer2.startReplaceGroup(-1906775428);
                String str2 = ((ButtonAction) gymStepState).label;
                SettingsUiUtils.SettingsItemRow(checkLinkageConfig2, str2, ((ButtonAction) gymStepState).url, this.style, this.onAction, composer2, changed & 0xE | 0xC00);
                composer2.endReplaceGroup();
            } else {
                if (gymStepState instanceof DeepLinkAction) {
                    composer2.startReplaceGroup(-1906436195);
                    String str3 = ((DeepLinkAction) gymStepState).label;
                    androidx.appcompat.app.a_2.g(checkLinkageConfig2, str3, ((DeepLinkAction) gymStepState).url, this.style, this.onAction, composer2, changed & 0xE | 0xC00);
                    composer2.endReplaceGroup();
                } else if (gymStepState instanceof ExtendedAction) {
                    composer2.startReplaceGroup(-1906084097);
                    ExtendedAction extendedAction = (ExtendedAction) gymStepState;
                    ComposeUtils.ErrorInfoContent(checkLinkageConfig2, extendedAction.label, extendedAction.url, this.style, this.onAction, extendedAction.count, composer2, changed & 0xE | 0xC00);
                    Boolean enabled = extendedAction.enabled;
                    composer2.startReplaceGroup(-1308401737);
                    // The remembered function is rebuilt only on an empty slot or when the step
                    // state or host changed; a change to state or style alone keeps the old
                    // instance.
                    boolean invalid = composer2.changed(gymStepState) | composer2.changed(this.host);
                    Object obj2 = composer2.rememberedValue();
                    if (invalid || obj2 == empty) {
                        obj2 = new AppendAndParses5(this.content, this.state, this.style, this.host, null);
                        composer2.updateRememberedValue(obj2);
                    }
                    Function2 function2 = (Function2) obj2;
                    composer2.endReplaceGroup();
                    w_2.f(function2, composer2, enabled);
                    composer2.endReplaceGroup();
                } else {
                    // The group is closed before throwing, so the composer is not left with an
                    // open group.
                    composer2.startReplaceGroup(-1308446849);
                    composer2.endReplaceGroup();
                    throw new CornerTypeException(0);
                }
            }
        }
        Unit unit = Unit.INSTANCE;
        // Built only when the slot is empty, so the first AppendAndParses6, with the style it
        // captured, stays in this slot for later recompositions, and it is always passed with the
        // constant Unit.
        composer2.startReplaceGroup(-1308386956);
        Object obj5 = composer2.rememberedValue();
        if (obj5 == empty) {
            obj5 = new AppendAndParses6(this.style, null);
            composer2.updateRememberedValue(obj5);
        }
        Function2 effect = (Function2) obj5;
        composer2.endReplaceGroup();
        w_2.f(effect, composer2, unit);
        return unit;
    }
}
