package accounts;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners to the signed-in accounts: a screen adds its listener while it shows and takes it
 * out when it leaves (app.keyboard.compose.EffectDisposer kind 2).
 */
public final class AccountRepository {
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();
}
