/*
 * Extends the common tab view contract with a setter for the selected congratulation tone.
 */
package app.assistant.tab;

import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone;

public interface CongratulateTabContract extends TabViewContract {
    void setSelectedCongratulationTone(CongratulationTone tone);
}
