package app.language;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import utils.IntPair;
import java.util.Comparator;

// Orders pairs by whether the first value of their IntPair is zero; mode 0 uses the reverse order
public final class ResultComparator implements Comparator {
    public final int mode;

    public ResultComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object left, Object right)
    {
        switch (this.mode) {
            case 0:
                // Mode 0 swaps the operands, so for any two pairs it returns the opposite sign of
                // mode 1. Only the zero test of first matters, not its size.
                boolean bool = ((IntPair) ((Pair) right).getSecond()).first == 0;
                boolean bool2 = ((IntPair) ((Pair) left).getSecond()).first == 0;
                return ComparisonsKt.compareValues(bool, bool2);
            default:
                boolean bool3 = ((IntPair) ((Pair) left).getSecond()).first == 0;
                boolean bool4 = ((IntPair) ((Pair) right).getSecond()).first == 0;
                return ComparisonsKt.compareValues(bool3, bool4);
            } // switch
    } //compare
}
