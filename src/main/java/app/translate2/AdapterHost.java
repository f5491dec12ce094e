/*
 * Single-method callback that receives a list of strings through setAdapter.
 */
package app.translate2;

import java.util.List;

public interface AdapterHost {
    void setAdapter(List<String> list);
}
