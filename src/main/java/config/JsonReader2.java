package config;

import app.runtime.RuntimeComponents;

public final class JsonReader2 {
    /** Shared validator that accepts every value and every list (RuntimeComponents type 25). */
    public static final RuntimeComponents VALIDATOR = new RuntimeComponents(25);

    private JsonReader2() {
    }
}
