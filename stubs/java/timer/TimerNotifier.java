// Stand-in: the maker's div-layout SDK's timer notifier (posts a timer's actions to the main thread; the SDK is not served to us); plain: runs nothing.
package timer;

public class TimerNotifier implements Runnable {
    public final TimerState state;
    public final int which;

    public TimerNotifier(TimerState state, int which) {
        this.state = state;
        this.which = which;
    }

    @Override
    public void run() {
    }
}
