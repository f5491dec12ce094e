/*
 * Holds one shared TokenType named CELL, created once when the class loads.
 */
package cell;

import app.markdown.TokenType;

public abstract class CellConstants {
  public static final TokenType CELL = new TokenType(0, "CELL", true);
}
