package screen;

import app.common.helpers.CommonUtils;

/**
 * The callbacks of showing a screen (a ScreenController's show, through TaggedHolder kind 9 or a
 * MultiAdapter around the controller): onSuccess with the screen shown, onFailure when it could
 * not be shown. x and f are the same two callbacks under the names MultiAdapter implements; an
 * implementer overrides one name of each pair.
 */
public interface NavigationRowContent {
    default void onSuccess(ScreenInfo screenInfo) {
        x(screenInfo);
    }

    default void onFailure(CommonUtils error) {
        f(error);
    }

    default void x(ScreenInfo screenInfo) {
        onSuccess(screenInfo);
    }

    default void f(CommonUtils commonUtils) {
        onFailure(commonUtils);
    }
}
