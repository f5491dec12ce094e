// Stand-in: the maker's div-layout SDK's tooltip controller (its shown tooltips by id); shows nothing.
package tooltip;

import java.util.HashMap;
import java.util.Map;

public class TooltipController {
    /** The tooltips shown now, by their config's id. */
    public final Map<String, TooltipPopup> shownTooltips = new HashMap<>();
}
