/*
 * Row of a linear constraint system, stored as pivot = constant + sum of coefficient times
 * variable, with the terms held in a VariableRow. Rows are built by createRowGreater,
 * createRowLower and addErrorVariable, then rewritten in place. setPivot solves the row for a
 * chosen variable, removeFromRow substitutes a resolved variable's value, and addRow substitutes
 * another row's definition of its pivot. When substitution leaves no terms, the row and the
 * EquationSystem are flagged through empty and hasEmptyRow.
 */
package app.solver;

import text.layout2.AccountManager2;

import app.animation.StringUtils2;

import java.util.ArrayList;

public class LinearEquation {
    /**
     * Null until setPivot names the variable this row defines.
     */
    public Environment2 pivotVariable = null;
    public float constantValue = 0.0f;
    public final ArrayList constraints = new ArrayList();
    public final VariableRow arrayRow;
    /**
     * Set by removeFromRow and addRow when substitution leaves no terms; this is separate from
     * isEmpty, which tests the contents directly.
     */
    public boolean empty = false;

    public LinearEquation(AccountManager2 cache) {
        this.arrayRow = new VariableRow(this, cache);
    }

    public final void addErrorVariable(EquationSystem system, int margin) {
        // Two error variables from the system enter the row, one with coefficient +1 and one with
        // -1.
        this.arrayRow.setVariableValue(system.createErrorVariable(margin), 1.0f);
        this.arrayRow.setVariableValue(system.createErrorVariable(margin), -1.0f);
    }

