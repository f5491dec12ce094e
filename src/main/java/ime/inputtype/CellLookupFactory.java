/*
 * Declares a factory that builds a CellLookup from layout data, sizes and offsets, plus one shared
 * MultiModeHandler constant.
 */
package ime.inputtype;

import app.inapp.message.MultiModeHandler;

import java.util.List;

public interface CellLookupFactory {
    MultiModeHandler CONFIG = new MultiModeHandler(11);

    /**
     * Creates a CellLookup.
     */
    CellLookup createCellLookup(String closeArtifact, int activeBubbles, int tabHeight, int xOffsetPx, int yOffsetPx, List layoutData, String legacyEventHandler);
}
