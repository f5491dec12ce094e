package B6;

/**
 * The command failed with this error; nothing is answered.
 */
public class b_2 extends c_2 {

    public final Object error;

    public b_2(Object error) {
        this.error = error;
    }
}
