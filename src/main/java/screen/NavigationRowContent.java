package screen;

import app.common.helpers.CommonUtils;

/**
 * The callbacks of showing a screen (a ScreenController's show, through TaggedHolder kind 9 or a
 * MultiAdapter around the controller): onSuccess with the screen shown, onFailure when it could
 * not be shown. x and f are the same two callbacks under the names MultiAdapter implements; an
 * implementer overrides one name of each pair.
 */
public interface NavigationRowContent extends ResultHandler {
    /**
     * The same outcome as a show request's result (ScreenController.show hands TaggedHolder kind 9
     * its result): NONE, nothing was shown, is a failure without an error; any other result a
     * success without screen info.
     */
    @Override
    default void onResult(ScreenResult result) {
        if (result == ScreenResult.NONE) {
            f(null);
        } else {
            x(null);
        }
    }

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
