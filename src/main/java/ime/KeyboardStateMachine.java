package ime;

import app.keyboard3.KeyboardFactory;
import app.keyboard3.KeyboardSwitcher;
import text.ListHashUtils;

/**
 * State machine used by {@link KeyboardSwitcher} to track the keyboard mode and the state of the
 * shift, symbol and switch keys.
 */

public final class KeyboardStateMachine {

  /** The current mode of the onscreen keyboard. */
  public int mode;public final KeyboardSwitcher host;

  /** Mode to switch to in {@link #onRelease(int, int)}. */
  public int lastMode;

  public boolean alphaLocked;

  public boolean symbolsLocked;

  /** Internal state for the shift key. */
  public final ShiftKeyState shiftKey = new ShiftKeyState(1);

  /** Internal state for the symbol key. */
  public final ShiftLockState symbolKey = new ShiftLockState(1);

  /** Internal state of the switch key. */
  public int switchState = 0;

  public final ShiftLockState shiftLock;

  public final PendingActionState pendingAction;

  public boolean shiftHeld;

  /** The pointer count last reported with a shift-state update. */
  public int currentFingers;

  /**
   * pendingKey starts at -1 and is set back to -1 on every mode change below.
   */
  public int pendingKey;public KeyboardStateMachine(KeyboardSwitcher switcher) {
    // The shift lock starts at state 0 and unlocked, which setShiftState reads as the unshifted
    // level 0.
    ShiftLockState lock = new ShiftLockState(0);
    lock.state = 0;
    this.shiftLock = lock;
    this.pendingAction = new PendingActionState();
    this.host = switcher;
    pendingKey = -1;
  }

  /**
   * Mode 0 prints the shift-lock state, mode 2 prints SYMBOLS_SHIFTED and any other mode prints
   * SYMBOLS. A switchState outside 0..5 prints null.
   */
  @Override
  public final String toString() {
    String symbols = "SYMBOLS";
    if(mode == 0) {
      symbols = shiftLock.toString();
    } else if(mode == 2) {
      symbols = "SYMBOLS_SHIFTED";
    }

    String switchName = null;
    switch(switchState) {
      case 0:
        switchName = "ALPHA";
        break;
      case 1:
        switchName = "SYMBOL-BEGIN";
        break;
      case 2:
        switchName = "SYMBOL";
        break;
      case 3:
        switchName = "MOMENTARY-ALPHA-SYMBOL";
        break;
      case 4:
        switchName = "MOMENTARY-SYMBOL-MORE";
        break;
      case 5:
        switchName = "MOMENTARY-ALPHA_SHIFT";
    }

    StringBuilder builder = new StringBuilder("[keyboard=");
    builder.append(symbols).append(" shift=").append(shiftKey).append(" symbol=").append(symbolKey).append(" switch=");
    return ListHashUtils.appendAll(switchName, "]", builder);
  }

  /**
   * Clears the shift lock, held flag and both key states first. Without a pending action it
   * returns to mode 0. Otherwise the pending action picks the mode and is then marked inactive, so
   * it runs only once.
   */
  public final void onPress(int pressX, int pressY) {
    this.shiftLock.setLocked(false);
    this.shiftHeld = false;
    this.lastMode = 1;
    this.shiftKey.state = 0;
    this.symbolKey.state = 0;
    if(!this.pendingAction.active) {
      this.reset(pressX, pressY);
    } else {
      int stateAfterFlick;
      switch(this.pendingAction.action) {
        case 0:
          this.reset(pressX, pressY);
          // Applied after reset because setShiftState does nothing outside mode 0.
          stateAfterFlick = this.pendingAction.shiftStateValue;
          this.setShiftState(stateAfterFlick);
          break;
        case 1:
          this.enterAlphaMode();
          break;
        case 2:
          this.enterSymbolsShiftedMode();
          break;
        case 3:
          this.enterMomentaryMode();
      }

      this.pendingAction.active = false;
      // lastMode always comes from the pending action, replacing the 1 set above. shiftHeld is
      // restored only for actions other than 0.
      this.lastMode = this.pendingAction.lastModeValue;
      if(this.pendingAction.action != 0) {
        this.shiftHeld = this.pendingAction.shiftHeldValue;
      }
    }

  }

