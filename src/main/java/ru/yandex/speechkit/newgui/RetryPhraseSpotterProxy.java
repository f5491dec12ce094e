/*
 * Takes over PhraseSpotter callbacks for a while, so that a spotted phrase opens SpeakFragment in
 * the given fragment manager. start() starts the spotter and, only on success, saves the current
 * listener and installs this object. stop() requests a stop and waits for a callback. The saved
 * listener is put back by whichever comes first: a stopped callback, an error, or a started
 * callback while a stop is pending. An error also fires the optional ErrorListener once and then
 * drops it.
 */
package ru.yandex.speechkit.newgui;

import android.support.v4.app.s;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.PhraseSpotter;
import ru.yandex.speechkit.PhraseSpotterListener;
import ru.yandex.speechkit.internal.SKLog;

final class RetryPhraseSpotterProxy implements PhraseSpotterListener {

	interface ErrorListener {
		void onError();
	}

	private final s fragmentManager;

	private ErrorListener errorListener;
	private PhraseSpotterListener originalListener;
	/**
	 * True while the spotter has its saved listener; starts true because nothing has been swapped
	 * yet.
	 */
	private boolean isOriginalListener = true;
	/**
	 * Set while a stop request awaits its callback, so stop() does not send a second stop.
	 */
	private boolean waitStoppedCallback;

	public RetryPhraseSpotterProxy(s fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public boolean start() {
		boolean result = false;
		SKLog.logMethod();
		Error error = PhraseSpotter.start();
		// Code 0 counts as success; any other code leaves the listener untouched and returns
		// false.
		if (error.getCode() == 0) {
			substituteListener();
			result = true;
		} else {
			SKLog.w("Phrase Spotter start error : " + error.getString());
		}
		return result;
	}

	public void stop() {
		SKLog.logMethod();
		// There is nothing to stop if the listener was never swapped or a stop is already pending.
		if (isOriginalListener || waitStoppedCallback) {
			SKLog.d("Original listener is used");
		} else {
			waitStoppedCallback = true;
			PhraseSpotter.stop();
		}
	}

	// PhraseSpotterListener's implemetation
	@Override
	public void onPhraseSpotted(String s, int i) {
		SKLog.logMethod(s, i);
		// Show SpeakFragment
		FragmentUtils.replace(fragmentManager, SpeakFragment.newInstance(true), SpeakFragment.TAG);
	}

	@Override
	public void onPhraseSpotterStarted() {
		SKLog.logMethod();
		// A started callback during a pending stop is taken as the stop's answer: the saved
		// listener, if any, hears the start and is put back.
		if (waitStoppedCallback) {
			SKLog.d("onPhraseSpotterStopped() callback was lost. Use onPhraseSpotterStarted()" +
					" callback for setting original listener.");
			waitStoppedCallback = false;
			if (originalListener != null) {
				originalListener.onPhraseSpotterStarted();
			}
			restoreListener();
		}
	}

	@Override
	public void onPhraseSpotterStopped() {
		SKLog.logMethod();
		waitStoppedCallback = false;
		restoreListener();
	}

	@Override
	public void onPhraseSpotterError(Error error) {
		SKLog.logMethod(error.getString());
		if (errorListener != null) {
			errorListener.onError();
			// Cleared after one call, so each setErrorListener call gets at most one error.
			errorListener = null;
		}
		waitStoppedCallback = false;
		restoreListener();
	}

	// Change PS listener to intercept PS callbacks
	private void substituteListener() {
		SKLog.logMethod();
		// The saved listener may be null; restoreListener then sets null back.
		originalListener = PhraseSpotter.getListener();
		PhraseSpotter.setListener(this);
		isOriginalListener = false;
	}

	private void restoreListener() {
		SKLog.logMethod();
		PhraseSpotter.setListener(originalListener);
		isOriginalListener = true;
		originalListener = null;
	}

	public void setErrorListener(ErrorListener errorListener) {
		this.errorListener = errorListener;
	}

}
