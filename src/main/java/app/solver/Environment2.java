package app.solver;

import java.util.ArrayList;

/**
 * One variable of the equation system: the rows (LinearEquation) hold it by id. The rows that use
 * it are kept in rows (attach on the first term, detach when the term goes); usageCount is counted
 * by the rows themselves. rowIndex is the row it is the pivot of (-1 for none); once resolved,
 * computedValue is its value. type 3 and 4 are the kinds a row may pick as a pivot candidate.
 */
public final class Environment2 {
    public final int id;
    public final int type;
    public int rowIndex = -1;
    public boolean resolved;
    public float computedValue;
    public int usageCount;
    public final ArrayList<LinearEquation> rows = new ArrayList<>();

    public Environment2(int id, int type) {
        this.id = id;
        this.type = type;
    }

    /** Notes that row now holds a term of this variable; a row is kept once. */
    public final void attach(LinearEquation row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    /** Notes that row no longer holds a term of this variable. */
    public final void detach(LinearEquation row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
