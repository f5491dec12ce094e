/*
 * Behaves as a different one-argument function depending on the variant given at construction.
 * Variants 0 to 3 parse a nullable string. Variants 4 to 23 return a Boolean range check on a
 * Long, Integer or Float, except 14 and 16, which take a reflected Field. Variants 24 to 28 and
 * the default build objects through helpers named in the code. Any Throwable raised inside,
 * including checked reflection exceptions, leaves through rethrow unchanged.
 */
package app.prefs;

import androidx.compose.animation.b_2;
import kotlin.jvm.functions.Function1;
import java.lang.reflect.Field;
import offsets.OffsetLambdas;
import offsets.SlideLambdas;
import picker.PickerValue;
import app.settings2.FeatureFlags;
import app.settings2.Setting;
import text.StringParsing;

// Validators and value mappers for settings, selected by variant.
public final class SettingValidator implements Function1 {
    /**
     * Chooses the switch arm; any value above 28, and any negative value, takes the default arm.
     */
    public final int variant;

    public SettingValidator(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    String str = (String) obj;
                    // A null input gives null without calling the parser.
                    return str != null ? StringParsing.parse(str) : null;
                }
                case 1: {
                    String str = (String) obj;
                    return str != null ? StringParsing.parse(str) : null;
                }
                case 2: {
                    String str = (String) obj;
                    return str != null ? StringParsing.parse(str) : null;
                }
                case 3: {
                    String str = (String) obj;
                    return str != null ? StringParsing.parse(str) : null;
                }
                case 4:
                    // Zero passes and -1 fails. Input that is not a Long throws
                    // ClassCastException, and null throws NullPointerException on unboxing.
                    return (Long) obj >= 0L;
                case 5:
                    return (Long) obj >= 0L;
                case 6:
                    return (Long) obj >= 0L;
                case 7:
                    return (Long) obj >= 0L;
                case 8:
                    return (Long) obj >= 0L;
                case 9:
                    return (Long) obj >= 0L;
                case 10: {
                    int intValue = (Integer) obj;
                    // Accepts 0 through 3; 4 and -1 fail.
                    return intValue >= 0 && intValue < 4;
                }
                case 11: {
                    int intValue = (Integer) obj;
                    // Only the two values 0 and 1 pass.
                    return intValue == 0 || intValue == 1;
                }
                case 12: {
                    int intValue = (Integer) obj;
                    // Accepts 1 through 12; 0 and 13 both fail.
                    return 1 <= intValue && intValue < 13;
                }
                case 13:
                    // Strictly positive, so 0 is rejected here, unlike the >= 0 arms.
                    return (Long) obj > 0L;
                case 14:
                    // True when the field's declared type is Setting or a subtype of it.
                    return Setting.class.isAssignableFrom(((Field) obj).getType());
                case 15:
                    return (Long) obj >= 0L;
                case 16: {
                    // Reads the field's value from the shared flags instance.
                    Field field = (Field) obj;
                    FeatureFlags flags = FeatureFlags.instance;
                    Object value;
                    if (field.isAccessible()) {
                        value = field.get(flags);
                    } else {
                        field.setAccessible(true);
                        value = field.get(flags);
                        // Access is switched back off, so the field is left as it was found.
                        field.setAccessible(false);
                    }
                    return value;
                }
                case 17: {
                    int intValue = (Integer) obj;
                    // The lower bound is inclusive and the upper bound exclusive: 14400 and 86400
                    // pass, while 14399 and 86401 fail.
                    return 14400 <= intValue && intValue < 86401;
                }
                case 18: {
                    float floatValue = (Float) obj;
                    // A closed range: 0.0 and 1.0 both pass, 1.01 fails.
                    return 0.0f <= floatValue && floatValue <= 1.0f;
                }
                case 19:
                    // Strictly positive: 0.0 fails, while any positive value, however small,
                    // passes.
                    return (Float) obj > 0.0f;
                case 20:
                    return (Float) obj > 0.0f;
                case 21:
                    return (Float) obj > 0.0f;
                case 22: {
                    float floatValue = (Float) obj;
                    // A closed range from -1.0 to 1.0, both ends included.
                    return -1.0f <= floatValue && floatValue <= 1.0f;
                }
                case 23: {
                    int intValue = (Integer) obj;
                    // Accepts 0 through 1024; 1025 fails.
                    return intValue >= 0 && intValue < 1025;
                }
                case 24:
                    return new PickerValue(0);
                case 25:
                    // Negates the input; for example 5 gives -5, while Integer.MIN_VALUE overflows
                    // back to itself.
                    return -((Integer) obj).intValue();
                case 26:
                    return b_2.l(new OffsetLambdas(0));
                case 27:
                    // Hands a negating instance (variant 25) to b_2.o.
                    return b_2.o(new SettingValidator(25));
                case 28:
                    return b_2.l(new SlideLambdas(1));
                default:
                    return b_2.o(new SlideLambdas(0));
            }
        } catch (Throwable throwable) {
            // The caught Throwable leaves unchanged, with no wrapping, whether checked or
            // unchecked. The throw keyword is there only because rethrow never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflective access without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and any Throwable is thrown exactly
        // as received.
        throw (T) thrown;
    }
}
