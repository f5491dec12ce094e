package androidx.recyclerview.widget;

import app.language.LanguagesViewModel;

/**
 * An R8-merged callback class under its shrunk name: a kind and the object it acts on (b). Kinds
 * written here: 4, the language screen's install callback (c = the language was added), 22, the
 * search panel presenter's refresh action (it only holds the presenter).
 */
public class T_2 {
    public final int a;
    public Object b;

    public T_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    public T_2(int kind) {
        this(kind, kind == 12 ? firstDiffRow() : null);
    }

    /** Kind 12's rows: the furthest source positions per diagonal, one row per step; step 0's row first. */
    private static java.util.LinkedList<int[]> firstDiffRow() {
        java.util.LinkedList<int[]> rows = new java.util.LinkedList<>();
        rows.add(new int[1]);
        return rows;
    }

    /**
     * Kind 12 (the text diff's Myers state, badges.PassportUtils.diff): the step of the last row (row d holds
     * the diagonals -d, -d+2, ..., d at indexes 0..d).
     */
    @SuppressWarnings("unchecked")
    public int M() {
        return ((java.util.LinkedList<int[]>) b).size() - 1;
    }

    /**
     * Kind 12: the furthest source position on {@code diagonal} after the step before the last row's
     * (0 before the first step).
     */
    @SuppressWarnings("unchecked")
    public int L(int diagonal) {
        int step = M() - 1;
        if (step < 0) {
            return 0;
        }
        java.util.LinkedList<int[]> rows = (java.util.LinkedList<int[]>) b;
        return rows.get(step)[(step + diagonal) / 2];
    }

    /**
     * Kind 12: where the last row's step reaches {@code diagonal} from, as the diff's enum value: 1 from
     * diagonal - 1 (a source char taken), 2 from diagonal + 1 (a target char taken).
     */
    public int N(int diagonal) {
        int step = M();
        if (diagonal == -step || (diagonal != step && L(diagonal - 1) < L(diagonal + 1))) {
            return 2;
        }
        return 1;
    }

    /** The job is done: kind 4 ends the language screen's installing state. */
    public void c() {
        switch (a) {
            case 4:
                ((LanguagesViewModel) b).installingState.setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
    }
}
