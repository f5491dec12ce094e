/*
 * Click action for a hint. It appends the hint's text, removes every entry equal to value from one
 * of the view model's two hint flows, then calls setHintsVisible(false), which sets loading to
 * true. $r8$classId 0 edits hintsFlow; any other id edits secondHintsFlow. Both branches run the
 * same steps in the same order.
 */
package auth.challenge;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveValueAction implements Function0 {
    public final CodeInputViewModel viewModel;
    public final int $r8$classId;
    public final String text;
    /**
     * Id of the hint, matched against the list entries by int value.
     */
    public final int value;

    public RemoveValueAction(final CodeInputViewModel viewModel, final int value, final String text, final int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.viewModel = viewModel;
        this.value = value;
        this.text = text;
    }

    // Appends the chosen hint to the text and removes it from its hint list.
    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                final CodeInputViewModel viewModel = this.viewModel;
                final String hintText = this.text;
                final int n = this.value;
                viewModel.appendText(hintText);
                final MutableStateFlow hintsFlow = viewModel.hintsFlow;
                final Iterable iterable = (Iterable)hintsFlow.getValue();
                final ArrayList<Object> list = new ArrayList<>();
                for (final Object o : iterable) {
                    // The filter drops every equal id, not just the first. For example, [A, B, C]
                    // with value B becomes [A, C]; a value that is not present keeps all entries.
                    if (((Number)o).intValue() != n) {
                        list.add(o);
                    }
                }
                // Replaces the flow's value with the filtered list rather than changing the old
                // list.
                hintsFlow.setValue((Object)X0.a_2.g0(list));
                // Hiding does not restore the lists, so the removal lasts until
                // setHintsVisible(true) is called.
                viewModel.setHintsVisible(false);
                return Unit.INSTANCE;
            }
            default: {
                final CodeInputViewModel viewModel2 = this.viewModel;
                final String hintText2 = this.text;
                final int n2 = this.value;
                viewModel2.appendText(hintText2);
                final MutableStateFlow secondHintsFlow = viewModel2.secondHintsFlow;
                final Iterable iterable2 = (Iterable)secondHintsFlow.getValue();
                final ArrayList<Object> ret = new ArrayList<>();
                for (final Object o2 : iterable2) {
                    if (((Number)o2).intValue() != n2) {
                        ret.add(o2);
                    }
                }
                secondHintsFlow.setValue((Object)X0.a_2.g0(ret));
                viewModel2.setHintsVisible(false);
                return Unit.INSTANCE;
            }
        }
    }
}
