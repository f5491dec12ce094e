package cursor;

import app.lifecycle.Destroyable2;

/**
 * Marks a cursor controller and adds no members beyond Destroyable2.
 */
public interface CursorController extends Destroyable2 {}
