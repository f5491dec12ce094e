/*
 * Maps styleable attribute ids to the string keys under which a theme's attribute map stores
 * overrides, with one static table per view style. ThemeMixin.getAttrsMapping picks a table by
 * style resource id, and getDrawable or getColor then looks the attribute id up here and uses the
 * resulting string to find a ThemeAttribute. An id absent from its table, or a string the theme
 * does not define, falls back to the xml value. The tables are filled by static initializers when
 * the class loads and are public mutable HashMaps, so anything added to them changes lookups for
 * every ThemeMixin.
 */
package ru.yandex.androidkeyboard.themes;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.androidkeyboard.R;

public class ThemeAttributesMapping {
    /**
     * Table for R.style.KeyboardKey. Each string equals the name of the styleable constant it is
     * keyed by, so a theme JSON key reads the same as the attribute it overrides.
     */
    public static final Map<Integer, String> keyboardKey = new HashMap<>();

    static {
        keyboardKey.put(R.styleable.Keyboard_Key_keyTextColor, "Keyboard_Key_keyTextColor");
        keyboardKey.put(R.styleable.Keyboard_Key_keyHintLetterColor, "Keyboard_Key_keyHintLetterColor");
        keyboardKey.put(R.styleable.Keyboard_Key_functionalTextColor, "Keyboard_Key_functionalTextColor");
        keyboardKey.put(R.styleable.Keyboard_Key_keyPreviewTextColor, "Keyboard_Key_keyPreviewTextColor");
    }

    /**
     * Table for R.style.Keyboard, holding only icon attributes: shift in its plain, shifted and
     * locked forms, delete, settings, the enter-style action keys, shortcut, emoji action,
     * verticals and language switch.
     */
    public static final Map<Integer, String> keyboard = new HashMap<>();

    static {
        keyboard.put(R.styleable.Keyboard_iconShiftKey, "Keyboard_iconShiftKey");
        keyboard.put(R.styleable.Keyboard_iconDeleteKey, "Keyboard_iconDeleteKey");
        keyboard.put(R.styleable.Keyboard_iconSettingsKey, "Keyboard_iconSettingsKey");
        keyboard.put(R.styleable.Keyboard_iconEnterKey, "Keyboard_iconEnterKey");
        keyboard.put(R.styleable.Keyboard_iconGoKey, "Keyboard_iconGoKey");
        keyboard.put(R.styleable.Keyboard_iconSearchKey, "Keyboard_iconSearchKey");
        keyboard.put(R.styleable.Keyboard_iconSendKey, "Keyboard_iconSendKey");
        keyboard.put(R.styleable.Keyboard_iconNextKey, "Keyboard_iconNextKey");
        keyboard.put(R.styleable.Keyboard_iconDoneKey, "Keyboard_iconDoneKey");
        keyboard.put(R.styleable.Keyboard_iconPreviousKey, "Keyboard_iconPreviousKey");
        keyboard.put(R.styleable.Keyboard_iconShortcutKey, "Keyboard_iconShortcutKey");
        keyboard.put(R.styleable.Keyboard_iconShiftKeyShifted, "Keyboard_iconShiftKeyShifted");
        keyboard.put(R.styleable.Keyboard_iconShiftKeyLocked, "Keyboard_iconShiftKeyLocked");
        keyboard.put(R.styleable.Keyboard_iconEmojiActionKey, "Keyboard_iconEmojiActionKey");
        keyboard.put(R.styleable.Keyboard_iconVerticalsKey, "Keyboard_iconVerticalsKey");
        keyboard.put(R.styleable.Keyboard_iconLanguageSwitchKey, "Keyboard_iconLanguageSwitchKey");
    }

    /**
     * Table for R.style.KeyboardView, holding the view, key, functional key and spacebar
     * backgrounds plus the key text color.
     */
    public static final Map<Integer, String> keyboardView = new HashMap<>();