  /**
   * In mode 0 the next mode follows lastMode, and lastMode 0 throws IllegalStateException. In any
   * other mode it returns to mode 0.
   */
  public final void onRelease(int releaseX, int releaseY) {
    if(this.mode == 0) {
      // Read before switching, since every enter method unlocks shiftLock.
      this.shiftHeld = this.shiftLock.isLocked();
      switch(this.lastMode) {
        case 0:
          throw new IllegalStateException();
        case 1:
          this.enterAlphaMode();
          break;
        case 2:
          this.enterSymbolsShiftedMode();
          break;
        case 3:
          if(this.mode == 3) {
            this.enterAlphaMode();
          } else {
            this.enterMomentaryMode();
          }
      }
    } else {
      this.reset(releaseX, releaseY);
      if(this.shiftHeld) {
        // Re-locks shift only after reset has set mode 0; earlier, setShiftState would ignore it.
        this.setShiftState((byte)3);
      }

      this.shiftHeld = false;
    }

  }

  /**
   * Acts only in mode 0. With yCoord -1 the new shift level comes from the shift key state.
   * Otherwise yCoord 2 and 3 map to the same level and any other value maps to 0.
   */
  public final void onSwitch(int xCoord, int yCoord) {
    if(this.mode == 0) {
      if(-1 == yCoord) {
        if(this.shiftKey.state == 0 && !this.shiftLock.isLocked()) {
          if(this.shiftKey.state != 4) {
            if(this.shiftKey.state == 0 && xCoord != 0) {
              this.setShiftState(2);
            } else {
              byte state = 0;
              if(this.shiftKey.state == 2) {
                state = 1;
              }

              this.setShiftState(state);
            }
          }
        }
      } else {
        switch(yCoord) {
          case 2:
            this.setShiftState(2);
            break;
          case 3:
            this.setShiftState(3);
            break;
          default:
            this.setShiftState(0);
        }
      }
    }
  }

  /**
   * A key goes down on the key view, with the shift update's inputs (caps mode, caps cycle mode). The
   * shift key (-1) shifts the alphabet by hand, or, pressed on a shifted or locked alphabet, is marked
   * so that its release locks or unshifts it; on the symbols it toggles the shifted symbols. The
   * symbols key (-3) toggles alphabet and symbols. Any other key pressed while one of them is held
   * makes that one chording.
   */
  public final void onPressKey(int code, int autoCaps, int recapitalizeMode) {
    if (code == -1) {
      if (mode == 1) {
        enterSymbolsShiftedMode();
        switchState = 4;
      } else if (mode == 2) {
        enterAlphaMode();
        switchState = 4;
      } else if (mode == 0) {
        boolean shifted = shiftLock.isLocked() || shiftLock.state == 1 || shiftLock.state == 2;
        if (!shifted) {
          setShiftState(1);
        }
        shiftKey.state = shifted ? 3 : 1;
      }
    } else if (code == -3) {
      onRelease(autoCaps, recapitalizeMode);
      symbolKey.state = 1;
      switchState = 3;
    } else {
      if (shiftKey.state == 1 || shiftKey.state == 3) {
        shiftKey.state = 2;
      }
      if (symbolKey.state == 1) {
        symbolKey.state = 2;
      }
    }
  }

  /**
   * A key goes up. Shift: held while other keys were typed, the alphabet goes back to unshifted; a
   * second tap locks it (caps lock) and a tap on the locked alphabet unlocks it. The symbols key held
   * while other keys were typed switches back (momentary symbols).
   */
  public final void onReleaseKey(int code, int autoCaps, int recapitalizeMode) {
    if (code == -1) {
      if (mode == 0 && (shiftKey.state == 2 || shiftKey.state == 3 && shiftLock.isLocked())) {
        setShiftState(0);
        shiftLock.setLocked(false);
      } else if (mode == 0 && shiftKey.state == 3) {
        setShiftState(3);
      }
      shiftKey.state = 0;
    } else if (code == -3) {
      if (symbolKey.state == 2) {
        onRelease(autoCaps, recapitalizeMode);
      }
      symbolKey.state = 0;
    }
  }

