/*
 * Value mappers behind one Function1, chosen by kind. They cover Integer identity and negation,
 * percent labels and navigation option setup. Others filter blank strings, restore a PageState
 * from a saved list, or read fields of a ContentBlob.
 */
package app.screen3;

import androidx.compose.ui.text.input.TextFieldValue;
import app.ui.swipe.PageState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.navigation.NavOptionsBuilder;
import navscope.ComposeNavExtensions;

import java.util.List;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            case 1:
                // Negates the input, so 5 becomes -5; Integer.MIN_VALUE overflows and stays
                // negative.
                return -((Integer) obj).intValue();
            case 2:
                // Pops the back stack up to and including the generation query screen.
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                // popUpTo needs a non-blank route, and this check throws IllegalArgumentException
                // otherwise.
                if (StringsKt.isBlank("theme_edit_background_generation_query")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                navOptionsBuilder.popUpTo("theme_edit_background_generation_query", popUpTo -> {
                    // Inclusive removes the query route itself along with the entries above it,
                    // and its state is not saved.
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 to 9 and kind 13 all format the same way, so 42 becomes "42%".
                return ((Integer) obj).intValue() + "%";
            case 4:
                return ((Integer) obj).intValue() + "%";
            case 5:
                return ((Integer) obj).intValue() + "%";
            case 6:
                return ((Integer) obj).intValue() + "%";
            case 7:
                return ((Integer) obj).intValue() + "%";
            case 8:
                return ((Integer) obj).intValue() + "%";
            case 9:
                return ((Integer) obj).intValue() + "%";
            case 10:
                ComposeNavExtensions.configure((NavOptionsBuilder) obj);
                return Unit.INSTANCE;
            case 11:
                String str = (String) obj;
                // Blank strings, including whitespace-only ones like "  ", map to null; anything
                // else is returned unchanged.
                if (!StringsKt.isBlank(str)) {
                    return str;
                }
                return null;
            case 12:
                List list = (List) obj;
                // Expects at least seven items in exactly this order and with these types, and
                // index 4 is restored through the TextFieldValue saver. A shorter list throws
                // IndexOutOfBoundsException, and a wrong type throws ClassCastException.
                return new PageState(
                        (List) list.get(0),
                        ((Integer) list.get(1)).intValue(),
                        (List) list.get(2),
                        (String) list.get(3),
                        TextFieldValue.Companion.getSaver().restore(list.get(4)),
                        ((Integer) list.get(5)).intValue(),
                        ((Integer) list.get(6)).intValue());
            case 13:
                return ((Integer) obj).intValue() + "%";
            case 14:
                // Kinds 14 to 16 each read one field from a ContentBlob, and the default only
                // casts it.
                return ((ContentBlob) obj).id;
            case 15:
                return ((ContentBlob) obj).content;
            case 16:
                return ((ContentBlob) obj).globalState;
            default:
                return (ContentBlob) obj;
        }
    }
}
