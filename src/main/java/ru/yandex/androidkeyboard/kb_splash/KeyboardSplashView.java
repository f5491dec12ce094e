/*
 * Splash view that inflates splash_layout into itself and swaps the logo image for
 * splash_company_en only when the override_company_logo boolean resource is true; otherwise the
 * layout's own image stays.
 */
package ru.yandex.androidkeyboard.kb_splash;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ru.yandex.androidkeyboard.R;

public class KeyboardSplashView extends FrameLayout {
    public KeyboardSplashView(Context context) {
        this(context, null);
    }

    public KeyboardSplashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.splash_layout, this, true);
        AppCompatImageView splashLogo = (AppCompatImageView) findViewById(R.id.splash_company_logo);
        // The flag is read from resources, so it can vary by configuration qualifier.
        if (context.getResources().getBoolean(R.bool.override_company_logo)) {
            splashLogo.setImageResource(R.drawable.splash_company_en);
        }
    }
}
