/*
 * Tells the first window-focus gain after the window is attached apart from later ones. The first
 * gain calls onEntryAnimation once; each later gain calls onFocusGained. A subclass can then play
 * its entry animation once and handle plain refocusing separately. The flag is kept in the saved
 * state across recreation.
 */
package ru.yandex.searchlib.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAnimatedActivity
    extends AppCompatActivity
{
    /**
     * Флажок о показе анимации
     */
    private boolean wasAttached = false;

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Set on every attach, so each newly attached window gets one entry animation on its next
        // focus gain.
        wasAttached = true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState)
        {
            wasAttached = savedInstanceState.getBoolean("was_attached", false);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean("was_attached", wasAttached);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus)
    {
        if (hasFocus)
        {
            if (wasAttached)
            {
                onEntryAnimation();
                // Cleared so that later focus gains, such as coming back from a dialog, go to
                // onFocusGained instead.
                wasAttached = false;
            }
            else
            {
                onFocusGained();
            }
        }
    }

    protected void onFocusGained()
    {
        // do nothing by default
    }

    protected void onEntryAnimation()
    {
        // do nothing by default
    }
}
