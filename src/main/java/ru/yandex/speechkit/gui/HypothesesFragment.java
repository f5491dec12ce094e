/*
 * Shows the recognizer's alternative hypotheses as a list, bolding in each row the character
 * positions where it differs from the other hypotheses. onCreateView trims the hypotheses passed
 * in the arguments, strips a trailing dot and compares every pair position by position to build
 * spannable rows. When settings name a retry hot word, it also prepares a phrase spotter for it.
 * onResume starts the spotter if microphone permission is granted and installs one
 * ListSheetTouchListener on the list and title; onPause stops the spotter and drops the listener.
 * onDestroyView grows the overlay to the maximum popup height when it is not already there, then
 * clears the view references.
 */
package ru.yandex.speechkit.gui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import compat.ReceiverRegistrar;
import settings.RecognizerSettings;
import sound.SoundPlayer;
import com.yandex.passport.common.util.CommonUtils2;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import ru.yandex.speechkit.EventLoggerProvider;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.R;
import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.SoundFormat;
import ru.yandex.speechkit.internal.SKLog;

public final class HypothesesFragment extends androidx.fragment.app.Fragment {
    /**
     * Rebuilt by setupTouchListener on each resume and set to null on pause and on view
     * destruction; setupTouchListener reads its height fields before replacing it.
     */
    public ListSheetTouchListener touchListener;
    /**
     * Exists only when settings name a retry activation model; it is prepared in onCreateView,
     * started in onResume and stopped in onPause.
     */
    public ru.yandex.speechkit.PhraseSpotter phraseSpotter;
    public TextView textView;
    public ListView listView;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ysk_fragment_hypotheses, container, false);
        rootView.setOnClickListener(new HypothesesClickListener());
        // Stays null when there are no arguments or no array under the key, and then the whole
        // list-building block is skipped.
        String[] hypotheses = null;
        BaseBundle fragmentArguments = getArguments();
        if (fragmentArguments != null) {
            hypotheses = fragmentArguments.getStringArray("HYPOTHESES_BUNDLE_KEY");
        }
        this.textView = (TextView)rootView.findViewById(R.id.text_view);
        listView = (ListView)rootView.findViewById(R.id.list_view);
        if (hypotheses != null && listView != null) {
            FragmentActivity context = getActivity();
            List<String> hypotheses_list = new ArrayList<>(hypotheses.length);
            for (String hypothesis : hypotheses) {
                String trimHypothesis = hypothesis.trim();
                // Hypotheses that are blank after trimming are dropped, so row positions can
                // differ from positions in the argument array.
                if (!trimHypothesis.isEmpty()) {
                    // Drop a single trailing dot
                    int dotIndex = trimHypothesis.lastIndexOf(".");
                    // lastIndexOf finds the final dot, so only a dot in the last position is
                    // removed: "hello." becomes "hello", "a.b" is kept, and "a.." becomes "a.".
                    if (dotIndex == trimHypothesis.length() - 1) {
                        hypotheses_list.add(trimHypothesis.substring(DEFAULT_VALUE, dotIndex));
                    } else {
                        hypotheses_list.add(trimHypothesis);
                    }
                }
            }
            // Collect, for every hypothesis, the positions where it differs from the others (at most 6 per pair)
            SparseArray<Set<Integer>> indices = new SparseArray<>();
            for (int i = 0; i < hypotheses_list.size(); i++) {
                // j starts at i, so each unordered pair is compared once and each hypothesis is
                // also compared with itself; that self-pair is equal and adds nothing.
                for (int j = i; j < hypotheses_list.size(); j++) {
                    String x = hypotheses_list.get(i);
                    String y = hypotheses_list.get(j);
                    List<List<Integer>> collisions;
                    if (TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
                        collisions = new ArrayList<>(0);
                    } else {
                        // Both sides are lowercased with the app locale, so hypotheses that differ
                        // only in case produce no marked positions.
                        x = x.toLowerCase(CommonUtils2.getAppLocale());
                        y = y.toLowerCase(CommonUtils2.getAppLocale());
                        if (x.equals(y)) {
                            collisions = new ArrayList<>(0);
                        } else {
                            List<Integer> charI = new ArrayList<>(x.length());
                            List<Integer> charJ = new ArrayList<>(y.length());
                            int count = DEFAULT_VALUE;
                            // Only the shared prefix length is scanned, so extra characters of the
                            // longer string are never marked; "cat" against "cart" marks only
                            // position 2.
                            int realLength = Math.min(x.length(), y.length());
                            for (int index = DEFAULT_VALUE; index < realLength; index++) {
                                // The limit of six marked positions applies per pair; a hypothesis
                                // can collect more in total because its set is merged across all
                                // pairs.
                                if (count >= 6) break;
                                if (x.charAt(index) != y.charAt(index)) {
                                    charI.add(index);
                                    charJ.add(index);
                                    count++;
                                }
                            }
                            List<List<Integer>> collisionIndices = new ArrayList<>(2);
                            collisionIndices.add(charI);
                            collisionIndices.add(charJ);
                            collisions = collisionIndices;
                        }
                    }
                    // A two-element result means both strings are non-empty and differ; for "cat"
                    // against "cats" both lists are empty, yet empty sets are still stored.
                    if (collisions.size() == 2) {
                        Set<Integer> iIndices = indices.get(i);
                        Set<Integer> jIndices = indices.get(j);
                        if (iIndices == null) {
                            iIndices = new HashSet<>();
                        }
                        if (jIndices == null) {
                            jIndices = new HashSet<>();
                        }
                        iIndices.addAll(collisions.get(0));
                        jIndices.addAll(collisions.get(1));
                        // The sets must be put back because any set created just above is not yet
                        // in the SparseArray.
                        indices.put(i, iIndices);
                        indices.put(j, jIndices);
                    }
                }
            }
            List<Spannable> result = new ArrayList<>(hypotheses_list.size());
            for (int i = 0; i < hypotheses_list.size(); i++) {
                Set<Integer> indicies = indices.get(i);
                String hypothesis = hypotheses_list.get(i);
                SpannableStringBuilder spannableHypothesis = new SpannableStringBuilder(hypothesis);
                if (indicies != null && !indicies.isEmpty()) {
                    for (int index : indicies) {
                        // Each index came from a position below the shorter length of some pair,
                        // so index + 1 never passes this hypothesis's length; each span bolds one
                        // character.
                        spannableHypothesis.setSpan(new StyleSpan(Typeface.BOLD), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                result.add(spannableHypothesis);
            }
            Spannable[] spanned = new Spannable[result.size()];
            spanned = result.toArray(spanned);
            SpannableArrayAdapter adapter = new SpannableArrayAdapter(context, spanned);
            listView.setAdapter(adapter);
            // The click listener receives the raw argument array, not the trimmed, dot-stripped
            // list shown in the rows.
            listView.setOnItemClickListener(new androidx.appcompat.app.d_2(1, this, hypotheses));
        }
        String hotWord = RecognizerSettings.current.retryActivationModel;
        if (hotWord != null) {
            RecognizerListener phraseSpotterListener = new RecognizerListener(2, this);
            ru.yandex.speechkit.Language language = Language.RUSSIAN;
            ru.yandex.speechkit.SoundFormat format = SoundFormat.OPUS;
            // The spotter listens for the hot word in Russian with Opus sound format and reports
            // to a RecognizerListener in mode 2 bound to this fragment.
            phraseSpotter = new ru.yandex.speechkit.PhraseSpotter(hotWord, language.getValue(), phraseSpotterListener, format);
            // Calls are synchronized on the spotter, and a null impl means it was destroyed, in
            // which case only an error is logged; onPause and onResume follow the same pattern.
            synchronized (phraseSpotter) {
                if (phraseSpotter.impl == null) {
                    SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                } else {
                    phraseSpotter.impl.prepare();
                }
            }
        }
        View settings = rootView.findViewById(R.id.settings_button);
        settings.setOnClickListener(new ButtonClickListener(2, this));
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        final RecognizerActivity recognizerActivity = (RecognizerActivity)getActivity();
        ViewGroup rootView = (ViewGroup)recognizerActivity.overlay.contentView;
        final int screenHeight = PassportUiHelpers.getScreenHeightWithoutBars(recognizerActivity);
        final int maxHeight = PassportUiHelpers.getPopupMaxHeight(recognizerActivity);
        // The overlay counts as expanded only when its current height exactly equals the maximum
        // popup height.
        boolean isViewExpanded = rootView.getHeight() == maxHeight;
        if (!isViewExpanded) {
            // The animation runs from the current layout height to the maximum over 150 ms; the
            // update listener is given the root view, the screen height and these same layout
            // params.
            ValueAnimator animator = ValueAnimator.ofInt(rootView.getLayoutParams().height, maxHeight);
            animator.setDuration(150);
            final ViewGroup.LayoutParams params = rootView.getLayoutParams();
            animator.addUpdateListener(new HypothesesAnimatorListener(rootView, screenHeight, params));
            animator.start();
        }

        // The spotter is only dropped here, not stopped; stopping happens in onPause, which runs
        // earlier in the fragment lifecycle.
        listView = null;
        textView = null;
        phraseSpotter = null;
        touchListener = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (phraseSpotter != null) {
            synchronized (phraseSpotter) {
                if (phraseSpotter.impl == null) {
                    SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                } else {
                    phraseSpotter.impl.stop();
                }
            }
        }
        touchListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (RecognizerSettings.current.soundEnabled) {
            // The activity's sound buffer plays on every resume while sound is enabled in the
            // shared settings.
            SoundPlayer.INSTANCE.play((SoundBuffer)((RecognizerActivity)getActivity()).soundBuffers.delegate);
        }
        setupTouchListener();
        EventLoggerProvider.INSTANCE.getEventLogger().logUiTimingsEvent("openHypothesesScreen");
        // The spotter starts only when record-audio permission is granted; without it the list
        // still works but no hot word is listened for.
        if (phraseSpotter != null && ReceiverRegistrar.checkPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            synchronized(phraseSpotter) {
                if (phraseSpotter.impl == null) {
                    SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                } else {
                    phraseSpotter.impl.start();
                }
            }
        }
    }

    /**
     * Installs a single ListSheetTouchListener on both the list and the title text, so both views
     * share one sheet state.
     */
    public final void setupTouchListener() {
        RecognizerActivity activity = (RecognizerActivity) getActivity();
        ViewGroup rootView = (ViewGroup)((RecognizerActivity)getActivity()).overlay.contentView;
        int screenHeight = PassportUiHelpers.getScreenHeightWithoutBars(activity);
        // The views are null after onDestroyView, and in that case nothing is installed.
        if (this.listView == null || textView == null) {
            return;
        }
        int maxHeight = PassportUiHelpers.getPopupMaxHeight(activity);
        // Keep the expanded state of the previous listener
        boolean expanded = touchListener != null && touchListener.currentHeight == touchListener.collapsedHeight;
        touchListener = new ListSheetTouchListener(activity, this.listView, rootView, screenHeight, maxHeight, expanded);
        this.listView.setOnTouchListener(touchListener);
        textView.setOnTouchListener(touchListener);
    }
}
