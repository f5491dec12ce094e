/*
 * Carries the suggestion settings state and callbacks into one of two composable calls, chosen by
 * which constructor built the object. Both constructors take the same thirteen MutableState values
 * and eleven Function1 callbacks in the same order. The first adds a trailing Callback and sets
 * variant 0; the second leads with PaddingValues and sets variant 1. invoke casts its first
 * argument to Composer, then for variant 0 passes everything plus the Callback to d_2.n, and
 * otherwise passes the PaddingValues first to d_2.p. Both paths return Unit, so the object serves
 * as a two-argument composable lambda.
 */
package app.sequence;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;

import com.yandex.passport.data.network.core.d_2;

public final class SuggestPanelContent implements Function2 {

   // Fields used in both branches
    public final MutableState suggestState;
    /**
     * Like every MutableState field, this one is passed by position to d_2.n and d_2.p, so the
     * field order must match the argument order; two same-typed arguments can be swapped without
     * any compile error.
     */
    public final MutableState suggestEnabledState;
    public final MutableState emojiState;
    public final MutableState emailState;
    public final MutableState contactsState;
    public final MutableState scrollableState;
    public final MutableState expandableState;
    public final MutableState languageState;
    public final MutableState autoSuggestState;
    public final MutableState aliceState;
    public final MutableState aliceContent;
    public final MutableState contactsStateValue;
    public final MutableState navigationState;
    /**
     * The eleven Function1 fields follow the thirteen states in the field list, in both
     * constructors and at both call sites, and they keep the same order in each place.
     */
    public final Function1 suggestContent;
    public final Function1 scrollableContent;
    public final Function1 expandableStateValue;
    public final Function1 expandableContent;
    public final Function1 languageStateValue;
    public final Function1 languageContent;
    public final Function1 autoSuggestStateValue;
    public final Function1 autoSuggestContent;
    public final Function1 navigationStateValue;
    public final Function1 navigationContent;
    public final Function1 emailContent;
    /**
     * invoke passes this through w_2.E. The default branch first ORs in 1, so bit 0 is set there:
     * for example, 6 becomes 7 and 7 stays 7.
     */
    public final int flags;

    // Branch discriminator
    public final int variant;

    // Callback in the first branch, settings key in the second
    public final Object arg;

    @Override
    public Object invoke(Object composerObj, Object intArg) {
        // Both branches return this same Unit, so callers get nothing back beyond the side effects
        // of the composable call.
        Unit unit = Unit.INSTANCE;
        // Throws ClassCastException if the first argument is not a Composer. The second argument
        // is checked only by a cast to Integer followed by getClass, which throws
        // ClassCastException for other types and NullPointerException for null.
        Composer composer = (Composer) composerObj;
        ((Integer) intArg).getClass();

        // Any variant other than 0 takes the default branch, which casts arg to PaddingValues.
        switch (variant) {
            case 0: {

                // Variant 0 passes w_2.E(1) as an extra argument ahead of the value derived from
                // flags; the default branch has no such argument.
                int i = w_2.E(1);
                int changedFlags = w_2.E(flags);

                // Arguments follow field order, then the Callback from arg, the composer and the
                // two computed ints. Only the first constructor sets variant 0 and it stores a
                // Callback in arg, so this cast holds for objects it built.
                d_2.n(
                        suggestState,
                        suggestEnabledState,
                        emojiState,
                        emailState,
                        contactsState,
                        scrollableState,
                        expandableState,
                        languageState,
                        autoSuggestState,
                        aliceState,
                        aliceContent,
                        contactsStateValue,
                        navigationState,
                        suggestContent,
                        scrollableContent,
                        expandableStateValue,
                        expandableContent,
                        languageStateValue,
                        languageContent,
                        autoSuggestStateValue,
                        autoSuggestContent,
                        navigationStateValue,
                        navigationContent,
                        emailContent,
                        (Callback) arg,
                        composer,
                        i,
                        changedFlags
                );
                return unit;

            }
            default: {

                // OR with 1 sets the lowest bit: for flags 4 the value passed to w_2.E is 5, and
                // for flags 5 it stays 5.
                int changedFlags = w_2.E(flags | 1);

                // Here PaddingValues leads the argument list, unlike variant 0 where the Callback
                // trails. Only the second constructor stores a PaddingValues in arg, and it sets
                // variant 1, so the cast holds for objects it built.
                d_2.p(
                        (PaddingValues) arg,
                        suggestState,
                        suggestEnabledState,
                        emojiState,
                        emailState,
                        contactsState,
                        scrollableState,
                        expandableState,
                        languageState,
                        autoSuggestState,
                        aliceState,
                        aliceContent,
                        contactsStateValue,
                        navigationState,
                        suggestContent,
                        scrollableContent,
                        expandableStateValue,
                        expandableContent,
                        languageStateValue,
                        languageContent,
                        autoSuggestStateValue,
                        autoSuggestContent,
                        navigationStateValue,
                        navigationContent,
                        emailContent,
                        composer,
                        changedFlags
                );
                return unit;

            }
        }
    }
     /**
         * @brief Constructor for the first param set, taking a callback.
          */
        public SuggestPanelContent(
                final MutableState suggestState,
                final MutableState suggestEnabledState,
                final MutableState emojiState,
                final MutableState emailState,
                final MutableState contactsState,
                final MutableState scrollableState,
                final MutableState expandableState,
                final MutableState languageState,
                final MutableState autoSuggestState,
                final MutableState aliceState,
                final MutableState aliceContent,
                final MutableState contactsStateValue,
                final MutableState navigationState,
                final Function1 suggestContent,
                final Function1 scrollableContent,
                final Function1 expandableStateValue,
                final Function1 expandableContent,
                final Function1 languageStateValue,
                final Function1 languageContent,
                final Function1 autoSuggestStateValue,
                final Function1 autoSuggestContent,
                final Function1 navigationStateValue,
                final Function1 navigationContent,
                final Function1 emailContent,
                final Callback arg,
                final int flags,
                final int extra
        ) {
            // Fixing variant at 0 routes invoke to the d_2.n branch, which casts arg back to
            // Callback.
            this.variant = 0;
            this.suggestState = suggestState;
            this.suggestEnabledState = suggestEnabledState;
            this.emojiState = emojiState;
            this.emailState = emailState;
            this.contactsState = contactsState;
            this.scrollableState = scrollableState;
            this.expandableState = expandableState;
            this.languageState = languageState;
            this.autoSuggestState = autoSuggestState;
            this.aliceState = aliceState;
            this.aliceContent = aliceContent;
            this.contactsStateValue = contactsStateValue;
            this.navigationState = navigationState;
            this.suggestContent = suggestContent;
            this.scrollableContent = scrollableContent;
            this.expandableStateValue = expandableStateValue;
            this.expandableContent = expandableContent;
            this.languageStateValue = languageStateValue;
            this.languageContent = languageContent;
            this.autoSuggestStateValue = autoSuggestStateValue;
            this.autoSuggestContent = autoSuggestContent;
            this.navigationStateValue = navigationStateValue;
            this.navigationContent = navigationContent;
            this.emailContent = emailContent;
            // Stored as Object; invoke recovers it with a cast that holds because this constructor
            // sets variant 0.
            this.arg = arg;
            this.flags = extra;
        }

