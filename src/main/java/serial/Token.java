package serial;

/**
 * One token read from serialized text: its text, and its kind given by the subclass.
 */
public abstract class Token {
    public final String text;

    public Token(String text) {
        this.text = text;
    }
}
