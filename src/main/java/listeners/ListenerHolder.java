package listeners;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners registered with it: a composable adds its item while it shows and takes it
 * out when it leaves (app.keyboard.compose.EffectDisposer's last kind).
 */
public final class ListenerHolder {
    public final List<ListenerItem> items = new CopyOnWriteArrayList<>();
}
