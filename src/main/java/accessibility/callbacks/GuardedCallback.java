/*
 * Bundles several unrelated callbacks behind one object whose target field holds the collaborator
 * a role needs: a main-looper handler, a ClickCallback, a speech recognizer wrapper, a menu owner,
 * a bottom-sheet behavior, an accessibility policy or a string sink. Each instance method casts
 * target to the type its role expects without checking, so an instance may only be used through
 * the methods that match the constructor that built it. The flag field is shared state whose
 * meaning depends on the role. It is a reentrancy guard for menu closing and runOrPost, a choice
 * between two recognizers for speech events, the fallback answer for isRtl, and a switch for the
 * second inset set on window insets. The static helpers turn accessibility modes and element specs
 * into view properties.
 */
package accessibility.callbacks;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.bridge.MultiAdapter;

import codec.StringSink;

import div.CardPayload;
import div.DelegatingTagHolder;
import divview.Div2View;
import div.SeekBarAccessibility;

import core.CornerTypeException;

import expressions.Expression;
import app.resolve.DisplayContext;

import app.graphics.CompatInsets;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import policy.AccessibilityPolicy;

import schema.AccessibilityMode;
import schema.AccessibilityType;
import schema.ActionSpec;
import schema.ActionableSpec;
import schema.CaptionSpec;
import schema.ElementSpec;
import schema.GridSpec;
import schema.InputSettings;
import schema.InputSpec;
import schema.InteractiveSpec;
import schema.LabelSpec;
import schema.PagerSpec;
import schema.PickerSpec;

import app.jallezo.SpeechRecognizerWrapper;

import support.MainHandlerCallback;

import tasks.DeferredAction;

import util.IntHashing;

import views.SeekBarView;

import app.ui2.InputView;
import widgets.StaticView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.N_2;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.KbBottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Track;
import ru.yandex.speechkit.internal.SoundPlayerHelper;
import ru.yandex.speechkit.s_2;

