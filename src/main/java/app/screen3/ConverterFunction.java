/*
 * Small value converters behind one Function1, chosen by kind. Kinds 0 and 4 pass the value
 * through, and others configure a navigation scope, decode a three-number list into a
 * FloatVector3, or convert between ColorValue and OffsetValue in both directions. The default kind
 * tests whether an ActivityState is active.
 */
package app.screen3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.compose.screens.DefaultValues;
import app.compose.screens.FloatVector3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navscope.ComposeNavExtensions;
import navscope.NavGraphScope;
import onboarding.ActivityState;
import units.ColorValue;
import util.CollectionUtils;
import values.OffsetValue;

import java.util.List;

public final class ConverterFunction implements Function1 {
    public final int kind;

    public ConverterFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        switch (this.kind) {
            case 0:
                // Unboxing makes a null input throw; any non-null Integer comes back unchanged.
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            case 1:
                ComposeNavExtensions.configure((NavGraphScope) obj);
                return unit;
            case 2:
                ProvidableCompositionLocal compositionLocal = DefaultValues.instance;
                return unit;
            case 3:
                // Needs at least three Number elements, and any extra elements are ignored. For
                // example, [1, 2.5f, 3L] yields (1.0, 2.5, 3.0).
                List list = (List) obj;
                return new FloatVector3(
                        ((Number) list.get(0)).floatValue(),
                        ((Number) list.get(1)).floatValue(),
                        ((Number) list.get(2)).floatValue());
            case 4:
                return obj;
            case 5:
                // Kinds 5 and 6 are the two directions of one conversion: 5 unpacks a ColorValue
                // into an OffsetValue, and 6 packs an OffsetValue back into a ColorValue.
                ColorValue colorValue = (ColorValue) obj;
                return new OffsetValue(ColorValue.unpack(colorValue.packedValue));
            case 6:
                long packed = CollectionUtils.pack(4294967296L, ((OffsetValue) obj).value);
                return new ColorValue(packed);
            default:
                // Returns true only for ACTIVE and ACTIVE_FINISHED; getClass() makes a null state
                // throw first.
                ActivityState activityState = (ActivityState) obj;
                activityState.getClass();
                return (activityState == ActivityState.ACTIVE || activityState == ActivityState.ACTIVE_FINISHED) ? z : false;
        }
    }
}
