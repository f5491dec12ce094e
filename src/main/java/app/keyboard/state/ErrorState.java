package app.keyboard.state;

import com.yandex.passport.internal.ui.a_2;

/**
 * Holds one int, fixed in the constructor and never changed.
 */
public final class ErrorState extends a_2 {
    public final int value;

    public ErrorState(int value) {
        super();
        this.value = value;
    }

    public final int getValue2() {
        return this.value;
    }
}
