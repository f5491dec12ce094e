/*
 * One Comparator whose ordering is chosen by mode at construction, with delegate holding what that
 * ordering needs: a comparator, a toggle group, a map or a ShadowSpec. Every branch casts both the
 * delegate and the compared objects without checks, so each mode must be paired with the matching
 * delegate and element types, or the first comparison throws ClassCastException. Any mode other
 * than 0 to 3 falls to the FormField branch.
 */
package app.stories;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.form.schema.FormField;
import app.layout2.ShadowSpec;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import ordering.BaseComparator;
import sorting.KeyComparator;
import sorting.Orderings;

public final class ChainedComparator implements Comparator {

    public final int mode;
    public final Object delegate;

    public ChainedComparator(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        switch (mode) {
            case 0: {
                int cmp = ((BaseComparator) delegate).compare(obj1, obj2);
                // Ties left by the delegate are broken by screen priority, highest first, because
                // obj2's priority is passed before obj1's: priorities 5 and 2 put the item with 5
                // ahead.
                return cmp != 0 ? cmp : ComparisonsKt.compareValues(
                        ((ScreenItem) ((Pair) obj2).getSecond()).screen.getPriority(),
                        ((ScreenItem) ((Pair) obj1).getSecond()).screen.getPriority());
            }
            case 1: {
                Map.Entry entry1 = (Map.Entry) obj1;
                Map.Entry entry2 = (Map.Entry) obj2;
                KeyComparator defaultOrdering = Orderings.DEFAULT;
                // Map entries are ordered by their keys alone, through the delegate; values play
                // no part.
                return ((KeyComparator) delegate).compare(entry1.getKey(), entry2.getKey());
            }
            case 2: {
                MaterialButton button1 = (MaterialButton) obj1;
                MaterialButton button2 = (MaterialButton) obj2;
                // Boolean compareTo puts false before true, so buttons whose o is false come
                // first; unpressed buttons then come before pressed ones.
                int checkedComparison = Boolean.valueOf(button1.o).compareTo(button2.o);
                if (checkedComparison != 0) {
                    return checkedComparison;
                }
                int pressedComparison = Boolean.valueOf(button1.isPressed())
                        .compareTo(button2.isPressed());
                if (pressedComparison != 0) {
                    return pressedComparison;
                }
                ViewGroup group = (MaterialButtonToggleGroup) delegate;
                // Position in the toggle group is the last tiebreak; indexOfChild gives -1 for a
                // button that is not a child of the group.
                return Integer.valueOf(group.indexOfChild(button1))
                        .compareTo(group.indexOfChild(button2));
            }
            case 3: {
                // Accounts with more entries in the delegate map sort first, because obj2's count
                // is passed first: counts 3 for obj1 and 1 for obj2 give compareValues(1, 3),
                // negative, so obj1 leads. An account with no map entry counts as 0.
                MasterAccount acc1 = (MasterAccount) obj2;
                Uid uid2 = acc1.a0();
                Map map = (Map) delegate;
                List list2 = (List) map.get(uid2);
                int size2 = list2 != null ? list2.size() : 0;

                MasterAccount acc = (MasterAccount) obj1;
                Uid uid1 = acc.a0();
                List list1 = (List) map.get(uid1);
                int size1 = list1 != null ? list1.size() : 0;

                return ComparisonsKt.compareValues(size2, size1);
            }
            default: {
                FormField field1 = (FormField) obj1;
                FormField field2 = (FormField) obj2;
                ShadowSpec spec = (ShadowSpec) delegate;
                // Kotlin's compareValues puts null before any non-null value, so fields whose
                // resolver yields null for spec.key sort first.
                return ComparisonsKt.compareValues(
                        (Long) field1.resolver.load(spec.key),
                        (Long) field2.resolver.load(spec.key));
            }
        }
    }
}
