// Stand-in: a shrunk library collection class not in the tree (data.network.core.PassportUtils.addEach adds items to one with L); plain: it keeps what is added.
package B2;

import java.util.ArrayList;
import java.util.List;

/** A collection of v_2 items; L adds one. */
public class A_2 {
    public final List<v_2> items = new ArrayList<>();

    public void L(v_2 item) {
        items.add(item);
    }
}
