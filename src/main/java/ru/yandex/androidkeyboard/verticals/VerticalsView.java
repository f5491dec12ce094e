/*
 * A keyboard panel that shows emoji pages and several other input categories in one pager, with
 * category tabs, a bottom bar that changes with the category, a delete key that repeats while
 * held, and an error overlay. Tab changes, page swipes and refresh() all lead to
 * setCurrentCategoryId, which keeps the category tabs, pager position, bottom flipper, stored last
 * category and location updates in step. Text sent through the callback methods goes to
 * KeyboardSwitcher, and key presses go to the KeyboardActionListener given to
 * setKeyboardActionListener. Most input paths first call getErrorState, and a nonzero state shows
 * the matching message instead of acting. Bus events received while the view is attached update
 * the location bar and the translator language, and setLatinIme must be called before the input
 * connection or the location commit is used.
 */
package ru.yandex.androidkeyboard.verticals;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyTouchTracker;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.keyboard.KeyboardLayoutSet;
import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.keyboard.emoji.EmojiCategory;
import com.android.inputmethod.keyboard.emoji.EmojiPageKeyboardView;
import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.android.inputmethod.keyboard.internal.KeyVisualAttributes;
import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;
import com.android.inputmethod.keyboard.internal.KeyboardState;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.SubtypeSwitcher;
import com.android.inputmethod.latin.settings.GestureTrailSettings;
import com.android.inputmethod.latin.utils.JsonUtils;
import com.android.inputmethod.latin.utils.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.StyleAttrs;
import ru.yandex.androidkeyboard.data.AddressGeocoder;
import ru.yandex.androidkeyboard.data.model.Place;
import ru.yandex.androidkeyboard.events.Events;
import ru.yandex.androidkeyboard.events.OnFinishInputEvent;
import ru.yandex.androidkeyboard.events.OnKeyboardFinishInputViewEvent;
import ru.yandex.androidkeyboard.events.OnKeyboardStartInputViewEvent;
import ru.yandex.androidkeyboard.events.OnLocationAddressClickEvent;
import ru.yandex.androidkeyboard.events.OnLocationSelectedEvent;
import ru.yandex.androidkeyboard.events.OnOrientationChangeEvent;
import ru.yandex.androidkeyboard.events.OnSelectLanguageEvent;
import ru.yandex.androidkeyboard.events.ShowBottomLocationMetaEvent;
import ru.yandex.androidkeyboard.events.ShowLocationsPopularEvent;
import ru.yandex.androidkeyboard.features.languages.LanguageSourceHolder;
import ru.yandex.androidkeyboard.geo.AddressQueryBuilder;
import ru.yandex.androidkeyboard.themes.DefaultThemeMixin;
import ru.yandex.androidkeyboard.themes.ThemeMixin;
import ru.yandex.androidkeyboard.themes.ThemeMixinManager;
import ru.yandex.androidkeyboard.translate.Language;
import ru.yandex.androidkeyboard.translate.LanguageList;
import ru.yandex.androidkeyboard.translate.LanguageListProvider;
import ru.yandex.androidkeyboard.utils.Analytics;
import ru.yandex.androidkeyboard.utils.CoordinateConverter;
import ru.yandex.androidkeyboard.utils.LocationManagerHolder;
import ru.yandex.androidkeyboard.utils.LocationProvider;
import ru.yandex.androidkeyboard.utils.PermissionChecker;
import ru.yandex.androidkeyboard.utils.PreferenceUtils;
import ru.yandex.androidkeyboard.utils.RxUtils;
import ru.yandex.androidkeyboard.utils.SpacingItemDecoration;

/**
 * Serves as its own listener for page changes, button clicks and touches, category tab changes and
 * emoji key events, so each of these input routes ends in a method of this class.
 */
