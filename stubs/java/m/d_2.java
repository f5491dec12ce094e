// Stand-in: appcompat's cascading menu entry (CascadingMenuPopup.CascadingMenuInfo, package-private in the library) under its shrunk name: b its menu.
package m;

import androidx.appcompat.view.menu.MenuBuilder;

public class d_2 {
    public final MenuBuilder b;

    public d_2(MenuBuilder b) {
        this.b = b;
    }
}
