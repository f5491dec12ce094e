package app.keyboard.state;

import com.yandex.passport.internal.ui.a_2;

/**
 * Holds one int, fixed in the constructor and never changed.
 */
public final class ProgressState extends a_2 {
    public final int value;

    public ProgressState(int value) {
        super();
        this.value = value;
    }

    public final int getValue4() {
        return this.value;
    }
}
