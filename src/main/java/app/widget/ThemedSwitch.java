package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The switch that the sign-in screens' view builders make for a SwitchCompat request (a plain SwitchCompat). */
public class ThemedSwitch extends SwitchCompat {

    public ThemedSwitch(Context context) {
        super(context);
    }

    public ThemedSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
