/*
 * Produces lazy-list item keys from a pair of an int position (or, in one case, a scope) and an
 * element, with kind choosing the element type. Most kinds ignore the index and build a key from a
 * prefix plus the element's id or name. Kind 3 instead turns a PageState into a seven-entry list
 * through a SaverScope. BlacklistItemsContent hands a kind 0 instance to its ContentTypeProvider.
 */
package app.settings.compose;

import androidx.compose.ui.text.input.TextFieldValue;

import app.animation.StringUtils2;
import app.keyboard.model.KeyDescriptor;
import app.keyboard.model.KeyLabelSpec;
import app.keys.LookupKey;
import app.preview.BadgeData;
import app.preview.ThemeGroup;
import app.settings2.BooleanSetting2;
import app.settings2.BaseSetting;
import app.ui.swipe.PageState;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;

public final class ItemKeyProvider implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public ItemKeyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                ((Integer) obj).intValue();
                // For example, the word "foo" gives "blacklist_item_foo". The index is unboxed and
                // discarded, but a null index still throws when it is unboxed.
                return "blacklist_item_".concat((String) obj2);
            case 1:
                ((Integer) obj).intValue();
                StateFlow stateHolder = (StateFlow) obj2;
                // Both flag kinds read the setting from the StateFlow at call time, so the key
                // follows whichever setting the flow holds at that moment.
                return StringUtils2.withPrefix("exp_flag_", ((BooleanSetting2) stateHolder.getValue()).source.name);
            case 2:
                ((Integer) obj).getClass();
                StateFlow stateHolder2 = (StateFlow) obj2;
                return StringUtils2.withPrefix("exp_flag_", ((BaseSetting) stateHolder2.getValue()).getSource().getName());
            case 3:
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                PageState pageState = (PageState) obj2;
                Integer num = pageState.getIndex();
                TextFieldValue range = pageState.getRange();
                Object obj3;
                // A missing range, or a saver that returns null, is stored as Boolean.FALSE, so
                // this slot is never null.
                if (range == null || (obj3 = TextFieldValue.Companion.getSaver().save(saverScope, range)) == null) {
                    obj3 = Boolean.FALSE;
                }
                // The slots are fixed in this order: items, index, parts, text, saved range or
                // FALSE, offset, length.
                Object[] objArr = new Object[7];
                Integer num2 = pageState.getOffset();
                Integer num3 = pageState.getLength();
                objArr[0] = pageState.getItems();
                objArr[1] = num;
                objArr[2] = pageState.getParts();
                objArr[3] = pageState.getText();
                objArr[4] = obj3;
                objArr[5] = num2;
                objArr[6] = num3;
                return CollectionsKt.listOf(objArr);
            case 4:
                ((Integer) obj).intValue();
                return "enable_subtypes_item_" + ((KeyDescriptor) obj2).getId();
            case 5:
                ((Integer) obj).intValue();
                return "available_subtypes_item_" + ((KeyLabelSpec) obj2).getName();
            case 6:
                ((Integer) obj).intValue();
                // Kind 6 uses the name alone with no prefix, so these keys are unique only if the
                // names are.
                return ((LookupKey) obj2).getName();
            case 7:
                ((Integer) obj).intValue();
                return "theme_editor_theme_group_builtin_" + ((ThemeGroup) obj2).id;
            // The default branch serves kind 8 and any unlisted value, keyed by the badge
            // description.
            default:
                ((Integer) obj).getClass();
                return StringUtils2.withPrefix("theme_editor_theme_item_", ((BadgeData) obj2).getDescription());
        }
    }
}