public class GuardedCallback implements s_2,
      MenuPresenter.Callback, ViewUtils.OnApplyWindowInsetsListener
{
   /**
    * Untyped collaborator; its runtime type decides which methods can run, because each method
    * casts it blindly and a mismatch throws ClassCastException.
    */
   public final Object target;
    public boolean flag;

    /**
     * The main-looper handler is what runOrPost posts deferred actions to, so only instances built
     * here may call runOrPost.
     */
    public GuardedCallback() {
        this.target = new Handler(Looper.getMainLooper(), new MainHandlerCallback(1));
    }

    public GuardedCallback(final ClickCallback clickCallback, final boolean flag) {
        // Goes through the Object constructor first, then stores the flag that isRtl falls back
        // to.
        this(clickCallback);
        this.flag = flag;
    }

    public GuardedCallback(final Object target) {
        this.target = target;
    }

    public GuardedCallback(final Object target, final boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    public GuardedCallback(final SoundPlayerHelper a) {
        this.flag = false;
        this.target = a;
    }

    /**
     * Sink-backed instances start with flag true; reset clears it.
     */
    public GuardedCallback(final StringSink a) {
        this.target = a;
        this.flag = true;
    }

    public GuardedCallback(final boolean b, final AccessibilityPolicy a) {
        this.flag = b;
        this.target = a;
    }

    public static final void applyClassName(final GuardedCallback callback, final AccessibilityNodeInfoCompat info, final int role) {
        // The getClass call only forces a NullPointerException for a null callback; its result is
        // unused.
        callback.getClass();
        // The role is not switched on directly but first turned into an index by IntHashing; any
        // index outside 0 to 10 throws CornerTypeException.
        final int index = IntHashing.index(role);
        String s = "";
        switch (index) {
            case 0:
            // Indexes 0 and 5 leave the class name as the empty string.
            case 5: {
                break;
            }
            case 1: {
                s = "android.widget.Button";
                break;
            }
            case 2: {
                s = "android.widget.EditText";
                break;
            }
            case 3:
            case 10: {
                s = "android.widget.TextView";
                break;
            }
            case 4: {
                s = "android.widget.ImageView";
                break;
            }
            case 6: {
                s = "android.widget.SeekBar";
                break;
            }
            case 7: {
                s = "android.widget.Spinner";
                break;
            }
            case 8: {
                s = "android.widget.TabWidget";
                break;
            }
            case 9: {
                s = "androidx.viewpager.widget.ViewPager";
                break;
            }
            default: {
                throw new CornerTypeException(0);
            }
        }
        info.setClassName(s);
        // The heading check tests the raw role 4, not the translated index.
        if (4 == role) {
            info.setHeading(true);
        }
    }

    public static void applyAccessibilityMode(final View view, final AccessibilityMode mode, final Div2View divView, final boolean suppressInteraction) {
        final int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Ordinal 2 sets importance to 4, which hides the view and its descendants
                    // from accessibility services, and removes focus; an InputView is still made
                    // focusable in touch mode.
                    view.setImportantForAccessibility(4);
                    view.setFocusable(false);
                    if (view instanceof InputView) {
                        ((InputView) view).setFocusableInTouchMode(true);
                    }
                }
            } else {
                // Ordinal 1 marks the view important; with interaction suppressed it also loses
                // click, long-click and focus, otherwise it is focusable unless it is a
                // StaticView.
                view.setImportantForAccessibility(1);
                if (!suppressInteraction) {
                    view.setFocusable(!(view instanceof StaticView));
                } else {
                    view.setClickable(false);
                    view.setLongClickable(false);
                    view.setFocusable(false);
                }
            }
        } else {
            // Ordinal 0 leaves importance to the system and, like ordinal 1, makes any view except
            // a StaticView focusable.
            view.setImportantForAccessibility(0);
            view.setFocusable(!(view instanceof StaticView));
        }
        // Every ordinal, even one no branch handles, is recorded for the view in the Div2View map,
        // replacing any earlier mode stored for it.
        divView.accessibilityModes.put(view, mode);
    }

    // An element without any action is excluded from accessibility.
    public static AccessibilityMode resolveMode(final ElementSpec element) {
        // Only ActionableSpec and InteractiveSpec elements can be excluded; every other element
        // type falls through to DEFAULT.
        final boolean actionable = element instanceof ActionableSpec;
        AccessibilityMode mode = AccessibilityMode.EXCLUDE;
        final AccessibilityMode defaultMode = AccessibilityMode.DEFAULT;
        if (actionable) {
            // A non-null primary action gives DEFAULT at once; EXCLUDE needs the double-tap,
            // regular and long-tap lists all null or empty, so a single entry in any of them gives
            // DEFAULT.
            if (((ActionableSpec) element).action == null) {
                final ActionableSpec actionableSpec = (ActionableSpec) element;
                final Collection doubleTapActions = (Collection) actionableSpec.doubleTapActions;
                if (doubleTapActions == null || doubleTapActions.isEmpty()) {
                    final Collection actions = (Collection) actionableSpec.actions;
                    if (actions == null || actions.isEmpty()) {
                        final Collection longTapActions = (Collection) actionableSpec.longTapActions;
                        if (longTapActions == null || longTapActions.isEmpty()) {
                            return mode;
                        }
                    }
                }
            }
        } else if (element instanceof InteractiveSpec && ((InteractiveSpec) element).action == null) {
            // Same test as the ActionableSpec branch, applied to the InteractiveSpec fields.
            final InteractiveSpec interactiveSpec = (InteractiveSpec) element;
            final Collection doubleTapActions = (Collection) interactiveSpec.doubleTapActions;
            if (doubleTapActions == null || doubleTapActions.isEmpty()) {
                final Collection actions = (Collection) interactiveSpec.actions;
                if (actions == null || actions.isEmpty()) {
                    final Collection longTapActions = (Collection) interactiveSpec.longTapActions;
                    if (longTapActions == null || longTapActions.isEmpty()) {
                        return mode;
                    }
                }
            }
        }
        mode = defaultMode;
        return mode;
    }

    public void begin() {
    }

    public void end() {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsResult, final ViewUtils.RelativePadding initialPadding) {
        // Two inset sets are read: the first drives padding and margins, the second only feeds m_3
        // when flag is set.
        final Insets insets = windowInsetsResult.getInsets(7);
        final Insets secondaryInsets = windowInsetsResult.getInsets(32);
        final int top = insets.top;
        final KbBottomSheetBehavior bottomSheetBehavior = (KbBottomSheetBehavior) this.target;
        // The top inset is stored on the behavior on every pass, whatever options are enabled.
        bottomSheetBehavior.w = top;
        final boolean g = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.o) {
            // With o set, bottom padding becomes the system window bottom inset plus the initial
            // bottom padding, and the raw inset is also kept in v.
            paddingBottom = (bottomSheetBehavior.v = windowInsetsResult.getSystemWindowInsetBottom()) + initialPadding.bottom;
        }
        final boolean p = bottomSheetBehavior.p;
        final int left = insets.left;
        if (p) {
            // Start and end padding swap in right-to-left layouts; for example with initial end 16
            // and left inset 24, an RTL view gets left padding 40.
            paddingLeft = (g ? initialPadding.end : initialPadding.start) + left;
        }
        final boolean q = bottomSheetBehavior.q;
        final int right = insets.right;
        if (q) {
            paddingRight = (g ? initialPadding.start : initialPadding.end) + right;
        }
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        final boolean s = bottomSheetBehavior.s;
        // changed starts at 1 so a differing top margin keeps it set; on every other path it takes
        // marginChanged, so setLayoutParams runs only when some margin really changed.
        int changed = 1;
        int marginChanged;
        if (s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            marginChanged = 1;
        } else {
            marginChanged = 0;
        }
        if (bottomSheetBehavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
            marginChanged = 1;
        }
        if (bottomSheetBehavior.u) {
            final int topMargin = layoutParams.topMargin;
            final int insetTop = insets.top;
            if (topMargin != insetTop) {
                layoutParams.topMargin = insetTop;
            } else {
                changed = marginChanged;
            }
        } else {
            changed = marginChanged;
        }
        if (changed != 0) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is always kept as it was; only left, right and bottom can change.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        final boolean flag = this.flag;
        if (flag) {
            bottomSheetBehavior.m_3 = secondaryInsets.bottom;
        }
        // Q runs only when the bottom inset or the secondary inset was applied.
        if (bottomSheetBehavior.o || flag) {
            bottomSheetBehavior.Q();
        }
        // The insets are handed back unchanged.
        return windowInsetsResult;
    }

    @Override
    public void onCloseMenu(final MenuBuilder menu, final boolean b) {
        // flag blocks reentry: a nested call made while the popups are being dismissed returns at
        // once, so the owner is told only once per outer call.
        if (this.flag) {
            return;
        }
        this.flag = true;
        final N_2 owner = (N_2) this.target;
        // Closes the toolbar's overflow and submenu popups.
        owner.a.dismissPopupMenus();
        // The owner's b is told that the panel for feature 108 closed.
        owner.b.onPanelClosed(108, menu);
        this.flag = false;
    }

    @Override
    public void c() {
        // Every speech event returns silently once the wrapper is released.
        final SpeechRecognizerWrapper speechRecognizerWrapper = (SpeechRecognizerWrapper) this.target;
        if (speechRecognizerWrapper.released) {
            return;
        }
        // Recording start is forwarded only when flag is false, unlike most other events here,
        // which need flag true.
        if (!this.flag) {
            speechRecognizerWrapper.listener.onRecordingBegin();
        }
    }

    @Override
    public boolean onOpenSubMenu(final MenuBuilder menu) {
        ((N_2) this.target).b.onMenuOpened(108, menu);
        // Reports the submenu as handled after telling b that feature 108's menu opened.
        return true;
    }

    @Override
    public void e() {
        final SpeechRecognizerWrapper speechRecognizerWrapper = (SpeechRecognizerWrapper) this.target;
        if (speechRecognizerWrapper.released) {
            return;
        }
        // Speech detection reaches the listener only through the flag-true instance.
        if (this.flag) {
            speechRecognizerWrapper.listener.onSpeechDetected();
        }
    }

    @Override
    public void g(final ru.yandex.speechkit.Recognizer recognizer, final ru.yandex.speechkit.Error error) {
        Objects.toString(error);
        final SpeechRecognizerWrapper speechRecognizerWrapper = (SpeechRecognizerWrapper) this.target;
        if (speechRecognizerWrapper.released) {
            return;
        }
        // Errors are forwarded, with the wrapper itself, only by the flag-true instance.
        if (this.flag) {
            speechRecognizerWrapper.listener.onError(speechRecognizerWrapper, error);
        }
    }

    public void bindAccessibility(final View view, final ElementSpec element, final AccessibilityType type, final DisplayContext resolver) {
        final Context context = view.getContext();
        // When the policy is disabled for the view's context nothing is touched, not even the
        // delegate.
        if (!((AccessibilityPolicy) this.target).isEnabled(context)) {
            return;
        }
        // The existing delegate is read first so it can be reused or wrapped rather than lost.
        AccessibilityDelegateCompat delegate = ViewCompat.getAccessibilityDelegate(view);
        final int ordinal = type.ordinal();
        // Role starts at 1, which ordinal 0 and any element matching no rule keep; the other
        // explicit types map to fixed roles, and an ordinal past 9 throws CornerTypeException.
        int role = 1;
        switch (ordinal) {
            case 0:
                break;
            case 1:
                role = 2;
                break;
            case 2:
                role = 5;
                break;
            case 3:
                role = 11;
                break;
            case 4:
                role = 3;
                break;
            case 5:
                role = 4;
                break;
            case 6:
                role = 9;
                break;
            case 7:
                role = 6;
                break;
            case 8:
                role = 8;
                break;
            case 9:
                // Derive the role from the element itself.
                if (element instanceof CaptionSpec) {
                    role = 3;
                    break;
                }
                if (element instanceof LabelSpec) {
                    role = 11;
                    break;
                }
                if (element instanceof PagerSpec) {
                    role = 9;
                    break;
                }
                if (element instanceof PickerSpec) {
                    role = 8;
                    break;
                }
                if (element instanceof GridSpec) {
                    role = 7;
                    break;
                }
                actionableCheck: {
                    // An ActionableSpec becomes role 5 when it has a primary action, a default
                    // action whose isEnabled evaluates true, or any regular or long-tap action
                    // whose isEnabled evaluates true against the resolver.
                    if (element instanceof ActionableSpec) {
                        if (((ActionableSpec) element).action != null) {
                            role = 5;
                            break;
                        }
                        final ActionableSpec actionableSpec = (ActionableSpec) element;
                        final ActionSpec defaultAction = actionableSpec.defaultAction;
                        if (defaultAction != null) {
                            final Expression isEnabled = defaultAction.isEnabled;
                            if (isEnabled != null && (Boolean) isEnabled.evaluate(resolver)) {
                                role = 5;
                                break;
                            }
                        }
                        final List actions = actionableSpec.actions;
                        actionsCheck: {
                            if (actions != null) {
                                final Iterable iterable = (Iterable) actions;
                                // An empty collection is skipped without an iterator; the loop
                                // stops at the first enabled action, and running out of actions
                                // moves on to the long-tap list.
                                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                    final Iterator iterator = iterable.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break actionsCheck;
                                        }
                                    } while (!(Boolean) ((ActionSpec) iterator.next()).isEnabled.evaluate(resolver));
                                    role = 5;
                                    break;
                                }
                            }
                        }
                        final List longTapActions = actionableSpec.longTapActions;
                        if (longTapActions != null) {
                            final Iterable iterable = (Iterable) longTapActions;
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                final Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        // Running out of long-tap actions leaves the labeled block
                                        // and falls through to the input check with role still 1.
                                        break actionableCheck;
                                    }
                                } while (!(Boolean) ((ActionSpec) iterator.next()).isEnabled.evaluate(resolver));
                                role = 5;
                                break;
                            }
                        }
                    }
                }
                // An InputSpec with a non-null settings value becomes role 10, otherwise it keeps
                // 1; an ActionableSpec reaches this check only when none of its actions is
                // enabled.
                if (element instanceof InputSpec) {
                    final InputSettings settings = ((InputSpec) element).settings;
                    if ((settings != null ? settings.value : null) != null) {
                        role = 10;
                    }
                }
                break;
            default:
                throw new CornerTypeException(0);
        }
        // A SeekBarView with role 6 gets a fresh SeekBarAccessibility in place of any delegate; an
        // existing DelegatingTagHolder is reused with a new CardPayload; any other delegate,
        // including none, is wrapped in a new DelegatingTagHolder.
        if (role == 6 && view instanceof SeekBarView) {
            delegate = new SeekBarAccessibility((SeekBarView) view);
        } else if (delegate instanceof DelegatingTagHolder) {
            ((DelegatingTagHolder) delegate).infoCallback = new CardPayload(this, role, 0);
        } else {
            delegate = new DelegatingTagHolder(delegate, new CardPayload(this, role, 1), null, 4);
        }
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    @Override
    public void i() {
        final SpeechRecognizerWrapper speechRecognizerWrapper = (SpeechRecognizerWrapper) this.target;
        if (speechRecognizerWrapper.released) {
            return;
        }
        // Speech end reaches the listener only through the flag-true instance.
        if (this.flag) {
            speechRecognizerWrapper.listener.onSpeechEnded();
        }
    }

    @Override
    public void j(final ru.yandex.speechkit.Recognizer recognizer) {
        final SpeechRecognizerWrapper speechRecognizerWrapper = (SpeechRecognizerWrapper) this.target;
        if (speechRecognizerWrapper.released) {
            return;
        }
        // Readiness is reported, with the wrapper, only by the flag-true instance.
        if (this.flag) {
            speechRecognizerWrapper.listener.onPrepared(speechRecognizerWrapper);
        }
    }

    public boolean getFlag() {
        return this.flag;
    }

    // Returns whether the text is right-to-left, judged by its first strong directional character.
    public boolean isRtl(final CharSequence sequence, final int length) {
        final boolean rtl = true;
        // Requires a non-null sequence and a length from 0 up to the sequence's own length.
        if (sequence == null || length < 0 || sequence.length() - length < 0) {
            throw new IllegalArgumentException();
        }
        // Instances with no ClickCallback target read no text at all and answer with flag.
        if ((ClickCallback) this.target == null) {
            return getFlag();
        }
        // state 2 means undecided, 0 right-to-left and 1 left-to-right; the loop stops at the
        // first character that settles it.
        int state = 2;
        for (int index = 0; index < length && state == 2; index++) {
            final byte directionality = Character.getDirectionality(sequence.charAt(index));
            final GuardedCallback ltr = GuardedCallbacks.LTR;
            // Strong left-to-right characters (0) and the left-to-right embedding and override
            // marks (14, 15) fall through to state 1; strong right-to-left characters (1, 2) and
            // their marks (16, 17) give 0; anything else keeps scanning.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        // For example, a digit followed by a Hebrew letter keeps scanning past the digit, then the
        // letter's directionality 1 gives true; text with no deciding character returns flag.
        return state != 0 ? state != 1 ? getFlag() : false : rtl;
    }

    public void reset() {
        this.flag = false;
    }

    /**
     * Byte, short, int and long writes all widen to long and share the sink's writeLongValue.
     */
    public void writeByte(final byte b) {
        ((StringSink) this.target).writeLongValue(b);
    }

    @Override
    public void p(final float n) {
        final SpeechRecognizerWrapper speechRecognizerWrapper = (SpeechRecognizerWrapper) this.target;
        if (speechRecognizerWrapper.released) {
            return;
        }
        if (this.flag) {
            // Power levels are forwarded only by the flag-true instance.
            speechRecognizerWrapper.listener.onPowerUpdated(n);
        }
    }

    @Override
    public void q(final Recognition recognition, final boolean b) {
        recognition.getBestResultText();
        final SpeechRecognizerWrapper speechRecognizerWrapper = (SpeechRecognizerWrapper) this.target;
        if (speechRecognizerWrapper.released) {
            return;
        }
        final boolean flag = this.flag;
        final MultiAdapter listener = speechRecognizerWrapper.listener;
        // Partial results (b false) are forwarded only by the flag-true instance; final results
        // are handled by both.
        if (flag && !b) {
            listener.onRecognitionResult(recognition, false);
        }
        if (b) {
            ru.yandex.speechkit.Recognizer recognizer;
            // flag picks the recognizer this instance serves, delegate when true and
            // onlineRecognizer when false; it is cancelled, the final result reported, and
            // recording restarted unless the wrapper was released in between.
            if (flag) {
                recognizer = speechRecognizerWrapper.delegate;
            }
            else {
                recognizer = speechRecognizerWrapper.onlineRecognizer;
            }
            recognizer.cancel();
            listener.onRecognitionResult(recognition, true);
            if (!speechRecognizerWrapper.released) {
                recognizer.startRecording();
            }
        }
    }

    public void writeChar(final char c) {
        ((StringSink) this.target).writeChar(c);
    }

    public void writeInt(final int n) {
        ((StringSink) this.target).writeLongValue(n);
    }

    public void writeLong(final long n) {
        ((StringSink) this.target).writeLongValue(n);
    }

    @Override
    public void u() {
        final SpeechRecognizerWrapper speechRecognizerWrapper = (SpeechRecognizerWrapper) this.target;
        if (speechRecognizerWrapper.released) {
            return;
        }
        if (!this.flag) {
            speechRecognizerWrapper.listener.getClass();
        }
    }

    /**
     * writeChars forwards to the sink's writeString, while writeString forwards to writeName.
     */
    public void writeChars(final String s) {
        ((StringSink) this.target).writeString(s);
    }

    public void writeShort(final short n) {
        ((StringSink) this.target).writeLongValue(n);
    }

    public void writeString(final String s) {
        ((StringSink) this.target).writeName(s);
    }

    @Override
    public void y(final Track track) {
        final SpeechRecognizerWrapper speechRecognizerWrapper = (SpeechRecognizerWrapper) this.target;
        if (speechRecognizerWrapper.released) {
            return;
        }
        if (this.flag) {
            speechRecognizerWrapper.listener.getClass();
        }
    }

    /**
     * The action runs inline on the caller's thread unless one is already running or b forces
     * deferral; then it is posted as message 1 to the main-looper handler, so a nested call from
     * inside a running action is queued rather than recursing.
     */
    public synchronized void runOrPost(final DeferredAction deferredAction, final boolean b) {
        if (this.flag || b) {
            ((Handler) this.target).obtainMessage(1, (Object) deferredAction).sendToTarget();
            return;
        }
        // flag marks an inline run in progress and is cleared once run returns.
        this.flag = true;
        deferredAction.run();
        this.flag = false;
    }
}
