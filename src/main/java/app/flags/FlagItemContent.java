/*
 * Draws one flag row inside a composition, in one of two modes fixed by the constructor used. Mode
 * 0 shows a field for a single Setting whose current value comes from a MutableState and whose
 * edits go through a text parser into FlagValueChangeHandler. Mode 1 takes a flag holder, checks
 * its concrete class, and builds a DispatchingLambda bound to the callback for that type. In both
 * modes the handler is cached in the Compose remember slot and rebuilt only when its inputs
 * change, so recompositions reuse the same handler object.
 */
package app.flags;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.function.Function1;
import app.function.Function2;
import app.keyboard.compose.DispatchingLambda;
import app.keyboard.util.KeyboardUiUtils;
import app.settings2.BooleanSetting;
import app.settings2.BooleanSetting2;
import app.settings2.StringSetting2;
import app.settings2.FloatSetting;
import app.settings2.FloatSetting2;
import app.settings2.GetAllAccountsContinuation;
import app.settings2.IntSetting;
import app.settings2.IntSetting2;
import app.settings2.LongSetting;
import app.settings2.LongSetting2;
import app.settings2.Setting;
import app.settings2.StringSetting;

import kotlin.Function;
import core.CornerTypeException;
import kotlin.Unit;
public final class FlagItemContent implements Function2 {
    /**
     * 0 or 1, fixed by the constructor; invoke treats any value other than 0 as mode 1.
     */
    public final int mode;
    /**
     * The Object fields change meaning with mode. In mode 0, content, secondaryValue,
     * tertiaryValue, actions and stateProvider hold the title, summary, Setting, parser and
     * MutableState. In mode 1, content is the flag holder, and onChange, secondaryValue,
     * tertiaryValue, actions and stateProvider hold the boolean, float, integer, long and string
     * callbacks.
     */
    public final Object content;
    public final Function2 onChange;
    public final Object secondaryValue;
    public final Object tertiaryValue;
    public final Function actions;
    public final Object stateProvider;

    /**
     * Mode 1 constructor; the order of the callbacks here decides which field each type's branch
     * in invoke reads.
     */
    public FlagItemContent(GetAllAccountsContinuation flagHolder, Function2 onBooleanChange, Function2 onFloatChange, Function2 onIntegerChange, Function2 onLongChange, Function2 onStringChange) {
        this.mode = 1;
        this.content = flagHolder;
        this.onChange = onBooleanChange;
        this.secondaryValue = onFloatChange;
        this.tertiaryValue = onIntegerChange;
        this.actions = onLongChange;
        this.stateProvider = onStringChange;
    }

