// Stand-in: the maker's layout library's swipe-out host (a view that can be swiped out), not on the class path; the member the animator listener calls only.
package div.binding;

import kotlin.jvm.functions.Function0;

/** What runs when the view's swipe-out animation ends (null: nothing). */
public interface SwipeOutHost {
    Function0 getSwipeOutCallback();

    /** Takes the updater of the values the view shows (ViewBinder.setValueUpdater hands it on); the stand-in's hosts keep none. */
    default void setValueUpdater(app.ui.RegistryLaunchCallback updater) {
    }
}
