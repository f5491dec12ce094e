package app.coroutine2;

import androidx.datastore.core.DataMigration;

/**
 * One migration of the theme store's data (the list that app.setup.WizardLambda hands the store:
 * ThemeMigration, the ColorSchemeCodec steps, SettingsMigration), as the DataStore runs it.
 * Implementers name its members their own way: migration.Migration, PreferenceMigration.
 */
public interface IntervalPayload extends DataMigration<Object> {
}
