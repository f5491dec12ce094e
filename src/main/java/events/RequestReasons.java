package events;

/**
 * Why the in-app screens are asked for again (ScreenRequester.request): the periodic refresh that
 * TaskRunnable kind 7 posts while the requester is started is "scheduled".
 */
public final class RequestReasons {
    public static final String scheduled = "scheduled";

    private RequestReasons() {
    }
}
