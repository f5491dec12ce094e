package app.jallezo;

import app.lifecycle.Destroyable2;
import app.lifecycle.Dismissible;

// View contract that can be dismissed and destroyed.
public interface VoiceInputView extends Dismissible, Destroyable2 {
}
