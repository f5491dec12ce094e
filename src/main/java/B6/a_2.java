package B6;

/**
 * The answer sent back to the page: a JSON result, or an error the page may handle and retry.
 */
public class a_2 extends c_2 {

    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
