// Stand-in: the maker's div-layout SDK's border host (div.binding.DivBorderHost), not served to us: the interface its bordered views implement.
package div.binding;

import android.view.View;
import app.form.schema.BorderTemplate;
import app.resolve.DisplayContext;

/** A view that draws its own border (DivBorderSupport, the bindable views): the border is handed to it. */
public interface DivBorderHost {
    Object getDivBorderDrawer();

    boolean getNeedClipping();

    void setNeedClipping(boolean needClipping);

    boolean isDrawing();

    void setDrawing(boolean drawing);

    void applyBorder(BorderTemplate border, View view, DisplayContext displayContext);
}
