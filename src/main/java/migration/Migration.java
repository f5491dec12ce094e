package migration;

import androidx.datastore.core.DataMigration;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A migration of a DataStore's data (the theme store's version steps, app.settings.ColorSchemeCodec),
 * under the member names its implementers use: hasKind = shouldMigrate, parseFrom = migrate,
 * getDefaultInstance = cleanUp (they have nothing to clean up). The DataStore calls it as a
 * DataMigration.
 */
public interface Migration extends app.coroutine2.IntervalPayload {
    /** Whether currentData needs this migration (a Boolean, or COROUTINE_SUSPENDED). */
    Object hasKind(Continuation continuation, Object currentData);

    /** The migrated data. */
    Object parseFrom(Object currentData, ConfigHolder continuation);

    /** Clean-up after every migration ran. */
    Unit getDefaultInstance();

    @Override
    default Object shouldMigrate(Object currentData, Continuation continuation) {
        return hasKind(continuation, currentData);
    }

    @Override
    default Object migrate(Object currentData, Continuation continuation) {
        return parseFrom(currentData, new ConfigHolder(continuation));
    }

    @Override
    default Object cleanUp(Continuation continuation) {
        return getDefaultInstance();
    }
}
