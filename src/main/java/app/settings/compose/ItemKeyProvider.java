package app.settings.compose;

import T0.B_2;

import app.animation.StringUtils2;
import app.keyboard.model.KeyDescriptor;
import app.keyboard.model.KeyLabelSpec;
import app.keys.LookupKey;
import app.preview.BadgeData;
import app.preview.ThemeGroup;
import app.settings2.BooleanSetting2;
import app.settings2.ClassWrapper;
import app.ui.swipe.PageState;

import F9.p_2;

import ja.n0_2;

/**
 * Maps an index and a value to a string, except kind 3. Kind values above 7 fall to the default
 * branch.
 */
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
                // The word "foo" gives "blacklist_item_foo". Two equal words give equal strings,
                // and a null word throws.
                return "blacklist_item_".concat((String) obj2);
            case 1:
                ((Integer) obj).intValue();
                n0_2 stateHolder = (n0_2) obj2;
                return StringUtils2.withPrefix("exp_flag_", ((BooleanSetting2) stateHolder.getValue()).source.key);
            case 2:
                ((Integer) obj).getClass();
                n0_2 stateHolder2 = (n0_2) obj2;
                return StringUtils2.withPrefix("exp_flag_", ((ClassWrapper) stateHolder2.getValue()).type().getName());
            // Kind 3 flattens a PageState into seven values in a fixed order. Anything that reads
            // them back depends on that order. A missing range, or a null from converting it, is
            // stored as FALSE in slot 4.
            case 3:
                b0.c_2 saverScope = (b0.c_2) obj;
                PageState pageState = (PageState) obj2;
                Integer num = pageState.index;
                B_2 range = pageState.range;
                Object obj3;
                if (range == null || (obj3 = ((kotlin.jvm.functions.Function2) B_2.d.b).invoke(saverScope, range)) == null) {
                    obj3 = Boolean.FALSE;
                }
                Object[] objArr = new Object[7];
                Integer num2 = pageState.offset;
                Integer num3 = pageState.length;
                objArr[0] = pageState.items;
                objArr[1] = num;
                objArr[2] = pageState.parts;
                objArr[3] = pageState.text;
                objArr[4] = obj3;
                objArr[5] = num2;
                objArr[6] = num3;
                return p_2.g0(objArr);
            case 4:
                ((Integer) obj).intValue();
                return "enable_subtypes_item_" + ((KeyDescriptor) obj2).id;
            case 5:
                ((Integer) obj).intValue();
                return "available_subtypes_item_" + ((KeyLabelSpec) obj2).name;
            case 6:
                ((Integer) obj).intValue();
                return ((LookupKey) obj2).name;
            case 7:
                ((Integer) obj).intValue();
                return "theme_editor_theme_group_builtin_" + ((ThemeGroup) obj2).id;
            default:
                ((Integer) obj).getClass();
                return StringUtils2.withPrefix("theme_editor_theme_item_", ((BadgeData) obj2).getDescription());
        }
    }
}
