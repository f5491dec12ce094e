/*
 * Shows one text field for manually exercising the keyboard, and clears it when the keyboard sends
 * the Go action so that typing can go on from an empty field.
 */
package ru.yandex.androidkeyboard.monkeytest;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import ru.yandex.androidkeyboard.R;

/**
 * Activity for manual monkey test.
 */
public class MonkeyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monkey);
        final EditText editText = (EditText) findViewById(R.id.editText);
        // Returning true only for IME_ACTION_GO consumes that action; every other action id
        // returns false and keeps the editor's default handling.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    editText.setText("");
                    handled = true;
                }
                return handled;
            }
        });
    }
}
