/*
 * Two-mode callback chosen by kind. Mode 0 is the match predicate WordTokenizer.d uses to keep
 * word tokens, with negated carrying whether more than one match was found. Any other kind ignores
 * its argument's value and passes the inverse of negated to the Function1 held in owner.
 */
package app.spell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WordFilter implements Function1 {
    public final int kind;
    public final Object owner;
    public final boolean negated;

    public WordFilter(int kind, Object owner, boolean negated) {
        this.kind = kind;
        this.owner = owner;
        this.negated = negated;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                String token = ((kotlin.text.MatchResult) p1).getValue();
                // A token made only of delimiters is dropped, unless it is a single character and the only match
                boolean onlyDelimiters = true;
                for (int i = 0; i < token.length(); i++) {
                    Character c = token.charAt(i);
                    if (!WordTokenizer.DELIMITERS.contains(c)) {
                        onlyDelimiters = false;
                        break;
                    }
                }
                // Example: "it's" has letters and is kept, a lone "-" is kept only when negated is
                // false, and "--" is dropped whatever negated is.
                return !onlyDelimiters || !negated && token.length() == 1;
            default:
                ((Boolean) p1).booleanValue();
                Boolean flag = Boolean.valueOf(!negated);
                ((Function1) owner).invoke(flag);
                return Unit.INSTANCE;
        }
    }
}
