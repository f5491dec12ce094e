package app.keyboard3;

import app.di.HybridHolder;
import com.yandex.passport.data.network.token.l_2;

/**
 * DEFAULT_FACTORY is implicitly static and final, so every implementer shares this one instance.
 */
public interface KeyboardActionListener
{
    l_2 DEFAULT_FACTORY = new l_2(22);

    void hideAll();

    void dismissKeyPreview(HybridHolder holder);

    void finishInput();

    void showKeyPreview(HybridHolder holder);

    void dismissPopup();

    void setScrollPosition(int position1, int position2, boolean shouldOverScroll);

    void resetKeyPreview();

    void setEnabledState(int drawableId, boolean enabled);

    void showMessage(String message, boolean showNothing, boolean showLanguageName, boolean isKeyboardTextView);

    void invalidateRegion(int left, int top, int right, int bottom);

    void onDetach();

    void updateBounds(boolean changed, int left, int top, int right, int bottom);
}
