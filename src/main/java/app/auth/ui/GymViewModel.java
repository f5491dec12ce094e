/*
 * Runs a typing-practice flow. onAction receives UI actions, checks typed text against the current
 * step's prompt, moves through the steps and the feedback pages, and publishes each change as a
 * new UiState in a MutableStateFlow exposed read-only as state. One-off effects such as dismiss,
 * share or haptic go into the same state through emitEffect; the UI acts on them and sends Reset
 * to clear the slot. currentStep, 1 or 2, is the counter that AnalyticsTracker turns into source
 * story or repeat.
 */
package app.auth.ui;

import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.StateFlowKt;
import android.os.SystemClock;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.onboarding.EducationRepository;
import app.onboarding.SwipeFinishedCoroutine;
import app.ui.helpers.UiHelpers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Collections;
import java.util.Locale;

public final class GymViewModel extends ViewModel {
    /**
     * Supplies the prompt texts for the four typing steps, in step order: primary, secondary,
     * tertiary and quaternary.
     */
    public final Descriptor dependencies;

    public final AnalyticsTracker analytics;
    public final EducationRepository resultNavigator;
    /**
     * Starts at 1 and becomes 2 once the repeat action jumps straight to the last step; every
     * education event passes it as its source.
     */
    public int currentStep;

    public final MutableStateFlow<UiState> mutableState;

    public final StateFlow state;

