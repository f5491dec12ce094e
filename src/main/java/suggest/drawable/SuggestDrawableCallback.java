/*
 * Chip contract plus drawable callbacks, hide and show.
 */
package suggest.drawable;

import component.DrawableCallback;

public interface SuggestDrawableCallback extends SuggestDrawableApi, DrawableCallback {

    void hide();

    void show();
}