        /**
         * @brief Constructor for the second param set, taking a settings key.
         */
        public SuggestPanelContent(
                final PaddingValues arg,
                final MutableState suggestState,
                final MutableState suggestEnabledState,
                final MutableState emojiState,
                final MutableState emailState,
                final MutableState contactsState,
                final MutableState scrollableState,
                final MutableState expandableState,
                final MutableState languageState,
                final MutableState autoSuggestState,
                final MutableState aliceState,
                final MutableState aliceContent,
                final MutableState contactsStateValue,
                final MutableState navigationState,
                final Function1 suggestContent,
                final Function1 scrollableContent,
                final Function1 expandableStateValue,
                final Function1 expandableContent,
                final Function1 languageStateValue,
                final Function1 languageContent,
                final Function1 autoSuggestStateValue,
                final Function1 autoSuggestContent,
                final Function1 navigationStateValue,
                final Function1 navigationContent,
                final Function1 emailContent,
                final int flags
        ) {
            // Variant 1 reaches the default branch, which casts arg back to PaddingValues. flags is
            // stored unchanged.
            this.variant = 1;
            // arg holds a PaddingValues rather than a Callback, and variant 1 keeps invoke away
            // from the Callback cast.
            this.arg = arg;
            this.suggestState = suggestState;
            this.suggestEnabledState = suggestEnabledState;
            this.emojiState = emojiState;
            this.emailState = emailState;
            this.contactsState = contactsState;
            this.scrollableState = scrollableState;
            this.expandableState = expandableState;
            this.languageState = languageState;
            this.autoSuggestState = autoSuggestState;
            this.aliceState = aliceState;
            this.aliceContent = aliceContent;
            this.contactsStateValue = contactsStateValue;
            this.navigationState = navigationState;
            this.suggestContent = suggestContent;
            this.scrollableContent = scrollableContent;
            this.expandableStateValue = expandableStateValue;
            this.expandableContent = expandableContent;
            this.languageStateValue = languageStateValue;
            this.languageContent = languageContent;
            this.autoSuggestStateValue = autoSuggestStateValue;
            this.autoSuggestContent = autoSuggestContent;
            this.navigationStateValue = navigationStateValue;
            this.navigationContent = navigationContent;
            this.emailContent = emailContent;
            this.flags = flags;
        }
}