    static {
        // The framework background attribute is keyed by android.R.attr.background and named by
        // hand with this table's prefix.
        keyboardView.put(android.R.attr.background, "KeyboardView_background");
        keyboardView.put(R.styleable.KeyboardView_keyBackground, "KeyboardView_keyBackground");
        keyboardView.put(R.styleable.KeyboardView_functionalKeyBackground, "KeyboardView_functionalKeyBackground");
        keyboardView.put(R.styleable.KeyboardView_spacebarBackground, "KeyboardView_spacebarBackground");
        // Uses the same key string as the keyboardKey table, so one theme entry overrides this
        // attribute under both styles.
        keyboardView.put(R.styleable.Keyboard_Key_keyTextColor, "Keyboard_Key_keyTextColor");
    }

    /**
     * Table for R.style.MoreKeysKeyboardView. ThemeMixin neither reads nor writes its drawable
     * cache for this style, so these entries are rebuilt from files on every call.
     */
    public static final Map<Integer, String> moreKeysKeyboardView = new HashMap<>();

    static {
        // Keyed by the same framework id as the KeyboardView background but named differently, so
        // a theme can style the two backgrounds separately.
        moreKeysKeyboardView.put(android.R.attr.background, "MoreKeysKeyboardView_background");
        moreKeysKeyboardView.put(R.styleable.MoreKeysKeyboardView_keyBackground, "MoreKeysKeyboardView_keyBackground");
    }

    /**
     * Table for R.style.MainKeyboardView. ThemeMixin.getDrawable returns fixed built-in drawables
     * for this attribute under theme ids 101 to 103 before it consults this table.
     */
    public static final Map<Integer, String> mainKeyboardView = new HashMap<>();

    static {
        mainKeyboardView.put(R.styleable.MainKeyboardView_keyPreviewBackground, "MainKeyboardView_keyPreviewBackground");
    }

    /**
     * Table for R.style.VerticalsView, the largest one: category tab icons and content text
     * colors, plus the backgrounds, icons and font colors of the pictures, places, translator,
     * bottom find, done button and bottom data areas.
     */
    public static final Map<Integer, String> verticalsView = new HashMap<>();

