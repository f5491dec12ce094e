/*
 * Panel contract: expose the root View, accept text items and the icons-from-cache flag.
 */
package servicespanel;

import android.view.View;

import java.util.List;

import app.suggest.panel.TextItem;

public interface ServicesView {

    View getView();

    void setIsIconsFromCache(boolean fromCache);

    void setItems(List<TextItem> items);
}
