package calc;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The typing session's calculator: when '=' is typed after an arithmetic expression ("12*3+4="),
 * its value is offered as a suggestion. Numbers (with '.' or ',' as the decimal point), + - * / x
 * and their typographic forms, parentheses and spaces.
 */
public final class ExpressionEvaluator {
    private static final MathContext CONTEXT = MathContext.DECIMAL64;

    private ExpressionEvaluator() {
    }

    /**
     * Length of the expression that ends the text, its closing '=' included; 0 when the text does
     * not end in '=' after an expression with at least one operator between two numbers.
     */
    public static int expressionLength(CharSequence text) {
        int end = text.length();
        if (end == 0 || text.charAt(end - 1) != '=') {
            return 0;
        }
        int start = end - 1;
        // A '.' or ',' followed by a space ends a sentence or a clause, not a number: the expression
        // starts after it.
        while (start > 0 && isExpressionChar(text.charAt(start - 1))
                && !((text.charAt(start - 1) == '.' || text.charAt(start - 1) == ',') && text.charAt(start) == ' ')) {
            start--;
        }
        while (start < end - 1 && text.charAt(start) == ' ') {
            start++;
        }
        String expression = text.subSequence(start, end - 1).toString();
        boolean digit = false;
        boolean operatorAfterDigit = false;
        boolean digitAfterOperator = false;
        for (int i = 0; i < expression.length(); i++) {
            char c = expression.charAt(i);
            if (Character.isDigit(c)) {
                digit = true;
                if (operatorAfterDigit) {
                    digitAfterOperator = true;
                }
            } else if (isOperator(c) && digit) {
                operatorAfterDigit = true;
            }
        }
        return digitAfterOperator ? end - start : 0;
    }

    /** The value of the expression (a trailing '=' is left out); null when it is not one. */
    public static BigDecimal evaluate(CharSequence expression) {
        String text = expression.toString().trim();
        if (text.endsWith("=")) {
            text = text.substring(0, text.length() - 1);
        }
        Parser parser = new Parser(text.replace(" ", ""));
        try {
            BigDecimal value = parser.sum();
            if (parser.pos != parser.text.length()) {
                return null;
            }
            return value.stripTrailingZeros();
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    private static boolean isExpressionChar(char c) {
        return Character.isDigit(c) || c == '.' || c == ',' || c == ' ' || c == '(' || c == ')' || isOperator(c);
    }

    private static boolean isOperator(char c) {
        return c == '+' || c == '-' || c == '*' || c == '/' || c == '\u00D7' || c == '\u00F7' || c == '\u2212'
                || c == 'x';
    }

    private static final class Parser {
        final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        BigDecimal sum() {
            BigDecimal value = product();
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (c == '+') {
                    pos++;
                    value = value.add(product(), CONTEXT);
                } else if (c == '-' || c == '\u2212') {
                    pos++;
                    value = value.subtract(product(), CONTEXT);
                } else {
                    break;
                }
            }
            return value;
        }

        BigDecimal product() {
            BigDecimal value = factor();
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (c == '*' || c == '\u00D7' || c == 'x') {
                    pos++;
                    value = value.multiply(factor(), CONTEXT);
                } else if (c == '/' || c == '\u00F7') {
                    pos++;
                    value = value.divide(factor(), CONTEXT);
                } else {
                    break;
                }
            }
            return value;
        }

        BigDecimal factor() {
            if (pos >= text.length()) {
                throw new NumberFormatException("expression ends early");
            }
            char c = text.charAt(pos);
            if (c == '-' || c == '\u2212') {
                pos++;
                return factor().negate();
            }
            if (c == '(') {
                pos++;
                BigDecimal value = sum();
                if (pos >= text.length() || text.charAt(pos) != ')') {
                    throw new NumberFormatException("missing )");
                }
                pos++;
                return value;
            }
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'
                    || text.charAt(pos) == ',')) {
                pos++;
            }
            if (start == pos) {
                throw new NumberFormatException("number expected at " + start);
            }
            return new BigDecimal(text.substring(start, pos).replace(',', '.'));
        }
    }
}
