/*
 * Adds one item per entry of an IndexedList to the lazy-list scope passed as the argument. The two
 * branches differ only in the key-function variant (8 or 9) and the HintItemContent variant (0 or
 * 1). Each branch passes the same view model to its item content.
 */
package auth.challenge;

import app.fenladex.ItemKeyFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.view.IndexedList;

public final class LazyItemsBuilder implements Function1 {
    public final CodeInputViewModel viewModel;
    public final int $r8$classId;
    public final IndexedList items;

    @Override
    public final Object invoke(Object p0) {
        int i = this.$r8$classId;
        final F.i fillParentModifier = (F.i) p0;
        switch (i) {
            case 0:
                final IndexedList list = items;
                // The list serves as the data source, is given to the key function, and supplies
                // the item count through its size.
                fillParentModifier.e(list.size(), null, new ItemKeyFunction(8, list), new a0.d_2(-1091073711, new HintItemContent(list, list, viewModel, 0), true));
                return Unit.INSTANCE;
            default:
                final IndexedList list2 = items;
                fillParentModifier.e(list2.size(), null, new ItemKeyFunction(9, list2), new a0.d_2(-1091073711, new HintItemContent(list2, list2, viewModel, 1), true));
                return Unit.INSTANCE;
        }
    }

    public LazyItemsBuilder(final IndexedList indexedList, final CodeInputViewModel viewModel, final int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.items = indexedList;
        this.viewModel = viewModel;
    }
}