public final class VerticalsView extends LinearLayout
        implements ViewPager.OnPageChangeListener, View.OnClickListener, View.OnTouchListener, TabHost.OnTabChangeListener, EmojiPageKeyboardView.OnKeyEventListener, ru.yandex.androidkeyboard.verticals.VerticalsCallbacks {

    /**
     * Callbacks from this view to a translator component: onAttach when the listener is set and on
     * each refresh, onLanguageChanged after a dialog pick or a language event, onDismiss from the
     * done button, and onPopularRequested whenever category 3 is selected.
     */
    public interface TranslatorListener {
        void onAttach();

        void onLanguageChanged(Language language);

        void onDismiss();

        void onPopularRequested();
    }

    /**
     * Handles the delete button. A tap shorter than the start timeout deletes once on release; a
     * longer hold deletes at the start timeout and again on every interval until release, or until
     * the timer's fixed span runs out.
     */
    private static class RepeatTouchListener implements OnTouchListener {

        /**
         * Total length of one hold. When it ends, onFinish gives one last tick and no more repeats
         * follow, even if the finger stays down.
         */
        static final long TIMEOUT = TimeUnit.SECONDS.toMillis(30L);

        final long startTimeout;

        final long repeatInterval;

        private final CountDownTimer repeatTimer;

        /** keyboard action listener */
        private KeyboardActionListener actionListener = KeyboardActionListener.EMPTY_LISTENER;

        /** Press state: no action */
        private static final int NO_REPEAT = 0;

        /** Press state: 1st press, waiting for the timer to fire */
        private static final int REPEAT_START = 1;

        /** Press state: timer fired, repeating */
        private static final int REPEATING = 2;

        /** state of key repeat */
        private int repeatState = NO_REPEAT;

        /** counter for key holding */
        private int repeatCount = 0;

        public RepeatTouchListener(final Context context) {
            final Resources resources = context.getResources();
            startTimeout = resources.getInteger(R.integer.config_key_repeat_start_timeout);
            repeatInterval = resources.getInteger(R.integer.config_key_repeat_interval);
            // CountDownTimer calls onTick right after start() and then once per interval, so ticks
            // that arrive before the start timeout are skipped. Example with a 400 ms start
            // timeout and a 50 ms interval: ticks at processed times 0 to 350 do nothing, and
            // ticks from 400 on call onRepeatTick.
            repeatTimer = new CountDownTimer(TIMEOUT, repeatInterval) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    final long processedTime = TIMEOUT - millisUntilFinished;
                    if (processedTime >= startTimeout) {
                        onRepeatTick();
                    }
                }

                @Override
                public void onFinish() {
                    onRepeatTick();
                }
            };
        }

        public void setActionListener(final KeyboardActionListener actionListener) {
            this.actionListener = actionListener;
        }

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {

            boolean ret = true;

            DisplayMetrics dm = v.getContext().getResources().getDisplayMetrics();

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startRepeat(v);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Release and cancel record a position computed from the screen width through
                    // KeyTouchTracker, then end the repeat.
                    KeyTouchTracker.Position.update(CoordinateConverter.convert(dm.widthPixels),
                            new WeakReference<Context>(v.getContext()));
                    stopRepeat(v);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    event.getY();

                    // A move records the screen width plus the touch x, so the stored value
                    // follows the finger while the key is held.
                    KeyTouchTracker.Position.update(CoordinateConverter.convert(dm.widthPixels + x),
                            new WeakReference<Context>(v.getContext()));
                    break;
                default:
                    ret = false;
                    break;
            }

            return ret;
        }

        /**
         * Reports a press of the delete code together with the repeat count. The count is 0 on the
         * first press and grows by one with each completed deleteStep.
         */
        private void sendRepeatDelete() {
            actionListener.onPressKey(-5, repeatCount, true);
        }

        /**
         * One full deletion, made of a code input followed by a release. The count then advances,
         * so the next sendRepeatDelete reports a higher count.
         */
        private void deleteStep() {
            actionListener.onCodeInput(-5, -1, -1, false);
            actionListener.onReleaseKey(-5, false);
            repeatCount++;
        }

        /**
         * Cancels any timer left from an earlier hold before resetting the count, so stale ticks
         * cannot act on the new press. The press is reported at once, but the first deletion waits
         * for either release or the start timeout.
         */
        private void startRepeat(final View v) {
            repeatTimer.cancel();
            repeatCount = 0;
            sendRepeatDelete();
            v.setPressed(true);
            repeatState = REPEAT_START;
            repeatTimer.start();
        }

        /**
         * If the state is still REPEAT_START, no tick has deleted yet, so a quick tap deletes
         * exactly once here. Once REPEATING, the ticks have already deleted, and release adds
         * nothing.
         */
        private void stopRepeat(final View v) {
            repeatTimer.cancel();
            if (repeatState == REPEAT_START) {
                deleteStep();
            }
            v.setPressed(false);
            repeatState = NO_REPEAT;
        }

        /**
         * The first tick after the start timeout deletes once and switches to REPEATING. Each
         * later tick sends a press with the current count, then deletes. Example: a hold that
         * spans three ticks gives three deletions, with presses reporting counts 1 and 2 before
         * the second and third. NO_REPEAT ticks are ignored.
         */
        void onRepeatTick() {
            switch (repeatState) {
                case REPEAT_START:
                    deleteStep();
                    repeatState = REPEATING;
                    break;
                case REPEATING:
                    sendRepeatDelete();
                    deleteStep();
                    break;
            }
        }
    }

    /**
     * Foreground packages where getErrorState reports an error for category types 1 and 2. It is
     * filled once by the static block and never changed.
     */
    private static List<String> ignoredApps = new ArrayList<>();

    static {
        ignoredApps.add("com.google.android.keep");
    }

    private final Drawable buttonBackground;

    private final Drawable keyboardBackground;
    private final Drawable addressBackground;
    private final Drawable languageBackground;

    private final Drawable searchIcon;
    private final Drawable keyBackground;
    private final Drawable doneIcon;

    private final int textColor;
    /**
     * Holds the current category type and maps category ids to tab indexes, pager positions, tab
     * tags and names. Its type drives getErrorState and the starting and stopping of location
     * updates.
     */
    private final VerticalsCategories categories;

    /**
     * Emoji categories and pages. Their pages fill the start of the pager, before the pages of all
     * other categories.
     */
    private final EmojiCategory emojiPalettes;
    private KeyboardState.SwitchActions switchActions;
    private KeyboardActionListener keyboardActionListener = KeyboardActionListener.EMPTY_LISTENER;

    /**
     * The last pager position that fell inside the emoji pages. Selecting category 0 returns the
     * pager there instead of to a fixed page.
     */
    private int lastEmojiPosition;
    private TextView alphabetButton;


    /**
     * Pager position from the previous onPageSelected call. It is read before being overwritten to
     * spot a move off page 0, and setCurrentCategoryId uses it to tell whether the pager is
     * already on an emoji page.
     */
    private int currentPagerPosition;
    private VerticalsPagerAdapter pagerAdapter;
    private ViewPager keyboardPager;
    private TabHost categoryTabHost;
    private ViewFlipper categoryFlipper;
    private TabHost emojiTabHost;
    private LinearLayout actionBar;
    private FrameLayout picturesSearchFrame;
    private FrameLayout locationsSearchFrame;
    private ImageButton deleteButton;

    private LatinIME latinIme;
    /**
     * Place shown in the location bar. It is set by ShowBottomLocationMetaEvent or
     * onLocationSelected and read when the location done button commits text. While it is null,
     * buildText yields an empty string.
     */
    private Place place;
    private ViewFlipper locationFlipper;
    private TextView addressText;
    private ImageButton locationDoneButton;

    private TextView translatorLanguageView;
    private ImageButton translatorDoneButton;
    private TranslatorListener translatorListener;
    private Language selectedLanguage;
    private AlertDialog languageDialog;
    private FrameLayout errorFrame;
    private TextView errorText;
    private LinearLayout stripView;
    private final Drawable stripBackground;
    private TabWidget tabWidget;

    /**
     * The latest geocoding subscription, kept so onDetachedFromWindow can unsubscribe it.
     */
    private e.k locationSubscription;
    private ViewStyler viewStyler;
    private boolean dialogShown = false;

    public VerticalsView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.verticalsViewStyle);
    }

    public VerticalsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final ThemeMixin theme = ThemeMixinManager.getInstance(getContext())
                .getCurrentTheme();

        final TypedArray keyboardViewAttr = context.obtainStyledAttributes(attrs,
                StyleAttrs.StyleableIds.KeyboardView,
                R.attr.keyboardViewStyle,
                R.style.KeyboardView);

        // The keyboard background is read before the array is recycled on the next line, because a
        // TypedArray can't be read after recycle().
        keyboardBackground = theme.getDrawable(R.style.KeyboardView, keyboardViewAttr, 1);
        keyboardViewAttr.recycle();

        // The emoji layout set uses the emoji subtype at the default keyboard width with the
        // styler's gap. The same set is given to both EmojiCategory and VerticalsCategories.
        KeyboardLayoutSet.Builder builder = new KeyboardLayoutSet.Builder(context, null);
        Resources res = context.getResources();
        viewStyler = new ViewStyler(res);
        builder.setSubtype(SubtypeSwitcher.getInstance().getEmojiSubtype());
        builder.setKeyboardGeometry(ResourceUtils.getDefaultKeyboardWidth(res), viewStyler.keyboardGap);
        KeyboardLayoutSet mediaKeyboard = builder.build();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        TypedArray emojiAttr = context.obtainStyledAttributes(attrs,
                StyleAttrs.StyleableIds.EmojiPalettesView,
                R.attr.emojiPalettesViewStyle,
                R.style.EmojiPalettesView);
        emojiPalettes = new EmojiCategory(preferences,
                res, mediaKeyboard, emojiAttr);
        emojiAttr.recycle();

        // Created here although the field is declared at the end of the class. It must exist
        // before onFinishInflate attaches it to the delete button and before
        // setKeyboardActionListener forwards the listener to it.
        keyRepeatListener = new RepeatTouchListener(context);

        final TypedArray verticalsViewAttr = context.obtainStyledAttributes(attrs,
                StyleAttrs.StyleableIds.VerticalsView,
                R.attr.verticalsViewStyle,
                R.style.VerticalsView);

        textColor = theme.getColor(R.style.VerticalsView, verticalsViewAttr, 0);

        buttonBackground = theme.getDrawable(R.style.VerticalsView, verticalsViewAttr, 27);
        searchIcon = theme.getDrawable(R.style.VerticalsView, verticalsViewAttr, 29);
        keyBackground = theme.getDrawable(R.style.VerticalsView, verticalsViewAttr, 30);
        doneIcon = theme.getDrawable(R.style.VerticalsView, verticalsViewAttr, 31);


        addressBackground = theme.getDrawable(R.style.VerticalsView, verticalsViewAttr, 32);
        // Read from the same attribute index as addressBackground.
        languageBackground = theme.getDrawable(R.style.VerticalsView, verticalsViewAttr, 32);
        // The styled attribute array is recycled only after this call, since categories receives
        // it.
        categories = new ru.yandex.androidkeyboard.verticals.VerticalsCategories(getContext(),
                PreferenceManager.getDefaultSharedPreferences(context),
                res, mediaKeyboard, verticalsViewAttr, emojiPalettes);
        verticalsViewAttr.recycle();

        final TypedArray styles = context.obtainStyledAttributes(attrs,
                StyleAttrs.StyleableIds.SuggestionStripView,
                R.attr.suggestionStripViewStyle,
                R.style.SuggestionStripView);
        final TypedArray keyboardViewAttr2 = context.obtainStyledAttributes(attrs,
                StyleAttrs.StyleableIds.KeyboardView,
                R.attr.keyboardViewStyle,
                R.style.KeyboardView);
        // Any opacity other than 100 replaces this view's background with the themed keyboard
        // background and keeps a strip background for the tabs. At 100, stripBackground stays null
        // and onFinishInflate leaves non-default tabs unchanged.
        int stripOpacity =  PreferenceUtils.getKeyboardOpacity(getContext());
        if (stripOpacity != 100) {
            stripBackground = themedBackground(theme, R.style.SuggestionStripView, styles,
                    StyleAttrs.StyleableIds.SuggestionStripView);
            Drawable keyboardBg = themedBackground(theme, R.style.KeyboardView, keyboardViewAttr2,
                    StyleAttrs.StyleableIds.KeyboardView);
            if (keyboardBg != null) {
                setBackgroundDrawable(keyboardBg);
            }
        } else {
            stripBackground = null;
        }
        styles.recycle();
        keyboardViewAttr2.recycle();
    }

    /**
     * A downloaded theme finds the background by its attribute id (ThemeAttributesMapping); the
     * xml value is read at that attribute's index in the styleable.
     */
    private static Drawable themedBackground(final ThemeMixin theme, final int style,
                                            final TypedArray array, final int[] styleable) {
        // The default theme skips the theme lookup. For any other theme, a null result falls back
        // to the xml value at the background attribute's index in the styleable.
        final Drawable themed = theme instanceof DefaultThemeMixin
                ? null : theme.getDrawable(style, array, android.R.attr.background);
        return themed != null
                ? themed : array.getDrawable(styleableIndex(styleable, android.R.attr.background));
    }

    /**
     * Linear search for the attribute in the styleable array. It returns the first matching index,
     * or -1 when the attribute is absent.
     */
    private static int styleableIndex(final int[] styleable, final int attr) {
        for (int i = 0; i < styleable.length; i++) {
            if (styleable[i] == attr) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onFinishInflate() {
        // Finds and wires every child view. Most other methods use these fields, so refresh,
        // setCurrentCategoryId and the error methods depend on inflation having finished.
        super.onFinishInflate();

        categoryFlipper = (ViewFlipper) findViewById(R.id.viewFlipperBottom);

        // Initialize emoji category and corresponding tab view
        emojiPalettes.setCurrentCategoryId(0);
        emojiTabHost = (TabHost)findViewById(R.id.tabHostEmoji);
        // TabHost needs setup() before addTab when it isn't hosted by a TabActivity.
        emojiTabHost.setup();
        for (EmojiCategory.CategoryProperties pal : emojiPalettes.getShownCategories()) {
            addEmojiTab(emojiTabHost, pal.categoryId);
        }
        // The listener is set after the tabs are added, so the first tab that addTab selects
        // automatically doesn't reach selectEmojiCategoryByName.
        emojiTabHost.setOnTabChangedListener(this::selectEmojiCategoryByName);
        categoryTabHost = (TabHost) findViewById(R.id.verticals_category_tabhost);
        categoryTabHost.setup();

        // Add existing categories tab
        for (ru.yandex.androidkeyboard.verticals.VerticalsCategories.CategoryTab tab : categories.getTabs()) {
            addCategoryTab(categoryTabHost, tab.categoryId);
        }
        // Also set after the tabs are added, so building the category tabs doesn't call
        // setCurrentCategoryId.
        categoryTabHost.setOnTabChangedListener(this);

        tabWidget = (TabWidget) findViewById(android.R.id.tabs);

        // This view is passed twice, giving the pages a way back to both the commit callbacks and
        // the key listener methods of this class.
        pagerAdapter = new VerticalsPagerAdapter(categories, this, this);

         // Init bottom panel
        alphabetButton = (TextView) findViewById(R.id.verticals_keyboard_alphabet);
        alphabetButton.setBackgroundDrawable(keyBackground);
        // The tag is the key code read by onClick and onTouch. With both listeners set, a
        // touch-down sends the press and the following click sends the code input and release.
        alphabetButton.setTag(Integer.valueOf(-17));
        alphabetButton.setOnClickListener(this);
        alphabetButton.setOnTouchListener(this);

        actionBar = (LinearLayout) findViewById(R.id.verticals_action_bar);
        viewStyler.styleActionBar(actionBar);
        picturesSearchFrame = (FrameLayout) findViewById(R.id.frameLayoutPicturesSearch);
        picturesSearchFrame.setBackgroundDrawable(buttonBackground);
        picturesSearchFrame.setOnClickListener(this::onPicturesSearchClick);
        TextView searchText = (TextView) findViewById(R.id.textViewPicturesSearch);
        searchText.setTextColor(textColor);
        searchText.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);

        locationsSearchFrame = (FrameLayout) findViewById(R.id.frameLayoutLocationsSearch);
        locationsSearchFrame.setBackgroundDrawable(buttonBackground);
        locationsSearchFrame.setOnClickListener(this::onLocationsSearchClick);
        TextView locationText = (TextView) findViewById(R.id.textViewLocationsSearch);
        locationText.setTextColor(textColor);
        locationText.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);

        keyboardPager = (ViewPager) findViewById(R.id.verticals_keyboard_pager);
        keyboardPager.setAdapter(pagerAdapter);
        keyboardPager.a(this);
        keyboardPager.setOffscreenPageLimit(0);
        keyboardPager.setPersistentDrawingCache(ViewPager.PERSISTENT_NO_CACHE);
        viewStyler.stylePager(keyboardPager);

        deleteButton = (ImageButton) findViewById(R.id.emoji_keyboard_delete);
        deleteButton.setBackgroundDrawable(keyBackground);
        // Matches the code the repeat listener sends. Because that listener consumes every
        // gesture, this button has no click path.
        deleteButton.setTag(Integer.valueOf(-5));
        deleteButton.setOnTouchListener(keyRepeatListener);

        locationFlipper = (ViewFlipper) findViewById(R.id.viewFlipperLocation);
        addressText = (TextView) findViewById(R.id.textViewLocationAddress);
        addressText.setOnClickListener(this::onLocationAddressClick);

        locationDoneButton = (ImageButton) findViewById(R.id.buttonLocationDone);
        locationDoneButton.setBackgroundDrawable(keyBackground);
        locationDoneButton.setImageDrawable(doneIcon);
        // The done button in the location bar geocodes the current place and commits the text
        // through onTranslateClick.
        locationDoneButton.setOnClickListener(this::onTranslateClick);

        translatorLanguageView = (TextView) findViewById(R.id.textViewTranslatorLanguage);
        // The label starts with the stored translator language. onLanguageSelected and
        // OnSelectLanguageEvent update it later.
        translatorLanguageView.setText(PreferenceUtils.getTranslatorLanguage(getContext()).getDisplayName());
        translatorLanguageView.setTextColor(textColor);
        translatorLanguageView.setBackgroundDrawable(languageBackground);
        final int padding = getContext().getResources().getDimensionPixelSize(R.dimen.verticals_bottom_text_padding);
        translatorLanguageView.setPadding(padding, 0, padding, 0);
        translatorLanguageView.setOnClickListener(this::onLanguageSelectClick);

        translatorDoneButton = (ImageButton) findViewById(R.id.buttonTranslatorDone);
        translatorDoneButton.setBackgroundDrawable(keyBackground);
        translatorDoneButton.setImageDrawable(doneIcon);
        translatorDoneButton.setOnClickListener(this::onDoneClick);

        addressText.setTextColor(textColor);
        FrameLayout addressFrame = (FrameLayout) findViewById(R.id.frameLayoutLocationAddress);
        addressFrame.setBackgroundDrawable(addressBackground);

        errorFrame = (FrameLayout) findViewById(R.id.frameLayoutError);

        Resources resources = getContext().getResources();
        // The error overlay covers the keyboard area plus padding. Unlike onMeasure, it leaves out
        // the suggestion strip height.
        int width = ResourceUtils.getDefaultKeyboardWidth(resources) + getPaddingLeft() + getPaddingRight();
        int height = ResourceUtils.getDefaultKeyboardHeight(resources) + getPaddingTop() + getPaddingBottom();

        errorFrame.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        errorText = (TextView) findViewById(R.id.textViewError);
        stripView = (LinearLayout) findViewById(R.id.linearLayoutStripView);
        TabWidget tabs = (TabWidget) findViewById(android.R.id.tabs);

        // The default theme gets a fixed color. Other themes get the strip background only when
        // opacity isn't 100, and otherwise keep their xml background.
        if (ThemeMixinManager.getInstance(getContext()).isDefaultTheme()) {
            tabs.setBackgroundColor(getResources().getColor(R.color.suggest_background_yandex));
        } else if(stripBackground != null) {
            tabs.setBackgroundDrawable(stripBackground);
        }
        // Shows or hides the overlay to match the state at inflation time.
        int erState = getErrorState();
        showError(erState);
    }

    private void selectEmojiCategoryByName(String name){
        // Maps the tab name back to a category id. The selection isn't forced, so the pager moves
        // only when the category really changes.
        int index = emojiPalettes.getCategoryId(name);
        selectEmojiCategory(index, false);
        onEmojiTabsUpdated();
    }

    final void onPicturesSearchClick(final View view) {
        commitText("");
    }

    final void onLocationsSearchClick(final View view) {
        // A location search needs a last known location. Without one, only a toast is shown.
        if (LocationProvider.getInstance().getLastLocation() != null) {
            commitTextPair("", "");
        } else {
            Toast.makeText(getContext(), R.string.settings_geo_vert_error, Toast.LENGTH_SHORT).show();
        }
    }

    final void onLocationAddressClick(final View view) {
        // Child 0 of the location flipper is the bar shown before a place is chosen. Showing it
        // again also posts the click event on the bus.
        locationFlipper.setDisplayedChild(0);
        a.a.a.c_2.a().d(new OnLocationAddressClickEvent());
    }

    final void onTranslateClick(final View view) {
        String query = new AddressQueryBuilder().query(place)
              .build();

        // The result is stored so the request can be unsubscribed when the view detaches.
        locationSubscription = AddressGeocoder.getInstance()
                .geocode(query)
                .b(e.g.a_2.a())
                .a(e.a.b.a_2.a())
                .b(new e.j<String>() {
                    @Override
                    public void a(final Throwable e) {
                        // On failure, the raw query is used in the committed text, so the user
                        // still gets the place and address.
                        commit(buildText(query));
                    }

                    @Override
                    public void p_() {
                    }

                    @Override
                    public void a(final String s) {
                        // On success, the geocoded string replaces the query in the committed
                        // text.
                        commit(buildText(s));
                    }

                    private void commit(String text) {
                        final InputConnection ic = latinIme.getCurrentInputConnection();
                        if (ic != null) {
                            // A single space is added when the character before the cursor exists
                            // and isn't a space. Example: after "ok" the text goes in as " text";
                            // at the start of the field or after a space it goes in as "text".
                            // Composing text is finished first so the commit doesn't replace it.
                            CharSequence prev = ic.getTextBeforeCursor(1, 0);
                            ic.finishComposingText();
                            ic.commitText((!TextUtils.isEmpty(prev) && !TextUtils.equals(prev, " ") ? " " : "") + text, 1);
                        }
                    }

                    private String buildText(String s) {
                        // A place with a positive id gives "name. address. s", for example "Cafe.
                        // Main St 1. X". Any other place gives the i_am_here string, a dash and
                        // the address, and an empty address is first replaced in the place itself
                        // with the unknown_address string.
                        String text = "";
                        if (place != null) {
                            if (place.getId() > 0) {
                                text = String.format("%s. %s. %s", place.getName(), place.getAddress(), s);
                            } else {
                                if (TextUtils.isEmpty(place.getAddress())) {
                                    place.setAddress(getResources().getString(R.string.unknown_address));
                                }

                                text = String.format("%s - %s. %s",
                                        getResources().getString(R.string.i_am_here),
                                        place.getAddress(),
                                        s);
                            }
                        }
                        return text;
                    }
                });
    }

    final void onLanguageSelectClick(final View view) {
        // A nonzero error state shows its message and opens no dialog.
        int errorState = getErrorState();
        if (errorState != 0) {
            showError(errorState);
            return;
        }
        final Language current = PreferenceUtils.getTranslatorLanguage(getContext());
        final List<Language> languages = LanguageList.fromSource(LanguageSourceHolder.getInstance().getSource());
        // The stored language is put at the top when the source list lacks it, so the current
        // choice can always be shown as selected.
        if (!languages.contains(current)) {
            languages.add(0, current);
        }
        final LanguageAdapter adapter = new LanguageAdapter();
        adapter.setLanguages(languages);
        adapter.setAvailableLanguages(LanguageListProvider.getAvailable(getContext()));
        adapter.setSelectedLanguage(current);
        final View content = LayoutInflater.from(getContext()).inflate(R.layout.dialog_language_select, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AppTheme));
        builder.a(R.string.verticals_translator_select_language)
                .a(android.R.string.ok, (dialog, which) -> onLanguageSelected(adapter, current, dialog, which))
                .b(android.R.string.cancel, this::onLanguageDialogCancel)
                .b(content);
        // Kept in a field so the ok and cancel handlers and the finish-input event can reach the
        // dialog.
        languageDialog = builder.b();

        final RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.recyclerViewLanguages);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        recyclerView.setHasFixedSize(true);
        final SpacingItemDecoration decoration = new SpacingItemDecoration(getContext(), 1);
        decoration.setSpacing(languages.size()-1,languages.size()-1);
        recyclerView.a(decoration);

        // The dialog window is typed as a system alert. On Android M and later, that needs the
        // overlay permission, checked below.
        languageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        // Without the overlay permission, the overlay settings screen opens instead of the dialog,
        // and the user has to tap the label again after granting it. Below M, the dialog is shown
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getContext())) {
                final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } else {
                languageDialog.show();
                adapter.notifyDataSetChanged();
            }
        } else {
            languageDialog.show();
            adapter.notifyDataSetChanged();
        }
    }

    final void onLanguageSelected(LanguageAdapter adapter, Language current, DialogInterface dialogInterface, int i) {
        // Does nothing unless a dialog has been built by onLanguageSelectClick.
        if (languageDialog == null) return;
        // Only a non-null pick is stored, shown on the label and passed to the listener. Otherwise
        // the previous language stays.
        selectedLanguage = adapter.getSelectedLanguage(current);
        if (selectedLanguage != null) {
            PreferenceUtils.setTranslatorLanguage(getContext(), selectedLanguage);
            translatorLanguageView.setText(selectedLanguage.getDisplayName());

            if (translatorListener != null) {
                translatorListener.onLanguageChanged(selectedLanguage);
            }
        }
    }

    private void onLanguageDialogCancel(DialogInterface dialogInterface, int i) {
        // Cancel only hides the dialog. The finish-input event dismisses it.
        if (languageDialog != null) languageDialog.hide();
    }

    private void onDoneClick(View view) {
        // Errors take priority, so the translator isn't dismissed while an error is pending.
        int errorState = getErrorState();
        if (errorState != 0) {
            showError(errorState);
            return;
        }
        if (translatorListener != null) {
            translatorListener.onDismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs. Width is keyboard width plus horizontal padding, and height
        // adds the strip height and vertical padding. Example: a 1080 by 700 keyboard with a 120
        // strip and no padding measures 1080 by 820.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final Resources res = getContext().getResources();
        int kbWidth = ResourceUtils.getDefaultKeyboardWidth(res);
        int kbHeight = ResourceUtils.getDefaultKeyboardHeight(res);

        final int width = kbWidth + getPaddingLeft() + getPaddingRight();
        final int height = kbHeight +
                res.getDimensionPixelSize(R.dimen.config_suggestions_strip_height) +
                getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The onEvent methods receive bus events only between attach and detach.
        Events.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Events.unregister(this);
        // Cancels a geocoding request still running, so its callbacks don't run on a detached
        // view.
        RxUtils.unsubscribe(locationSubscription);
    }

    public void refresh() {
        // Called each time the panel is shown again. It re-checks errors and restarts location
        // updates when the location type is current.
        if (translatorListener != null) {
            translatorListener.onAttach();
        }
        int state = getErrorState();
        showError(state);
        if (categories.getType() == 2) {
            LocationManagerHolder.get(getContext()).start();
        }
        final int newCategoryId = PreferenceUtils.getLastCategory(getContext());
        // When the stored category is emoji, no emoji page has been visited and the recent list is
        // empty, the emoji tabs switch to index 1 before the category is applied.
        if (newCategoryId == 0 && lastEmojiPosition == 0 && getRecentKeys().isEmpty()) {
            // in this case we have no stored emoji, so switch category to popular
            emojiTabHost.setCurrentTab(1);
        }
        setCurrentCategoryId(newCategoryId);

        // Update pictures grid.
        final View v = keyboardPager.findViewWithTag("pictures");
        if (v != null) {
            final PicturesPageView picturesPage = (PicturesPageView) v;
            picturesPage.refresh();
        }
    }

    public void onHide() {
        // Stops location updates and re-enables the tab widget when the panel is hidden.
        LocationManagerHolder.get(getContext()).stop();
        enableTabWidget();
    }

    private void enableTabWidget() {
        tabWidget.setEnabled(true);
    }

    public void onEvent(final ShowBottomLocationMetaEvent event) {
        // Shows the place in the bar. A positive id shows the name, and any other id shows the
        // address.
        place = event.getPlace();
        locationFlipper.setDisplayedChild(1);

        final String text = place.getId() > 0 ? place.getName() : place.getAddress();
        addressText.setText(text);
    }

    public void onEvent(final ShowLocationsPopularEvent event) {
        // Returns the location bar to child 0.
        locationFlipper.setDisplayedChild(0);
    }

    public void onEvent(final OnKeyboardStartInputViewEvent e) {
        locationFlipper.setDisplayedChild(0);
    }

    public void onEvent(final OnFinishInputEvent e) {
        // Location updates stop when input finishes or the orientation changes, and start again
        // only in refresh or setCurrentCategoryId.
        LocationManagerHolder.get(getContext()).stop();
    }

    public void onEvent(final OnOrientationChangeEvent e) {
        LocationManagerHolder.get(getContext()).stop();
    }

    public void onEvent(final OnSelectLanguageEvent event) {
        // Updates the label and the listener without storing the language; onLanguageSelected is
        // the path that stores it.
        translatorLanguageView.setText(event.getLanguage().getDisplayName());
        if (translatorListener != null) {
            translatorListener.onLanguageChanged(event.getLanguage());
        }
    }

    public void onEvent(final OnKeyboardFinishInputViewEvent event) {
        // Dismisses the dialog when the input view finishes, so it doesn't stay on screen without
        // the keyboard.
        if (languageDialog != null) languageDialog.dismiss();
    }

    @Override
    public void setTranslatorListener(TranslatorListener translatorListener) {
        // The listener must not be null, because onAttach is called on it immediately.
        this.translatorListener = translatorListener;
        this.translatorListener.onAttach();
    }

    @Override
    public InputConnection getInputConnection() {
        // Needs setLatinIme to have been called first.
        return latinIme.getVerticalsInputConnection();
    }

    public void setLatinIme(LatinIME latinIme) {
        this.latinIme = latinIme;
    }

    private void addCategoryTab(TabHost tabHost, int category) {
        // The tag comes from categories.tabTag with page 0, and onTabChanged turns it back into an
        // id. All tabs share one dummy content view; the real content comes from the pager and the
        // bottom flipper.
        final TabHost.TabSpec tspec = tabHost.newTabSpec(categories.tabTag(category, 0));
        tspec.setContent(R.id.verticals_keyboard_dummy);
        final Context context = getContext();
        final ImageView iconView = (ImageView)LayoutInflater.from(context)
                .inflate(R.layout.verticals_keyboard_tab_icon, null);
        iconView.setImageDrawable(categories.tabIcon(category));
        iconView.setContentDescription(context.getString(categories.tabDescriptionResId(category)));
        tspec.setIndicator(iconView);
        tabHost.addTab(tspec);
    }

    private void addEmojiTab(TabHost tabHost, int category) {
        // The tag is the category name for page 0, which selectEmojiCategoryByName maps back to an
        // id.
        final TabHost.TabSpec tspec = tabHost.newTabSpec(emojiPalettes.getCategoryName(category, 0));
        tspec.setContent(R.id.emoji_keyboard_dummy);
        final ImageView iconView = (ImageView)LayoutInflater.from(getContext())
                .inflate(R.layout.emoji_keyboard_tab_icon, null);
        iconView.setImageResource(emojiPalettes.getCategoryTabIcon(category));
        iconView.setContentDescription(emojiPalettes.getAccessibilityDescription(category));
        tspec.setIndicator(iconView);
        tabHost.addTab(tspec);
    }

    @Override
    public void onClick(final View v) {
        // Views tagged with an Integer send that key code as an input followed by a release. Views
        // without such a tag are ignored.
        final Object tag = v.getTag();
        if (tag instanceof Integer) {
            final int code = ((Integer)tag).intValue();
            keyboardActionListener.onCodeInput(code, -1, -1, false);
            keyboardActionListener.onReleaseKey(code, false);
        }
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            final Object tag = v.getTag();
            if (tag instanceof Integer) {
                final int code = ((Integer)tag).intValue();
                keyboardActionListener.onPressKey(code, 0, true);
            }
        }
        return false;
    }

    // Called when a tab is selected.
    @Override
    public void onTabChanged(final String tabId) {
        // Turns the tab tag back into a category id and applies it with setCurrentCategoryId.
        final int category = categories.categoryIdForTag(tabId);
        setCurrentCategoryId(category);

    }

    @Override
    public void onPageSelected(int position) {
        // Compares the previous position, so the adapter resets once each time the pager leaves
        // page 0.
        if (currentPagerPosition == 0) {
            pagerAdapter.reset();
        }
        currentPagerPosition = position;
        // Positions below the total emoji page count are emoji pages. Example: with 20 emoji
        // pages, position 3 selects an emoji category page, while position 20 is the first page of
        // another category, found through nameIndex.
        if (position < emojiPalettes.getTotalPageCountOfAllCategories()) {
            lastEmojiPosition = position;
            final Pair<Integer, Integer> p = emojiPalettes.getCategoryIdAndPageIdFromPagePosition(position);
            emojiTabHost.setCurrentTab(p.first.intValue());
            emojiPalettes.setCurrentCategoryPageId(p.second.intValue());
            onEmojiTabsUpdated();
            // Since currentPagerPosition was already set to an emoji page, setCurrentCategoryId
            // leaves the pager where the user swiped it.
            setCurrentCategoryId(0);

            String name = VerticalsCategories.NAMES[
                    categories.nameIndex(position)];
            Analytics.getInstance().reportEvent("Developer Info", "Present " + name + "_" + position + " vertical");


        } else {
            String name = VerticalsCategories.NAMES[
                    categories.nameIndex(position)];
            Analytics.getInstance().reportEvent("Developer Info","Present " + name + " vertical");
            // The name index also serves as the category id for non-emoji pages.
            setCurrentCategoryId( categories.nameIndex(position));

        }
        // Each page change posts a location event with no place.
        a.a.a.c_2.a().d(new OnLocationSelectedEvent(null));
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    private static void applyButtonStyle(final TextView button, final String text,
                                         final KeyDrawParams key) {
        button.setText(text);
        button.setTextColor(key.textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, key.labelSize);
        button.setTypeface(key.typeface);
    }

    public void applyKeyboardStyle(final String alphaText, final KeyVisualAttributes mainKeyboardView,
                                   final KeyboardIconsSet verticalsAttrs) {
        // A resource id of 0 means no custom delete icon, and the default image stays.
        final int customDeleteKeyIcon = verticalsAttrs.getIconResourceId("delete_key");
        if (customDeleteKeyIcon != 0) {
            deleteButton.setImageResource(customDeleteKeyIcon);
        }

        final KeyDrawParams alphaKey = new KeyDrawParams();
        // The alphabet key's text size, color and typeface come from the main keyboard attributes
        // scaled to the action bar height.
        alphaKey.updateParams(viewStyler.getActionBarHeight(), mainKeyboardView);
        applyButtonStyle(alphabetButton, alphaText, alphaKey);
    }

    public void setKeyboardActionListener(final KeyboardActionListener keyListener) {
        // The repeat listener gets the same listener, so held-delete input and button input reach
        // the same target.
        keyboardActionListener = keyListener;
        keyRepeatListener.setActionListener(keyboardActionListener);
    }

    private void setCurrentCategoryId(final int categoryId) {
        // Category 3 asks the translator for popular content each time it is selected, even when
        // it is already current.
        if (3 == categoryId && translatorListener != null) {
            translatorListener.onPopularRequested();
        }

        final int currentType = categories.getType();

        // Leaving the location type posts the popular-locations event. Location updates stop even
        // when type 2 is selected again; the next check restarts them, so with the keyboard shown
        // they are stopped and then started.
        if (currentType == 2) {
            if (currentType != categoryId) {
                a.a.a.c_2.a().d(new ShowLocationsPopularEvent());
            }

            LocationManagerHolder.get(getContext()).stop();
        }

        if (categoryId == 2 && KeyboardSwitcher.getInstance().isKeyboardShown()) {
            LocationManagerHolder.get(getContext()).start();
        }

        final int tabId = categories.tabIndex(categoryId);
        // The emoji category returns to the last emoji position, and other categories use their
        // own page index.
        final int pagerId = categoryId == 0 ? lastEmojiPosition : categories.pageIndex(categoryId);
        categories.select(categoryId);
        categoryTabHost.setCurrentTab(tabId);
        // When selecting emoji while the pager already shows an emoji page, the pager stays put,
        // which keeps onPageSelected and tab selection from undoing a swipe.
        if (categoryId != 0 || currentPagerPosition >= emojiPalettes.getTotalPageCountOfAllCategories()) {
            keyboardPager.setCurrentItem(pagerId, false);
        }
        // The flipper child index is the category id, so the flipper's child order has to match
        // the category ids.
        categoryFlipper.setDisplayedChild(categoryId);
        PreferenceUtils.setLastCategory(getContext(), categoryId);

        // The new category may need a different error message, or none.
        showError(getErrorState());
    }

    public void setSwitchActions(final KeyboardState.SwitchActions actions) {
        switchActions = actions;
    }

    public void commitText(final String text) {
        // The single-text form passes 0 and the text twice. When the error state is nonzero, the
        // message is shown and nothing is committed.
        int error = getErrorState();
        if (error == 0) {
            KeyboardSwitcher.getInstance().onVerticalsInput(0, -1, text, text);
        } else {
            showError(error);
        }
    }

    @Override
    public void commitTextWithCode(final String text, final int code) {
        int error = getErrorState();
        if (error == 0) {
            KeyboardSwitcher.getInstance().onVerticalsInput(0, code, text, text);
        } else {
            showError(error);
        }
    }

    @Override
    public void commitTextPair(final String text1, final String text2) {
        int error = getErrorState();
        if (error == 0) {
            KeyboardSwitcher.getInstance().onVerticalsInput(1, -1, text1, text2);
        } else {
            showError(error);
        }
    }

    @Override
    public void onEmptyAction() {
        int error = getErrorState();
        if (error == 0) {
            KeyboardSwitcher.getInstance().onVerticalsEmptyAction();
        } else {
            showError(error);
        }
    }

    @Override
    public void onLocationSelected(Place place) {
        this.place = place;

        a.a.a.c_2.a().d(new OnLocationSelectedEvent(place));
        KeyboardSwitcher.getInstance().onVerticalsLocationSelected();
        KeyboardSwitcher.getInstance().resetVerticalsInput();

        locationFlipper.setDisplayedChild(1);

        final String text = place.getId() > 0 ? place.getName() : place.getAddress();
        addressText.setText(text);
    }

    public void hideError() {
        // Hides the overlay and makes a click on it hide it again. This replaces the settings
        // listener set by showLocationsUnavailable.
        if (errorFrame != null) {
            errorFrame.setVisibility(GONE);
            errorFrame.setOnClickListener(this::onErrorClick);
        }
    }

    private void onErrorClick(View view) {
        hideError();
    }

    public void showOfflineError() {
        // The offline, denied and pictures messages set no click listener, so the overlay keeps
        // whichever one was set last. All show methods do nothing before inflation.
        if (errorFrame != null && errorText != null) {
            errorText.setText(R.string.verticals_error_offline);
            errorFrame.setVisibility(VISIBLE);
        }
    }

    public void showLocationsUnavailable() {
        if (errorFrame != null && errorText != null) {
            errorText.setText(R.string.verticals_error_locations_not_available);
            errorFrame.setVisibility(VISIBLE);
            // A click on this message opens the system location settings in a new task.
            errorFrame.setOnClickListener(this::onLocationSettingsClick);
        }
    }

    private void onLocationSettingsClick(View view) {
        final Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    public void showLocationsDenied() {
        if (errorFrame != null && errorText != null) {
            errorText.setText(R.string.verticals_error_locations_denied);
            errorFrame.setVisibility(VISIBLE);
        }
    }

    public void showPicturesDenied() {
        if (errorFrame != null && errorText != null) {
            errorText.setText(R.string.verticals_error_pictures_denied);
            errorFrame.setVisibility(VISIBLE);
        }
    }

    public int getErrorState() {
        // The checks run in order and the first match wins. Offline gives 1 for types 1, 2 and 3;
        // location off gives 2 for type 2; an ignored foreground package gives 3 for type 2 and 4
        // for type 1. Example: offline with location off on type 2 gives 1. Type 0 always gives 0.
        int verticalType = categories.getType();
        String foregroundApp = PreferenceUtils.getCurrentPackage(getContext());
        if (!PermissionChecker.isOnline(getContext()) && (verticalType == 2 || verticalType == 1 || verticalType == 3)) {
            return 1;
        }
        if (!PermissionChecker.isLocationEnabled(getContext()) && verticalType == 2) {
            return 2;
        }
        if (!TextUtils.isEmpty(foregroundApp) && ignoredApps.contains(foregroundApp)) {
            if (verticalType == 2) {
                return 3;
            }
            if (verticalType == 1) {
                return 4;
            }
        }
        return 0;
    }

    public void showError(int error) {
        // Each code maps to one message, and any other value, 0 included, hides the overlay.
        switch (error) {
            case 1:
                showOfflineError();
                return;
            case 2:
                showLocationsUnavailable();
                return;
            case 3:
                showLocationsDenied();
                return;
            case 4:
                showPicturesDenied();
                return;
            default:
                hideError();
                return;
        }
    }

    private void selectEmojiCategory(int category, boolean forced) {
        // Acts only on a real change, or when forced. The pager moves only if forced or if its
        // current page belongs to another category; when the page lookup returns null, the pager
        // isn't moved.
        if (emojiPalettes == null) {
            return;
        }
        if (emojiPalettes.getCurrentCategoryId() != category || forced) {
            emojiPalettes.setCurrentCategoryId(category);
            final int tabId = emojiPalettes.getTabIdFromCategoryId(category);
            final int pageIndex = emojiPalettes.getPageIdFromCategoryId(category);
            final Pair<Integer, Integer> p = emojiPalettes.getCategoryIdAndPageIdFromPagePosition(keyboardPager.getCurrentItem());
            final boolean differentCategory = p != null && p.first.intValue() != category;
            if (forced || differentCategory) {
                keyboardPager.setCurrentItem(pageIndex, false);
            }
            if (forced || emojiTabHost.getCurrentTab() != tabId) {
                emojiTabHost.setCurrentTab(tabId);
            }
        }
    }

    private List<Object> getRecentKeys() {
        // Recent emoji are read from the stored JSON string in the default shared preferences.
        return JsonUtils.jsonStrToList(GestureTrailSettings.readEmojiRecentKeys(
                PreferenceManager.getDefaultSharedPreferences(getContext())));
    }

    private void onEmojiTabsUpdated() {
    }

    @Override
    public void onKeyPressed(final Key key) {
        // Sends the press as soon as an emoji key goes down.
        final int primaryCode = key.getCode();
        keyboardActionListener.onPressKey(primaryCode, 0, true);
    }

    @Override
    public void onKeyReleased(final Key key) {
        // The adapter hears about the key and the current category page is saved before the input
        // is sent. Code -4 sends the key's output text and any other code sends the code; the
        // release is always sent last.
        pagerAdapter.notifyKey(key);

        emojiPalettes.saveLastTypedCategoryPage();

        final int primaryCode = key.getCode();
        if (primaryCode == -4) {
            keyboardActionListener.onTextInput(key.getOutputText());
        } else {
            keyboardActionListener.onCodeInput(primaryCode, -1, -1, false);
        }
        keyboardActionListener.onReleaseKey(primaryCode, false);
    }

    /**
     * Shared with the delete button. setKeyboardActionListener fills in its listener.
     */
    private RepeatTouchListener keyRepeatListener;

    public void resetPager() {
        // Resets the pager adapter, as onPageSelected does when the pager leaves page 0.
        pagerAdapter.reset();
    }
}
