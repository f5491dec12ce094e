package app.keyboard.state;

import java.util.Map;

// Tracks typed characters and counts case changes per character
public interface ShiftCounter {
    void resetState();

    // Event handlers
    void onCharTyped(int charCode);

    void commitPending();

    // Data accessors
    boolean isEmpty();

    /**
     * ShiftTrackerImpl returns one of two map shapes, chosen by its mode.
     */
    Map getShiftCounts();

    void clearCounts();
}
