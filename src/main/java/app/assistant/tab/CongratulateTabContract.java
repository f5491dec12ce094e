package app.assistant.tab;

import tone.CongratulationTone;

/**
 * Adds tone selection to the common tab view contract.
 */
public interface CongratulateTabContract extends TabViewContract {
    void setSelectedCongratulationTone(CongratulationTone tone);
}