    /**
     * Mode 0 constructor; valueParser turns the edited text into the value handed to onChange.
     */
    public FlagItemContent(String title, String summary, Setting setting, Function2 onChange, Function1 valueParser, MutableState state) {
        this.mode = 0;
        this.content = title;
        this.secondaryValue = summary;
        this.tertiaryValue = setting;
        this.onChange = onChange;
        this.actions = valueParser;
        this.stateProvider = state;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Object value;
        switch (mode) {
            case 0:
                Composer fieldComposer = (Composer) composerObject;
                // Skipping needs the low two bits equal to 2 and getSkipping() true: changed 2
                // gives 2 & 3 = 2 and may skip, while changed 3 gives 3 and always runs the body.
                if ((((Number) changedObject).intValue() & 3) == 2 && fieldComposer.getSkipping()) {
                    fieldComposer.skipToGroupEnd();
                } else {
                    Setting setting = (Setting) this.tertiaryValue;
                    String name = setting.getName();
                    // The state holds a whole holder object, and only its currentValue() is shown.
                    // It is read during composition, so a new holder placed in the state
                    // recomposes this row.
                    value = ((GetAllAccountsContinuation) ((MutableState) this.stateProvider).getValue()).currentValue();
                    // Every start of a replaceable group must be paired with its end. The integer
                    // is the group's key and has to stay the same between runs.
                    fieldComposer.startReplaceableGroup(-1572719113);
                    // All three changed() calls run on every pass before the test, since each one
                    // reads and updates its own slot; skipping one would shift the slots that
                    // follow.
                    boolean callbackChanged = fieldComposer.changed(this.onChange);
                    boolean settingChanged = fieldComposer.changedInstance(setting);
                    boolean parserChanged = fieldComposer.changed((Function1) this.actions);
                    // On the first composition rememberedValue returns
                    // Composer.Companion.getEmpty(), which forces the handler to be built even
                    // though no input has changed.
                    Object handler = fieldComposer.rememberedValue();
                    // rebuild the handler only when one of its inputs changed
                    if ((callbackChanged | settingChanged | parserChanged) || handler == Composer.Companion.getEmpty()) {
                        handler = new FlagValueChangeHandler(this.onChange, setting, (Function1) this.actions);
                        fieldComposer.updateRememberedValue(handler);
                    }
                    Function1 onValueChange = (Function1) handler;
                    fieldComposer.endReplaceableGroup();
                    // Title, summary, setting name, current value and the cached handler are
                    // passed on to a_2.H together with the composer.
                    com.yandex.passport.internal.database.a_2.H((String) this.content, (String) this.secondaryValue, name, value, onValueChange, null, fieldComposer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer itemComposer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    GetAllAccountsContinuation flagHolder = (GetAllAccountsContinuation) this.content;
                    // The debug text is built once, before the type checks, and shared by
                    // whichever branch runs.
                    String debugInfo = KeyboardUiUtils.buildFlagDebugInfo(flagHolder);
                    // Holder types are tested in the order Boolean, Float, Int, Long, String. Each
                    // branch opens an outer group with its own key, so each type keeps its
                    // remembered handler in a separate group.
                    if (flagHolder instanceof BooleanSetting2) {
                        itemComposer.startReplaceableGroup(980459036);
                        BooleanSetting2 booleanHolder = (BooleanSetting2) flagHolder;
                        BooleanSetting booleanSetting = booleanHolder.source;
                        String name = booleanSetting.name;
                        value = booleanHolder.getValue();
                        itemComposer.startReplaceableGroup(-799645969);
                        // The non-short-circuit | makes both changed checks run even when the
                        // first is true, which keeps the slot sequence the same on every run.
                        boolean changed = itemComposer.changed(this.onChange) | itemComposer.changedInstance(booleanSetting);
                        Object handler = itemComposer.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            // DispatchingLambda gets kind 8 with the boolean callback and the
                            // BooleanSetting; the float, integer, long and string branches use
                            // kinds 9 to 12 with their own callback field.
                            handler = new DispatchingLambda(8, this.onChange, booleanSetting);
                            itemComposer.updateRememberedValue(handler);
                        }
                        Function1 onValueChange = (Function1) handler;
                        itemComposer.endReplaceableGroup();
                        // Only the boolean branch unboxes the value and goes to h_2.c; the other
                        // four pass the boxed value to a_2.H.
                        com.yandex.passport.internal.h_2.c(name, debugInfo, ((Boolean) value).booleanValue(), (kotlin.jvm.functions.Function1) onValueChange, null, itemComposer, 0, 16);
                        // Closes the outer type group opened at the start of this branch; the
                        // inner group was closed right after the handler was cached.
                        itemComposer.endReplaceableGroup();
                    } else if (flagHolder instanceof FloatSetting2) {
                        itemComposer.startReplaceableGroup(980985385);
                        FloatSetting2 floatHolder = (FloatSetting2) flagHolder;
                        FloatSetting floatSetting = floatHolder.source;
                        String name = floatSetting.name;
                        value = floatHolder.getValue();
                        itemComposer.startReplaceableGroup(-799626634);
                        // Float edits go to secondaryValue, which the mode 1 constructor filled
                        // with the float callback.
                        boolean changed = itemComposer.changed((Function2) this.secondaryValue) | itemComposer.changedInstance(floatSetting);
                        Object handler = itemComposer.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            handler = new DispatchingLambda(9, (Function2) this.secondaryValue, floatSetting);
                            itemComposer.updateRememberedValue(handler);
                        }
                        Function1 onValueChange = (Function1) handler;
                        itemComposer.endReplaceableGroup();
                        com.yandex.passport.internal.database.a_2.H(name, debugInfo, name, value, onValueChange, null, itemComposer, 0);
                        itemComposer.endReplaceableGroup();
                    } else if (flagHolder instanceof IntSetting2) {
                        itemComposer.startReplaceableGroup(981589389);
                        IntSetting2 intHolder = (IntSetting2) flagHolder;
                        IntSetting intSetting = intHolder.source;
                        String name = intSetting.name;
                        value = intHolder.getValue();
                        itemComposer.startReplaceableGroup(-799607150);
                        // tertiaryValue carries the integer callback in mode 1, whereas mode 0
                        // stores the Setting there.
                        boolean changed = itemComposer.changed((Function2) this.tertiaryValue) | itemComposer.changedInstance(intSetting);
                        Object handler = itemComposer.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            handler = new DispatchingLambda(10, (Function2) this.tertiaryValue, intSetting);
                            itemComposer.updateRememberedValue(handler);
                        }
                        Function1 onValueChange = (Function1) handler;
                        itemComposer.endReplaceableGroup();
                        com.yandex.passport.internal.database.a_2.H(name, debugInfo, name, value, onValueChange, null, itemComposer, 0);
                        itemComposer.endReplaceableGroup();
                    } else if (flagHolder instanceof LongSetting2) {
                        itemComposer.startReplaceableGroup(982190603);
                        LongSetting2 longHolder = (LongSetting2) flagHolder;
                        LongSetting longSetting = longHolder.source;
                        String name = longSetting.name;
                        value = longHolder.getValue();
                        itemComposer.startReplaceableGroup(-799587756);
                        // actions is read here as the long callback; in mode 0 the same field
                        // holds the text parser.
                        boolean changed = itemComposer.changed((Function2) this.actions) | itemComposer.changedInstance(longSetting);
                        Object handler = itemComposer.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            handler = new DispatchingLambda(11, (Function2) this.actions, longSetting);
                            itemComposer.updateRememberedValue(handler);
                        }
                        Function1 onValueChange = (Function1) handler;
                        itemComposer.endReplaceableGroup();
                        com.yandex.passport.internal.database.a_2.H(name, debugInfo, name, value, onValueChange, null, itemComposer, 0);
                        itemComposer.endReplaceableGroup();
                    } else {
                        // A holder that is none of the five types still opens and closes an empty
                        // group, so the composer's group nesting stays balanced, and then
                        // CornerTypeException(0) propagates out of invoke.
                        if (!(flagHolder instanceof StringSetting2)) {
                            itemComposer.startReplaceableGroup(-799656021);
                            itemComposer.endReplaceableGroup();
                            throw new CornerTypeException(0);
                        }
                        itemComposer.startReplaceableGroup(982796157);
                        StringSetting2 buttonsHolder = (StringSetting2) flagHolder;
                        StringSetting stringSetting = buttonsHolder.source;
                        String name = stringSetting.name;
                        value = buttonsHolder.getValue();
                        itemComposer.startReplaceableGroup(-799568222);
                        // stateProvider holds the string callback in mode 1, whereas mode 0 stores
                        // the MutableState there.
                        boolean changed = itemComposer.changed((Function2) this.stateProvider) | itemComposer.changedInstance(stringSetting);
                        Object handler = itemComposer.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            handler = new DispatchingLambda(12, (Function2) this.stateProvider, stringSetting);
                            itemComposer.updateRememberedValue(handler);
                        }
                        Function1 onValueChange = (Function1) handler;
                        itemComposer.endReplaceableGroup();
                        com.yandex.passport.internal.database.a_2.H(name, debugInfo, name, value, onValueChange, null, itemComposer, 0);
                        itemComposer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
