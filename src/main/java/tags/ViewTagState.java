package tags;

import java.util.ArrayList;

/** What a view keeps under its state tag: the compositions made for it and not yet disposed. */
public final class ViewTagState {
    public final ArrayList pending = new ArrayList();
}
