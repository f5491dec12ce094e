package sending;

import ru.yandex.androidkeyboard.nativewrapper.tracker.SendScheduler$SendService;

/**
 * Runnable that only starts SendScheduler$SendService when it is run.
 */
public final class SendServiceStarter implements Runnable {
    @Override
    public final void run() {
        SendScheduler$SendService.start();
    }
}
