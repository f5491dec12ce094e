/*
 * Contract for an object that can say whether it accepts a Position under an EngineConfig, and can
 * collect an untyped List for a Position, a Cursor2 and LayoutHints.
 */
package net.valsarex;

import cursor.Cursor2;

import engine.EngineConfig;

import text.layout2.LayoutHints;
import text.layout2.Position;

import java.util.List;

public interface Source {
    List collect(Position position, Cursor2 cursor, LayoutHints config);

    boolean accepts(Position position, EngineConfig config);
}