    static {
        verticalsView.put(R.styleable.VerticalsView_textColorContent, "VerticalsView_textColorContent");
        verticalsView.put(R.styleable.VerticalsView_textColorSecondaryContent, "VerticalsView_textColorSecondaryContent");
        verticalsView.put(R.styleable.VerticalsView_iconEmojiesCategoryTab, "VerticalsView_iconEmojiesCategoryTab");
        verticalsView.put(R.styleable.VerticalsView_iconPicturesCategoryTab, "VerticalsView_iconPicturesCategoryTab");
        verticalsView.put(R.styleable.VerticalsView_iconPlacesCategoryTab, "VerticalsView_iconPlacesCategoryTab");
        verticalsView.put(R.styleable.VerticalsView_iconTranslatorCategoryTab, "VerticalsView_iconTranslatorCategoryTab");
        verticalsView.put(R.styleable.VerticalsView_verticalsPicturesFontColor, "VerticalsView_verticalsPicturesFontColor");
        verticalsView.put(R.styleable.VerticalsView_verticalsPicturesHelloBackground, "VerticalsView_verticalsPicturesHelloBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPicturesAgreementBackground, "VerticalsView_verticalsPicturesAgreementBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPicturesFailureBackground, "VerticalsView_verticalsPicturesFailureBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPicturesJobBackground, "VerticalsView_verticalsPicturesJobBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPicturesLoveBackground, "VerticalsView_verticalsPicturesLoveBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPicturesFunBackground, "VerticalsView_verticalsPicturesFunBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesFontColor, "VerticalsView_verticalsPlacesFontColor");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesMyLocationBackground, "VerticalsView_verticalsPlacesMyLocationBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesMyLocationIcon, "VerticalsView_verticalsPlacesMyLocationIcon");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesRestaurantsBackground, "VerticalsView_verticalsPlacesRestaurantsBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesRestaurantsIcon, "VerticalsView_verticalsPlacesRestaurantsIcon");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesClubsBackground, "VerticalsView_verticalsPlacesClubsBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesClubsIcon, "VerticalsView_verticalsPlacesClubsIcon");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesStoresBackground, "VerticalsView_verticalsPlacesStoresBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesStoresIcon, "VerticalsView_verticalsPlacesStoresIcon");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesCinemasBackground, "VerticalsView_verticalsPlacesCinemasBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesCinemasIcon, "VerticalsView_verticalsPlacesCinemasIcon");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesHotelsBackground, "VerticalsView_verticalsPlacesHotelsBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsPlacesHotelsIcon, "VerticalsView_verticalsPlacesHotelsIcon");
        verticalsView.put(R.styleable.VerticalsView_verticalsTranslatorBackground, "VerticalsView_verticalsTranslatorBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsBottomFindBackground, "VerticalsView_verticalsBottomFindBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsBottomFindTextColor, "VerticalsView_verticalsBottomFindTextColor");
        verticalsView.put(R.styleable.VerticalsView_verticalsBottomFindIcon, "VerticalsView_verticalsBottomFindIcon");
        verticalsView.put(R.styleable.VerticalsView_verticalsDoneButtonBackground, "VerticalsView_verticalsDoneButtonBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsDoneButtonIcon, "VerticalsView_verticalsDoneButtonIcon");
        verticalsView.put(R.styleable.VerticalsView_verticalsBottomDataBackground, "VerticalsView_verticalsBottomDataBackground");
        verticalsView.put(R.styleable.VerticalsView_verticalsTranslatorLanguageBackground, "VerticalsView_verticalsTranslatorLanguageBackground");
    }

    /**
     * Table for R.style.SuggestionStripView: a background plus colors for valid typed, typed,
     * auto-corrected and suggested words. getColor parses the matching entry's normal value with
     * Color.parseColor.
     */
    public static final Map<Integer, String> suggestionStripView = new HashMap<>();

    static {
        // Named with this table's own prefix, unlike the KeyboardView and MoreKeysKeyboardView
        // entries keyed by the same framework id.
        suggestionStripView.put(android.R.attr.background, "SuggestionStripView_background");
        suggestionStripView.put(R.styleable.SuggestionStripView_colorValidTypedWord, "SuggestionStripView_colorValidTypedWord");
        suggestionStripView.put(R.styleable.SuggestionStripView_colorTypedWord, "SuggestionStripView_colorTypedWord");
        suggestionStripView.put(R.styleable.SuggestionStripView_colorAutoCorrect, "SuggestionStripView_colorAutoCorrect");
        suggestionStripView.put(R.styleable.SuggestionStripView_colorSuggested, "SuggestionStripView_colorSuggested");
    }

    /**
     * Table for R.style.SpeechRecognizerView: a background, icons for close, delete, pause and
     * microphone, and text and button colors.
     */
    public static final Map<Integer, String> speechRecognizerView = new HashMap<>();

    static {
        speechRecognizerView.put(R.styleable.SpeechRecognizerView_speechBackground, "SpeechRecognizerView_speechBackground");
        speechRecognizerView.put(R.styleable.SpeechRecognizerView_speechCloseIcon, "SpeechRecognizerView_speechCloseIcon");
        speechRecognizerView.put(R.styleable.SpeechRecognizerView_speechDeleteIcon, "SpeechRecognizerView_speechDeleteIcon");
        speechRecognizerView.put(R.styleable.SpeechRecognizerView_speechTextColor, "SpeechRecognizerView_speechTextColor");
        speechRecognizerView.put(R.styleable.SpeechRecognizerView_speechPauseIcon, "SpeechRecognizerView_speechPauseIcon");
        speechRecognizerView.put(R.styleable.SpeechRecognizerView_speechMicrophoneIcon, "SpeechRecognizerView_speechMicrophoneIcon");
        speechRecognizerView.put(R.styleable.SpeechRecognizerView_speechButtonColor, "SpeechRecognizerView_speechButtonColor");
    }
}
