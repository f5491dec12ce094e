package app.ui.components;

import app.collection.LongMap;

import app.collection.LongMaps;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines2.CoroutineLauncher;

import app.coroutines2.Session;

import app.coroutines2.SessionSupport;

import app.function.Callback;

import app.reflect.PropertyRef;

import app.ui.gestures.PressGesture;

import app.ui.gestures.TapFlowWrapper;

import app.ui.gestures.TapGestures;

import app.ui.input.FocusScope;

import app.ui.interaction.InteractionSource;

import app.ui.settings.UiHelpers;

import app.ui.node.KeyInputModifier;

import app.lottie.source.ActionLambda;

import app.ui.semantics.AccessibilityAction;

import app.ui.semantics.Semantics;

import app.ui.semantics.SemanticsActions;

import app.ui.semantics.SemanticsPropertyReceiver;

import android.view.KeyEvent;

/**
 * Clickable node that also handles keys. Key down starts one press job per key, key up cancels
 * that job or fires onClick, and reset cancels everything.
 */
public final class ClickableKeyNode extends AccountRepository implements KeyInputModifier {
   public Callback onPress;
   public boolean initialized;
   public final LongMap activeJobs;
   public final LongMap pressInteractions;

   public ClickableKeyNode(InteractionSource interactionSource, Callback onClick, Callback onPress, String onClickLabel, Indication indication) {
      super(interactionSource, indication, true, onClickLabel, null, onClick);
      this.onPress = onPress;
      this.initialized = true;
      int ignored = LongMaps.INITIAL;
      // Both maps are keyed by the long from UiHelpers.getKey(event).
      this.activeJobs = new LongMap(6);
      this.pressInteractions = new LongMap(6);
   }

   @Override
   public final void onReset() {
      this.cancelAllInteractions();
   }

   @Override
   public final void applyAdditionalSemantics(SemanticsPropertyReceiver receiver) {
      // The press accessibility action is added only when onPress is set.
      if(this.onPress != null) {
         ActionLambda action = new ActionLambda(16, this);
         PropertyRef[] properties = Semantics.PROPERTIES;
         receiver.set(SemanticsActions.ON_PRESS, new AccessibilityAction(null, action));
      }

   }

   @Override
   public final Object handlePointerInput(FocusScope scope, Continuation completion) {
      // A press callback exists only while the node is enabled and onPress is set. A plain tap
      // always gets one.
      TapCallback onPressTap = this.enabled && this.onPress != null ? new TapCallback(this, 0) : null;
      PressGestureHandler onPressGesture = new PressGestureHandler(this, null);
      TapCallback onTap = new TapCallback(this, 1);
      PressGesture defaultPress = TapGestures.DEFAULT_PRESS;
      Object result = CoroutineLauncher.coroutineScope(new TapFlowWrapper(scope, onPressGesture, onPressTap, null, onTap, null), completion);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = Unit.INSTANCE;
      if(result != suspended) {
         result = unit;
      }

      if(result == suspended) {
         return result;
      }

      return unit;
   }

   @Override
   public final void onCancelKeyInput() {
      this.cancelAllInteractions();
   }

   @Override
   public final boolean onKeyDown(KeyEvent event) {
      long key = UiHelpers.getKey(event);
      LongMap jobs;
      boolean handled;
      // A job starts only on the first key down for a key. Repeats while that job is stored, or a
      // null onPress, return false and start nothing.
      if(this.onPress != null && (jobs = this.activeJobs).get(key) == null) {
         jobs.set(key, CoroutineLauncher.launch(this.getCoroutineScope(), null, new PressLambda(this, null), 3));
         handled = true;
      } else {
         handled = false;
      }

      PlatformMagnifierFactory press = (PlatformMagnifierFactory)this.pressInteractions.get(key);
      return handled;
   }

   @Override
   public final void onKeyUp(KeyEvent event) {
      long key = UiHelpers.getKey(event);
      LongMap jobs = this.activeJobs;
      Object existing = jobs.get(key);
      boolean consumed = false;
      // A still-active job is cancelled and onClick fires. A finished job means the press already
      // ran, so onClick is skipped. Without any job, onClick fires.
      if(existing != null) {
         Session job = (Session)jobs.get(key);
         if(job != null) {
            if(job.isActive()) {
               job.cancel(null);
            } else {
               consumed = true;
            }
         }

         // The entry is removed in both cases, so the next key down can start a new job.
         jobs.remove(key);
      }

      if(!consumed) {
         this.onClick.invoke();
      }

   }

   /**
    * Cancels every stored job and press session, then empties both maps. Reset and cancelled key
    * input both come here.
    */
   public final void cancelAllInteractions() {
      // walk the occupied slots of each map's packed metadata, eight slots per word
      LongMap jobs = this.activeJobs;
      Object[] jobValues = jobs.values;
      long[] jobMetadata = jobs.metadata;
      // With fewer than two metadata words this is negative and the scan is skipped.
      int lastJobGroup = jobMetadata.length - 2;
      if(lastJobGroup >= 0) {
         int group = 0;
         while(true) {
            long word = jobMetadata[group];
            if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // This is 8 before the last scanned word and 7 on it, because the shifted term is 1
               // only when group equals lastJobGroup. With 3 words, groups 0 and 1 are scanned
               // with 8 and 7 slots.
               int slotCount = 8 - (~(group - lastJobGroup) >>> 31);
               for(int slot = 0; slot < slotCount; slot++) {
                  // A low byte below 128 marks an occupied slot. Its value sits at index group * 8
                  // + slot.
                  if((word & 0xffL) < 128L) {
                     ((Session)jobValues[(group << 3) + slot]).cancel(null);
                  }

                  word >>= 8;
               }

               // A short count occurs only on the last group, so this ends the scan.
               if(slotCount != 8) {
                  break;
               }
            }

            if(group == lastJobGroup) {
               break;
            }

            group++;
         }
      }

      // The map is cleared only after the scan, because the scan reads the values array in place.
      jobs.clear();
      LongMap presses = this.pressInteractions;
      Object[] pressValues = presses.values;
      long[] pressMetadata = presses.metadata;
      int lastPressGroup = pressMetadata.length - 2;
      if(lastPressGroup >= 0) {
         int group = 0;
         while(true) {
            long word = pressMetadata[group];
            if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - lastPressGroup) >>> 31);
               for(int slot = 0; slot < slotCount; slot++) {
                  // Press entries are cancelled through the session they hold, using the same slot
                  // rule as the jobs above.
                  if((word & 0xffL) < 128L) {
                     ((SessionSupport)((PlatformMagnifierFactory)pressValues[(group << 3) + slot]).getSession()).cancel(null);
                  }

                  word >>= 8;
               }

               if(slotCount != 8) {
                  break;
               }
            }

            if(group == lastPressGroup) {
               break;
            }

            group++;
         }
      }

      presses.clear();
   }
}
