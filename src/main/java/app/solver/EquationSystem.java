package app.solver;

/**
 * The system the rows (LinearEquation) belong to: it numbers the variables it creates and notes
 * when a row has lost all its terms (hasEmptyRow), so the solver can drop such rows.
 */
public final class EquationSystem {
    /** Set by a row that has become empty. */
    public boolean hasEmptyRow;
    private int variableCount;

    /**
     * A new error variable (type 4; type 3 is a slack variable) with the next id. The strength
     * does not change the variable: the rows weigh error variables by their coefficients.
     */
    public final Environment2 createErrorVariable(int strength) {
        return new Environment2(++variableCount, 4);
    }
}
