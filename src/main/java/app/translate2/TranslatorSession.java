/*
 * Runs one translator session. It keeps the source and target languages and the current input,
 * turns input changes into requests sent to TranslationClient, and logs language changes, requests
 * and a session summary as nested maps through TranslateEventSender. Input enters through
 * onInputChanged, which clears the result, translates at once, or defers to a debouncer. Every
 * request or clear takes the next requestId. The constructor adds holder as a client listener, and
 * destroy is what removes it.
 */
package app.translate2;


import app.holder.TaskRunnable;

import kotlin.Pair;

import holders.StringHolder;

import analytics.TelemetrySink;

import app.di.Context2;

import app.input3.SessionStore;

import app.keyboard2.TranslateEventSender;

import app.translate.TranslateParams;

import ime.text.ImeController;

import text.detect.LanguageDetector;

import timing.Debouncer;

import app.lifecycle.Defaults;
import app.lifecycle.Destroyable2;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;

import java.util.UUID;

public final class TranslatorSession implements Destroyable2 {
    public final SessionStore store;
    /** The session store again, under the name the translate presenter's selection listener reads (languageModel.host). */
    public final SessionStore host;
    public final TelemetrySink telemetry;
    public final TranslateEventSender tracker;
    public final TranslationClient presenter;
    public final ImeController controller;
    public String sourceLang;
    public String targetLang;
    public String inputText;
    /**
     * Incremented before each translate call and each empty-input clear. The new value tags that
     * request or the cleared result.
     */
    public int requestId;
    public final Debouncer debouncer;
    public final SessionHolder holder;

    /**
     * The controller gets a fresh id: a random UUID with its hyphens removed, which
     * requestTranslation later logs as "id". The debouncer wraps a TaskRunnable over this session
     * with delay 700L.
     */
    public TranslatorSession(Context2 appContext, String city, SessionStore store, TelemetrySink listener, TranslateEventSender fbLogger) {
        this.store = store;
        this.host = store;
        this.telemetry = listener;
        this.tracker = fbLogger;
        this.sourceLang = "";
        this.targetLang = "";
        this.inputText = "";
        int defaults = Defaults.value;
        String rawNewId = UUID.randomUUID().toString();
        String newId = kotlin.text.StringsKt.replace(rawNewId, "-", "", false);
        this.controller = new ImeController(new StringHolder(newId));
        this.presenter = new TranslationClient(this.controller, city, appContext);
        this.holder = new SessionHolder(store, fbLogger);
        TaskRunnable task = new TaskRunnable(6, this);
        this.debouncer = new Debouncer(task, 700L);
        this.presenter.addListener(this.holder);
    }

    /**
     * Logs {set_target: {old, new}} before assigning, so "old" carries the previous target.
     */
    public final void setTargetLang(String newLang) {
        TranslateEventSender tracker = this.tracker;
        Pair p1 = new Pair("old", this.targetLang);
        Pair p2 = new Pair("new", newLang);
        Pair[] setPairs = new Pair[2];
        setPairs[0] = p1;
        setPairs[1] = p2;
        ArrayMap setBundle = ArrayMapKt.arrayMapOf(setPairs);
        
        Pair outerPair = new Pair("set_target", setBundle);
        Pair[] outerPairs = new Pair[1];
        outerPairs[0] = outerPair;
        ArrayMap outerBundle = ArrayMapKt.arrayMapOf(outerPairs);
        
        tracker.logTranslate(outerBundle);
        this.targetLang = newLang;
    }

    /**
     * There are three cases. Empty input bumps requestId and stores an empty result under it. Text
     * that LanguageDetector.isComplete accepts cancels the debouncer and translates at once.
     * Anything else calls debouncer.start().
     */
    public final void onInputChanged(String s) {
        this.inputText = s;
        if (s.length() == 0) {
            int i2 = this.requestId + 1;
            this.requestId = i2;
            this.store.setResult(i2, "");
        } else if (LanguageDetector.isComplete(s)) {
            Debouncer debouncer = this.debouncer;
            debouncer.cancel();
            this.requestTranslation(this.inputText);
        } else {
            this.debouncer.start();
        }
    }

