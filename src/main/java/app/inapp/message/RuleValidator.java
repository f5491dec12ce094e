/*
 * One validator class serves every rule number. The constructor's number picks a branch in the
 * Object overload, while the List overload accepts any non-empty list whatever the number.
 */
package app.inapp.message;

import java.util.List;

import app.json.ListRule;
import app.json.ValueRule;

public final class RuleValidator implements ListRule, ValueRule {
    public final int ruleType;

    public RuleValidator(int type) {
        ruleType = type;
    }

    /**
     * Every branch is the same size >= 1 test, so [] fails and [x] passes for any rule number, and
     * a null list throws NullPointerException.
     */
    @Override
    public boolean isValid(List items) {
        switch (ruleType) {
            case 5: return items.size() >= 1;
            case 6: return items.size() >= 1;
            case 9: return items.size() >= 1;
            case 13: return items.size() >= 1;
            case 16: return items.size() >= 1;
            case 19: return items.size() >= 1;
            case 23: return items.size() >= 1;
            default: return items.size() >= 1;
        }
    }

    /**
     * Numbers 1, 8, 14, 15, 18 and 27 cast to String and need at least one character. Every other
     * number, known or not, casts to Long and needs a value of at least 0, so rule 2 accepts 0L
     * and rejects -1L, and a null or a String there throws.
     */
    @Override
    public boolean isValid(Object obj) {
        switch (ruleType) {
            case 0: return (Long) obj >= 0L;
            case 1: return ((String) obj).length() >= 1;
            case 2: return (Long) obj >= 0L;
            case 3: return (Long) obj >= 0L;
            case 4: return (Long) obj >= 0L;
            case 7: return (Long) obj >= 0L;
            case 8: return ((String) obj).length() >= 1;
            case 10: return (Long) obj >= 0L;
            case 11: return (Long) obj >= 0L;
            case 12: return (Long) obj >= 0L;
            case 14: return ((String) obj).length() >= 1;
            case 15: return ((String) obj).length() >= 1;
            case 17: return (Long) obj >= 0L;
            case 18: return ((String) obj).length() >= 1;
            case 20: return (Long) obj >= 0L;
            case 21: return (Long) obj >= 0L;
            case 22: return (Long) obj >= 0L;
            case 24: return (Long) obj >= 0L;
            case 26: return (Long) obj >= 0L;
            case 27: return ((String) obj).length() >= 1;
            case 28: return (Long) obj >= 0L;
            default: return (Long) obj >= 0L;
        }
    }
}
