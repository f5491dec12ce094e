package ru.yandex.searchlib.stat;

/**
 * Sends the splash screen's counter hits, each with the user's opt-in state.
 */
public interface StatCounterSender {

    void reportSettingsClicked(boolean optIn);

    void reportOkClicked(boolean optIn);

    void reportNoClicked(boolean optIn);

    void reportShown(boolean optIn);

    void reportBackClicked(boolean optIn);

    void reportYesClicked(boolean optIn);
}