    /**
     * Order matters: the key count is read and reported first, then sendSessionStats logs the
     * summary and clears inputText, and only then is the store's count reset to 0.
     */
    public final void resetCount() {
        SessionStore s = this.store;
        int count = s.count;
        this.telemetry.onKeyEvent(count);
        this.sendSessionStats();
        s.count = 0;
    }

    @Override
    public final void destroy() {
        this.presenter.removeListener(this.holder);
    }

    /**
     * Logs {translator_session: {source_lang, target_lang, letters_num}}, with letters_num set to
     * the input length, then empties inputText. A second call in a row therefore reports
     * letters_num 0.
     */
    public final void sendSessionStats() {
        TranslateEventSender tracker = this.tracker;
        Pair p1 = new Pair("source_lang", this.sourceLang);
        Pair p2 = new Pair("target_lang", this.targetLang);
        Integer length = this.inputText.length();
        Pair p3 = new Pair("letters_num", length);
        
        Pair[] statsPairs = new Pair[3];
        statsPairs[0] = p1;
        statsPairs[1] = p2;
        statsPairs[2] = p3;
        ArrayMap statsBundle = ArrayMapKt.arrayMapOf(statsPairs);
        
        Pair outerPair = new Pair("translator_session", statsBundle);
        Pair[] outerPairs = new Pair[1];
        outerPairs[0] = outerPair;
        ArrayMap outerBundle = ArrayMapKt.arrayMapOf(outerPairs);
        
        tracker.logTranslate(outerBundle);
        this.inputText = "";
    }

    /**
     * Bumps requestId first so the translate call carries the new id. It then logs a "translation"
     * event whose len comes from inputText, which onInputChanged sets to the same string before
     * calling here.
     */
    public final void requestTranslation(String s) {
        int count = this.requestId + 1;
        this.requestId = count;
        
        TranslateParams params = new TranslateParams(this.sourceLang, this.targetLang, s);
        this.presenter.translate(params, this.requestId);
        
        Pair p1 = new Pair("source_lang", this.sourceLang);
        Pair p2 = new Pair("target_lang", this.targetLang);
        Integer len = this.inputText.length();
        Pair p3 = new Pair("len", len);
        Pair p4 = new Pair("id", this.controller.second);
        
        Pair[] transPairs = new Pair[4];
        transPairs[0] = p1;
        transPairs[1] = p2;
        transPairs[2] = p3;
        transPairs[3] = p4;
        ArrayMap transBundle = ArrayMapKt.arrayMapOf(transPairs);
        
        Pair outerPair = new Pair("translation", transBundle);
        Pair[] outerPairs = new Pair[1];
        outerPairs[0] = outerPair;
        ArrayMap outerBundle = ArrayMapKt.arrayMapOf(outerPairs);
        
        this.tracker.logTranslate(outerBundle);
    }

    /**
     * Same shape as setTargetLang but under "set_source": the old value is logged before
     * sourceLang changes.
     */
    public final void setSourceLang(String newLang) {
        TranslateEventSender tracker = this.tracker;
        Pair p1 = new Pair("old", this.sourceLang);
        Pair p2 = new Pair("new", newLang);
        Pair[] setPairs = new Pair[2];
        setPairs[0] = p1;
        setPairs[1] = p2;
        ArrayMap setBundle = ArrayMapKt.arrayMapOf(setPairs);
        
        Pair outerPair = new Pair("set_source", setBundle);
        Pair[] outerPairs = new Pair[1];
        outerPairs[0] = outerPair;
        ArrayMap outerBundle = ArrayMapKt.arrayMapOf(outerPairs);
        
        tracker.logTranslate(outerBundle);
        this.sourceLang = newLang;
    }
}
