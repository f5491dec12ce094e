package com.yandex.passport.api;

/**
 * The account SDK's environments as the public API names them; value.id is the environment number
 * that Environment.from takes (the numbers of internal.Environment).
 */
public enum EnvironmentKind {
    PRODUCTION(1),
    TEAM_PRODUCTION(2),
    TESTING(3),
    TEAM_TESTING(4),
    RC(5);

    public final Value value;

    EnvironmentKind(int id) {
        this.value = new Value(id);
    }

    /** The environment's number. */
    public static final class Value {
        public final int id;

        Value(int id) {
            this.id = id;
        }
    }
}
