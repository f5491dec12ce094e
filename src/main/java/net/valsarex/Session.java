/*
 * Abstract base that holds an EngineConfig, a Cursor2 in logger, a mutable Size2 state and an int
 * stage. Subclasses supply readiness and a TokenType, plus a count, a Size2 and a match test for a
 * given Position.
 */
package net.valsarex;

import cursor.Cursor2;

import engine.EngineConfig;

import text.layout2.Position;

import app.markdown.TokenType;

public abstract class Session {
    public Size2 state;
    public final EngineConfig config;
    public final Cursor2 logger;
    public int stage;

    public Session(EngineConfig engineConfig, Cursor2 cursor2) {
        this.config = engineConfig;
        this.logger = cursor2;
        // Every instance starts at stage -2, and state stays null until something assigns it.
        this.stage = -2;
    }

    public abstract boolean isReady();

    public abstract int getCount(Position pendingInput);

    public abstract Size2 getSize(Position pendingInput);

    public abstract TokenType getTokenType();

    public abstract boolean matches(Position pendingInput);
}
