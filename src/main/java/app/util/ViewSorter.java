/*
 * A comparator over three orderings chosen by kind, each sorting in descending order: kind 0 by a
 * ButtonsHolder's summed parts over its divisor, kind 1 by a view's minimum-to-measured height
 * ratio, and other kinds by the width ratio.
 */
package app.util;

import android.view.View;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ViewSorter implements Comparator {

    public static final ViewSorter BY_RATIO = new ViewSorter(0);
    public final int kind;

    public ViewSorter(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                ButtonsHolder buttonsHolder = (ButtonsHolder) a;
                ButtonsHolder buttonsHolder2 = (ButtonsHolder) b;
                // Returns 1 when b is larger, so the larger value sorts first.
                if ((buttonsHolder2.secondPart + buttonsHolder2.thirdPart + buttonsHolder2.firstPart) / buttonsHolder2.divisor > (buttonsHolder.secondPart + buttonsHolder.thirdPart + buttonsHolder.firstPart) / buttonsHolder.divisor) {
                    return 1;
                }
                return (buttonsHolder.secondPart + buttonsHolder.thirdPart + buttonsHolder.firstPart) / buttonsHolder.divisor > (buttonsHolder2.secondPart + buttonsHolder2.thirdPart + buttonsHolder2.firstPart) / buttonsHolder2.divisor ? -1 : 0;
            case 1:
                // The arguments are swapped for descending order, so ratios 0.9 and 0.5 put the
                // 0.9 view first. A measured size of 0 yields Infinity or NaN, and Float ordering
                // sorts those first.
                return ComparisonsKt.compareValues(Float.valueOf((float) ((View) b).getMinimumHeight() / ((View) b).getMeasuredHeight()), Float.valueOf((float) ((View) a).getMinimumHeight() / ((View) a).getMeasuredHeight()));
            default:
                return ComparisonsKt.compareValues(Float.valueOf((float) ((View) b).getMinimumWidth() / ((View) b).getMeasuredWidth()), Float.valueOf((float) ((View) a).getMinimumWidth() / ((View) a).getMeasuredWidth()));
        }
    }

}