    public GymViewModel(Descriptor dependencies, AnalyticsTracker analyticsTracker, EducationRepository resultNavigator) {
        this.dependencies = dependencies;
        this.analytics = analyticsTracker;
        this.resultNavigator = resultNavigator;
        this.currentStep = 1;
        // The first page is a LinkAction built from empty text and dependencies.primary;
        // updateWord later replaces the empty text with the typed prefix.
        this.mutableState = StateFlowKt.MutableStateFlow(new UiState(new LinkAction("", dependencies.primary, false), 0, null));
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    // Typing speed in words per minute since the given start time
    public static int perMinuteRate(int i2, long j) {
        // Uses the uptime clock, which stops in deep sleep and ignores wall-clock changes; j must
        // come from the same clock, and updateWord supplies it that way.
        long uptimeMillis = SystemClock.uptimeMillis();
        DurationUnit millis = DurationUnit.MILLISECONDS;
        long elapsed = ca.a_2.f(X0.a_2.e0(uptimeMillis, millis), ca.a_2.h(j));
        DurationUnit minutes = DurationUnit.MINUTES;
        // The low bit of elapsed picks the unit, 0 for nanoseconds and 1 for milliseconds, and the
        // remaining bits hold the magnitude, which is converted to minutes. The sentinels ca.a_2.b
        // and ca.a_2.c divide to 0. Example: i2 = 30 over half a minute gives 60. A zero-minute
        // span gives infinity, which the int cast turns into Integer.MAX_VALUE, or NaN and so 0
        // when i2 is 0. updateWord passes a string length as i2, so the result counts characters.
        return (int) (i2 / (elapsed == ca.a_2.b ? Double.POSITIVE_INFINITY
                : elapsed == ca.a_2.c ? Double.NEGATIVE_INFINITY
                : UiHelpers.convertUnit(elapsed >> 1, ((int) elapsed & 1) == 0 ? DurationUnit.NANOSECONDS : millis, minutes)));
    }

    public static String normalizeWord(String str) {
        // Makes the comparison ignore case and non-breaking spaces. Locale.ROOT keeps lowercasing
        // the same under every device locale, so rules such as the Turkish dotless i do not apply.
        return str.replace('\u00a0', ' ').toLowerCase(Locale.ROOT);
    }

    public final void onBack() {
        emitEffect(Dismiss.INSTANCE);
    }

    public final void onAction(StoriesContent action) {
        boolean z = action instanceof StringKey;
        MutableStateFlow stateFlow = this.mutableState;
        AnalyticsTracker analyticsTracker = this.analytics;
        // Typed text is checked against the prompt on a typing step and becomes the feedback text
        // on a ResourceAction page; on any other page it is ignored.
        if (z) {
            String str = ((StringKey) action).value;
            GymState gymState4 = ((UiState) stateFlow.getValue()).page;
            if (gymState4 instanceof GymStepState) {
                GymState currentPage = ((UiState) stateFlow.getValue()).page;
                GymStepState gymStepState = currentPage instanceof GymStepState ? (GymStepState) currentPage : null;
                if (gymStepState != null) {
                    // A full match is marked successful from a coroutine on the view-model scope,
                    // not inline.
                    if (normalizeWord(gymStepState.getPrompt()).equals(normalizeWord(str))) {
                        coroutines2.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new WordUpdateCoroutine(this, gymStepState, str, null), 3);
                    } else if (normalizeWord(gymStepState.getPrompt()).startsWith(normalizeWord(str))) {
                        updateWord(gymStepState, str, false);
                    } else {
                        kotlin.Pair[] pairs = new kotlin.Pair[3];
                        // Reports only the part typed beyond the current answer: answer "hel" and
                        // typed "helx" give "x". min keeps substring in range when the typed text
                        // is shorter.
                        String strSubstring = str.substring(Math.min(gymStepState.getAnswer().length(), str.length()));
                        pairs[0] = new kotlin.Pair("screen", "task");
                        pairs[1] = new kotlin.Pair("step", Integer.valueOf(gymStepState.step));
                        pairs[2] = new kotlin.Pair("word", strSubstring);
                        analyticsTracker.logEducationEvent(this.currentStep, "gym_step_error", kotlin.collections.MapsKt.mapOf(pairs));
                        emitEffect(Haptic.INSTANCE);
                    }
                }
            } else if (gymState4 instanceof ResourceAction) {
                GymState currentPage = ((UiState) stateFlow.getValue()).page;
                ResourceAction resourceAction = currentPage instanceof ResourceAction ? (ResourceAction) currentPage : null;
                if (resourceAction != null) {
                    Object value;
                    // Read, build the copy, then compareAndSet, retried until no other writer
                    // changed the state in between; every state write below uses the same loop
                    // shape.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, UiState.copy((UiState) value, new ResourceAction(str), 0, null, 6)));
                }
            }
        } else if (action.equals(Reset.INSTANCE)) {
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, UiState.copy((UiState) value, null, 0, null, 3)));
        } else if (action.equals(ElementConfig.INSTANCE)) {
            onBack();
        } else {
            F9.y_2 emptyMap = F9.y_2.a;
            // Feedback flow: this action opens the screen, the two vote actions lead either to a
            // free-text page or straight to ObjectSpec, and NavigationRowContent reports the text
            // and shows FeedbackSent.
            if (action.equals(AutoLoginContinuation.INSTANCE)) {
                analyticsTracker.logEducationEvent(this.currentStep, "gym_feedback_screen_opened", emptyMap);
                Object value2;
                do {
                    value2 = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value2, UiState.copy((UiState) value2, FeedbackScreen.INSTANCE, 0, null, 6)));
            } else if (action.equals(TryAutoLoginContinuation.INSTANCE)) {
                Descriptor descriptor = this.dependencies;
                // Repeat run: the counter moves to 2 so later events carry source repeat, and the
                // flow jumps to the last typing step, which is logged as step 4.
                this.currentStep = 2;
                ExtendedAction extendedAction2 = new ExtendedAction(descriptor.quaternary);
                analyticsTracker.logGymStepOpened(this.currentStep, 4);
                Object value3;
                do {
                    value3 = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value3, UiState.copy((UiState) value3, extendedAction2, 0, null, 4)));
            } else if (action.equals(ClickCallback.INSTANCE)) {
                onBack();
            } else if (action.equals(ElementType.INSTANCE)) {
                analyticsTracker.logEducationEvent(this.currentStep, "gym_share_clicked", emptyMap);
                emitEffect(Share.INSTANCE);
            } else if (action.equals(ButtonsHolder.INSTANCE)) {
                onBack();
            } else if (action.equals(NegativeFeedback.INSTANCE)) {
                // A dislike opens a ResourceAction with empty text, which the StringKey branch
                // fills in as the user types.
                analyticsTracker.logEducationEvent(this.currentStep, "gym_feedback_screen_voted", Collections.singletonMap("is_liked", Boolean.FALSE));
                Object value4;
                do {
                    value4 = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value4, UiState.copy((UiState) value4, new ResourceAction(""), 0, null, 6)));
            } else if (action.equals(CardPayload.INSTANCE)) {
                analyticsTracker.logEducationEvent(this.currentStep, "gym_feedback_screen_voted", Collections.singletonMap("is_liked", Boolean.TRUE));
                Object value5;
                do {
                    value5 = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value5, UiState.copy((UiState) value5, ObjectSpec.INSTANCE, 0, null, 6)));
            } else if (action.equals(FullscreenElement.INSTANCE)) {
                onBack();
            } else if (action.equals(NavigationRowContent.INSTANCE)) {
                // Reports the typed feedback, or an empty string when the page is not a
                // ResourceAction or its name is null.
                GymState gymState5 = ((UiState) stateFlow.getValue()).page;
                ResourceAction resourceAction2 = gymState5 instanceof ResourceAction ? (ResourceAction) gymState5 : null;
                String str2 = "";
                if (resourceAction2 != null) {
                    String name = resourceAction2.name;
                    if (name != null) {
                        str2 = name;
                    }
                }
                analyticsTracker.logEducationEvent(this.currentStep, "gym_feedback_sent", Collections.singletonMap("feedback", str2));
                Object value6;
                do {
                    value6 = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value6, UiState.copy((UiState) value6, FeedbackSent.INSTANCE, 0, null, 6)));
            } else if (action.equals(ConfigHolder.INSTANCE)) {
                Descriptor descriptor = this.dependencies;
                GymState gymState6 = ((UiState) stateFlow.getValue()).page;
                GymStepState gymStepState2 = gymState6 instanceof GymStepState ? (GymStepState) gymState6 : null;
                if (gymStepState2 != null) {
                    Object value7;
                    UiState uiState13;
                    GymState gymState3;
                    int speed;
                    do {
                        value7 = stateFlow.getValue();
                        uiState13 = (UiState) value7;
                        if (gymStepState2 instanceof LinkAction) {
                            gymState3 = new ButtonAction("", descriptor.secondary, false);
                            speed = 0;
                        } else if (gymStepState2 instanceof ButtonAction) {
                            gymState3 = new DeepLinkAction("", descriptor.tertiary, false);
                            speed = 0;
                        } else if (!(gymStepState2 instanceof DeepLinkAction)) {
                            if (!(gymStepState2 instanceof ExtendedAction)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            gymState3 = KeyboardFragment.INSTANCE;
                            speed = ((ExtendedAction) gymStepState2).speed;
                        } else {
                            gymState3 = new ExtendedAction(descriptor.quaternary);
                            speed = 0;
                        }
                        // A new typing step logs its number as opened. Reaching the result page
                        // instead starts SwipeFinishedCoroutine on the IO dispatcher in the
                        // repository's own scope and logs the result screen.
                        if (gymState3 instanceof GymStepState) {
                            analyticsTracker.logGymStepOpened(this.currentStep, ((GymStepState) gymState3).step);
                        } else {
                            EducationRepository educationRepository = this.resultNavigator;
                            coroutines2.CoroutineLauncher.launch(educationRepository.scope, kotlinx.coroutines.Dispatchers.getIO(), new SwipeFinishedCoroutine(educationRepository, null), 2);
                            analyticsTracker.logEducationEvent(this.currentStep, "gym_result_screen_opened", emptyMap);
                        }
                    } while (!stateFlow.compareAndSet(value7, UiState.copy(uiState13, gymState3, speed, null, 4)));
                }
            } else if (action.equals(AccountRepository.INSTANCE)) {
                // Initial action sent by EventDispatchCoroutine: it logs the start screen and step
                // 1.
                analyticsTracker.logEducationEvent(this.currentStep, "gym_start_screen_opened", emptyMap);
                analyticsTracker.logGymStepOpened(this.currentStep, 1);
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    public final void emitEffect(Environment2 effect) {
        MutableStateFlow stateFlow;
        Object value;
        // The effect stays in state until Reset or another effect replaces it, so a collector that
        // reads state late still sees it.
        do {
            stateFlow = this.mutableState;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, UiState.copy((UiState) value, null, 0, effect, 3)));
    }

    public final void updateWord(GymStepState step, String word, boolean isSuccess) {
        MutableStateFlow stateFlow;
        Object value;
        UiState uiState;
        GymStepState updatedStep;
        do {
            stateFlow = this.mutableState;
            value = stateFlow.getValue();
            uiState = (UiState) value;
            // Shows the prompt's own prefix at the typed length, keeping the prompt's case and
            // spaces. Callers reach this only after the normalized prompt equals or starts with
            // the normalized word.
            String strSubstring = step.getPrompt().substring(0, word.length());
            if (step instanceof LinkAction) {
                LinkAction linkAction = (LinkAction) step;
                updatedStep = new LinkAction(strSubstring, linkAction.url, isSuccess);
            } else if (step instanceof ButtonAction) {
                ButtonAction buttonAction = (ButtonAction) step;
                updatedStep = new ButtonAction(strSubstring, buttonAction.url, isSuccess);
            } else if (step instanceof DeepLinkAction) {
                DeepLinkAction deepLinkAction = (DeepLinkAction) step;
                updatedStep = new DeepLinkAction(strSubstring, deepLinkAction.url, isSuccess);
            } else {
                if (!(step instanceof ExtendedAction)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                ExtendedAction extendedAction = (ExtendedAction) step;
                String str = extendedAction.label;
                long j;
                // When ba.k_2.y0 holds for the label, PollingContinuation is launched and the
                // current uptime becomes the start time; otherwise the stored expiry value is used
                // as the start.
                if (ba.k_2.y0(str)) {
                    coroutines2.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PollingContinuation(this, null), 3);
                    j = X0.a_2.e0(SystemClock.uptimeMillis(), DurationUnit.MILLISECONDS);
                } else {
                    j = extendedAction.expiry;
                }
                // The rate divides the label's length, not the typed text's length, by the elapsed
                // minutes.
                updatedStep = ExtendedAction.copy(extendedAction, strSubstring, isSuccess, perMinuteRate(str.length(), j), j, 2);
            }
        } while (!stateFlow.compareAndSet(value, UiState.copy(uiState, updatedStep, 0, null, 6)));
    }
}
