package ui.suggest;

import java.util.ArrayList;

import logging.FlowHelpers;

public final class Suggestion {
	public static boolean debugLogging = false;
	public int id, type, score;
	public boolean isNew, isHidden;
	public boolean isAutoCorrect;
	public Integer icon;
	public CharSequence text;
	public String display;
	public String word;
	public String source;
	public ArrayList extras;
	public boolean clicked;
	public boolean shown;
	public boolean selected;
	public int index;
	public boolean isUser;
	public boolean isAccented;
	/** Drawn in a bold face: a user suggestion (the mapper sets it together with isUser). */
	public boolean bold;
	/** Built from input of the hidden style (inputStyle 2), e.g. a password-like field. */
	public boolean hidden;

	/** The tag colour of the suggestion's source (held in icon), or null for none. */
	public final Integer getColor() {
		return this.icon;
	}

	/**
	 * A placeholder with -1 ids and empty strings, and display left null. Locked taps report this
	 * value.
	 */
	public static Suggestion empty() {
		Suggestion out = new Suggestion();
		out.id = -1;
		out.type = -1;
		out.score = -1;
		out.text = "";
		out.word = "";
		out.source = "";
		out.extras = new ArrayList();
		out.isAutoCorrect = false;
		out.clicked = false;
		out.shown = false;
		out.isNew = false;
		out.selected = false;
		out.icon = null;
		return out;
	}

	/**
	 * With debug logging on, only the first click is logged and repeat calls return early.
	 * Otherwise the flag is simply set.
	 */
	public final void markClicked() {
		if (debugLogging) {
			if (!this.clicked) {
				FlowHelpers.v("click [%s]", this.word);
			} else {
				return;
			}
		}
		this.clicked = true;
	}

	/**
	 * Same rule as markClicked, applied to the shown flag.
	 */
	public final void markShown() {
		if (debugLogging) {
			if (!this.shown) {
				FlowHelpers.v("show [%s]", this.word);
			} else {
				return;
			}
		}
		this.shown = true;
	}
}