  /**
   * Each enter method applies its layout only when the host has one, leaves momentary state when
   * leaving mode 3, sets mode and lastMode to the same value and clears the shift lock.
   */
  public final void enterSymbolsShiftedMode() {
    KeyboardFactory switcher = this.host.keyboardFactory;
    if(switcher != null) {
      this.host.applyKeyboard(switcher.getKeyboard(6));
    }

    if(this.mode == 3) {
      this.host.inputMethod.momentaryState.setMomentary(false);
    }

    this.mode = 2;
    this.lastMode = 2;
    this.pendingKey = -1;
    this.shiftLock.setLocked(false);
    this.switchState = 1;
  }

  public final void enterAlphaMode() {
    KeyboardFactory switcher = this.host.keyboardFactory;
    if(switcher != null) {
      this.host.applyKeyboard(switcher.getKeyboard(5));
    }

    if(this.mode == 3) {
      this.host.inputMethod.momentaryState.setMomentary(false);
    }

    this.mode = 1;
    this.lastMode = 1;
    this.pendingKey = -1;
    this.shiftLock.setLocked(false);
    this.switchState = 1;
  }

  public final void enterMomentaryMode() {
    KeyboardFactory switcher = this.host.keyboardFactory;
    if(switcher != null) {
      this.host.applyKeyboard(switcher.getKeyboard(99));
    }

    // Entering mode 3 resets input instead of clearing momentary state.
    this.host.inputMethod.resetInput();
    this.mode = 3;
    this.lastMode = 3;
    this.pendingKey = -1;
    this.shiftLock.setLocked(false);
    this.switchState = 1;
  }

  /**
   * Unlike the enter methods, this leaves lastMode and the shift lock untouched.
   */
  public final void reset(int pressX, int pressY) {
    KeyboardFactory layout = this.host.keyboardFactory;
    if(layout != null){
      this.host.applyKeyboard(layout.getKeyboard(0));}
    if(this.mode == 3) {
      this.host.inputMethod.momentaryState.setMomentary(false);
    }

    this.mode = 0;
    this.pendingKey = -1;
    this.switchState = 0;
    this.host.updateShiftState(pressX, pressY);
  }

  /**
   * Ignored outside mode 0. The new state is stored even without a layout, but a keyboard is
   * applied only when the level changes. For example, locked (current 3) then setShiftState(0)
   * applies layout 0, while setShiftState(3) applies nothing.
   */
  public final void setShiftState(int shiftState) {
    int currentState;
    if(this.mode != 0) {
      return;
    }

    // Explicit states 2 and 1 are checked before the lock flag, so they take precedence over it.
    boolean lockPressed = this.shiftLock.state == 2;
    if(lockPressed) {
      currentState = 2;
    } else if(this.shiftLock.state == 1) {
      currentState = 1;
    } else if(this.shiftLock.isLocked()) {
      currentState = 3;
    } else {
      currentState = 0;
    }

    KeyboardFactory keyboardLayout = this.host.keyboardFactory;

    switch(shiftState) {
      case 0:
        this.shiftLock.state = 0;
        if(shiftState != currentState && keyboardLayout != null) {
          this.host.applyKeyboard(keyboardLayout.getKeyboard(0));
        }
        break;
      case 1:
        this.shiftLock.state = 1;
        if(shiftState != currentState && keyboardLayout != null) {
          this.host.applyKeyboard(keyboardLayout.getKeyboard(1));
        }
        break;
      case 2:
        this.shiftLock.state = 2;
        if(shiftState != currentState && keyboardLayout != null) {
          this.host.applyKeyboard(keyboardLayout.getKeyboard(2));
        }
        break;
      case 3:
        this.shiftLock.setLocked(true);
        if(shiftState != currentState && keyboardLayout != null) {
          this.host.applyKeyboard(keyboardLayout.getKeyboard(3));
        }
  }
}
}
