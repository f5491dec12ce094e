// Stand-in: the sign-in SDK's DomikActivity (the host activity of its sign-in screens), not in the tree; the class only (callers start it by class): it shows nothing.
package com.yandex.passport.internal.ui.domik;

import androidx.appcompat.app.AppCompatActivity;

public class DomikActivity extends AppCompatActivity {
    /** The sign-in screens' shared view model, whose p is the progress flag that k(shown) sets: the stand-in shows nothing. */
    public final CommonModel J = new CommonModel();

    public static final class CommonModel {
        public final ProgressFlag p = new ProgressFlag();
        /** The screens' pending event, which k(value) posts (SwitchedSupplier kind 16 clears it with null). */
        public final EventValue o = new EventValue();
    }

    public static final class EventValue {
        public Object value;

        public void k(Object newValue) {
            value = newValue;
        }
    }

    public static final class ProgressFlag {
        public void k(boolean shown) {
        }
    }
}