    /**
     * A positive margin becomes the constant, with coefficients a -1, b +1 and slack +1. A
     * negative margin is made positive and flips all three signs, so margin -3 gives constant 3
     * with a +1, b -1 and slack -1. A zero margin leaves the constant untouched.
     */
    public final void createRowGreater(Environment2 variableA, Environment2 variableB, Environment2 slack, int margin) {
        boolean flag = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                flag = true;
            }
            this.constantValue = margin;
        }
        if (!flag) {
            this.arrayRow.setVariableValue(variableA, -1.0f);
            this.arrayRow.setVariableValue(variableB, 1.0f);
            this.arrayRow.setVariableValue(slack, 1.0f);
            return;
        }
        this.arrayRow.setVariableValue(variableA, 1.0f);
        this.arrayRow.setVariableValue(variableB, -1.0f);
        this.arrayRow.setVariableValue(slack, -1.0f);
    }

    /**
     * Same as createRowGreater except that the slack coefficient has the opposite sign: margin 5
     * gives constant 5 with a -1, b +1 and slack -1.
     */
    public final void createRowLower(Environment2 variableA, Environment2 variableB, Environment2 slack, int margin) {
        boolean flag = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                flag = true;
            }
            this.constantValue = margin;
        }
        if (!flag) {
            this.arrayRow.setVariableValue(variableA, -1.0f);
            this.arrayRow.setVariableValue(variableB, 1.0f);
            this.arrayRow.setVariableValue(slack, -1.0f);
            return;
        }
        this.arrayRow.setVariableValue(variableA, 1.0f);
        this.arrayRow.setVariableValue(variableB, -1.0f);
        this.arrayRow.setVariableValue(slack, 1.0f);
    }

    public Environment2 pickPivotCandidate(boolean[] skipVariables) {
        return getPivotCandidate(skipVariables, null);
    }

    public boolean isEmpty() {
        return this.pivotVariable == null && this.constantValue == 0.0f && this.arrayRow.size() == 0;
    }

    /**
     * Scans terms in list order and returns the variable of type 3 or 4 with the most negative
     * coefficient, skipping any flagged in avoid by id and except itself; returns null when none
     * qualifies. For coefficients x -2 (type 3), y -5 (type 1) and z -3 (type 4), it returns z. On
     * equal coefficients the earlier term is kept, since only a strictly smaller value replaces
     * it.
     */
    public final Environment2 getPivotCandidate(boolean[] avoid, Environment2 except) {
        int size = this.arrayRow.size();
        Environment2 variable = null;
        float minValue = 0.0f;
        for (int i = 0; i < size; i++) {
            float value = this.arrayRow.getValueAt(i);
            if (value < 0.0f) {
                Environment2 candidate = this.arrayRow.getVariable(i);
                if ((avoid == null || !avoid[candidate.id]) && candidate != except) {
                    int type = candidate.type;
                    if ((type == 3 || type == 4) && value < minValue) {
                        minValue = value;
                        variable = candidate;
                    }
                }
            }
        }
        return variable;
    }

    public final void setPivot(Environment2 variable) {
        Environment2 previous = this.pivotVariable;
        // A previous pivot goes back into the terms with coefficient -1, turning the row into 0 =
        // constant + terms - previous before the new variable is solved for.
        if (previous != null) {
            this.arrayRow.setVariableValue(previous, -1.0f);
            this.pivotVariable.rowIndex = -1;
            this.pivotVariable = null;
        }
        // Removing the variable yields its coefficient c, and dividing by -c solves for it.
        // Example: 0 = 4 + 2x - y with pivot x gives divisor -2, so x = -2 + 0.5y. With pivot y
        // the divisor is 1, and the method returns at once with y = 4 + 2x.
        float variableValue = this.arrayRow.removeVariable(variable, true) * (-1.0f);
        this.pivotVariable = variable;
        if (variableValue == 1.0f) {
            return;
        }
        this.constantValue /= variableValue;
        VariableRow arrayRow = this.arrayRow;
        int index = arrayRow.head;
        int count = 0;
        // Walks the linked entries directly so that every coefficient, not only the constant, is
        // divided.
        while (index != -1 && count < arrayRow.size) {
            float[] values = arrayRow.values;
            values[index] = values[index] / variableValue;
            index = arrayRow.nextIndices[index];
            count++;
        }
    }

    public final void removeFromRow(EquationSystem system, Environment2 value, boolean removeFromEquation) {
        // Only a resolved variable is substituted; null or unresolved input leaves the row
        // unchanged. With coefficient 2 and computedValue 3, the constant grows by 6 and the term
        // is removed.
        if (value != null && value.resolved) {
            float variableValue = this.arrayRow.getVariableValue(value);
            this.constantValue += value.computedValue * variableValue;
            this.arrayRow.removeVariable(value, removeFromEquation);
            if (removeFromEquation) {
                value.detach(this);
            }
            if (this.arrayRow.size() == 0) {
                this.empty = true;
                system.hasEmptyRow = true;
            }
        }
    }

    public void addRow(EquationSystem system, LinearEquation row, boolean removeFromEquation) {
        VariableRow arrayRow = this.arrayRow;
        // This is this row's coefficient on the other row's pivot, or 0 if absent. In that case
        // every scaled add below falls under addVariable's threshold and is ignored.
        float variableValue = arrayRow.getVariableValue(row.pivotVariable);
        arrayRow.removeVariable(row.pivotVariable, removeFromEquation);
        VariableRow arrayRow2 = row.arrayRow;
        int rowSize = arrayRow2.size();
        for (int i = 0; i < rowSize; i++) {
            Environment2 variable = arrayRow2.getVariable(i);
            float variableValue2 = arrayRow2.getVariableValue(variable);
            // Terms add onto any existing coefficient and may cancel. Example: this row p = 1 + 2y
            // and row y = 3 + 4z give a factor of 2, so p = 7 + 8z.
            arrayRow.addVariable(variable, variableValue2 * variableValue, removeFromEquation);
        }
        this.constantValue = (row.constantValue * variableValue) + this.constantValue;
        if (removeFromEquation) {
            row.pivotVariable.detach(this);
        }
        // Only a row that defines a pivot is flagged empty here.
        if (this.pivotVariable != null && this.arrayRow.size() == 0) {
            this.empty = true;
            system.hasEmptyRow = true;
        }
    }

    @Override
    public String toString() {
        String pivotText;
        if (this.pivotVariable == null) {
            pivotText = "0";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(this.pivotVariable);
            pivotText = sb.toString();
        }
        // The text starts with the pivot (or 0) and an equals sign, followed by the constant when
        // it is nonzero.
        String text = StringUtils2.concat(pivotText, " = ");
        boolean hasTerm = false;
        if (this.constantValue != 0.0f) {
            StringBuilder builder = StringUtils2.builder(text);
            builder.append(this.constantValue);
            text = builder.toString();
            hasTerm = true;
        }
        int count = this.arrayRow.size();
        for (int i = 0; i < count; i++) {
            Environment2 variable = this.arrayRow.getVariable(i);
            if (variable != null) {
                float coefficient = this.arrayRow.getValueAt(i);
                // Zero coefficients are skipped. The first printed term takes a bare leading minus
                // if negative, later terms are joined by plus or minus, and a coefficient of 1
                // prints only the name.
                if (coefficient != 0.0f) {
                    String name = variable.toString();
                    if (!hasTerm) {
                        if (coefficient < 0.0f) {
                            text = StringUtils2.concat(text, "- ");
                            coefficient *= -1.0f;
                        }
                    } else if (coefficient > 0.0f) {
                        text = StringUtils2.concat(text, " + ");
                    } else {
                        text = StringUtils2.concat(text, " - ");
                        coefficient *= -1.0f;
                    }
                    if (coefficient == 1.0f) {
                        text = StringUtils2.concat(text, name);
                    } else {
                        text = text + coefficient + " " + name;
                    }
                    hasTerm = true;
                }
            }
        }
        // With neither a constant nor any terms, the right side reads 0.0.
        return !hasTerm ? StringUtils2.concat(text, "0.0") : text;
    }
}
