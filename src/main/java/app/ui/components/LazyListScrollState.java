/*
 * Scroll state for a single-child scroll container. valueState holds the current offset,
 * viewportSizeState the visible size on the scroll axis, and maxValueState the largest allowed
 * offset. OrientationMeasureNode writes the last two and clamps the first during each measure.
 * Deltas go through a ScrollableStateImpl built around a DeltaLambda over this state. The two
 * canScroll answers are derived states computed by ScrollBoundLambda, so they recompute when the
 * states they read change. SAVER pairs the save and restore lambdas used to persist the state.
 */
package app.ui.components;

import androidx.compose.foundation.lazy.layout.G_2;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import app.ui.gestures.ScrollableStateHolder;

import app.ui.gestures.ScrollableStateImpl;

import androidx.compose.foundation.interaction.InteractionSource; // app.ui.interaction.InteractionSource

import app.ui.lambdas.DeltaLambda;

import app.ui.saveable.Savers;

public final class LazyListScrollState implements ScrollableStateHolder {
   public static final G_2 SAVER;
   public float accumulator;
   public final MutableIntState valueState;
   public final MutableIntState viewportSizeState;
   public final InteractionSource interactionSource;
   /**
    * Starts at Integer.MAX_VALUE, so no upper bound applies before the first measure. After that
    * it holds the measured overflow, which is never negative.
    */
   public final MutableIntState maxValueState;
   /**
    * Every dispatchRawDelta, scroll and isScrollInProgress call is delegated here, so all
    * scrolling goes through its DeltaLambda.
    */
   public final ScrollableStateImpl scrollableState;
   public final State canScrollBackwardState;
   public final State canScrollForwardState;

   static {
      StateSaveLambdas save = StateSaveLambdas.SAVE;
      StateRestoreLambdas restore = StateRestoreLambdas.RESTORE;
      G_2 defaultSaver = Savers.DEFAULT_SAVER;
      SAVER = new G_2(3, save, restore);
   }

   public LazyListScrollState(int initial) {
      this.valueState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initial);
      this.viewportSizeState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      this.interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
      this.maxValueState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
      DeltaLambda onDelta = new DeltaLambda(13, this);
      this.scrollableState = new ScrollableStateImpl(onDelta);
      // Selector 1 builds the backward check and selector 0 the forward one. Swapping them would
      // reverse the two answers.
      this.canScrollBackwardState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ScrollBoundLambda(this, 1));
      this.canScrollForwardState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ScrollBoundLambda(this, 0));
   }

   @Override
   public final float dispatchRawDelta(float delta) {
      return this.scrollableState.dispatchRawDelta(delta);
   }

   @Override
   public final Object scroll(MutatePriority priority, Function2 block, ContinuationImpl completion) {
      Object result = this.scrollableState.scroll(priority, block, completion);
      // The suspended marker is passed up unchanged. Any other completion becomes Unit.
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final boolean isScrollInProgress() {
      return this.scrollableState.isScrollInProgress();
   }

   @Override
   public final boolean canScrollForward() {
      return (Boolean)this.canScrollForwardState.getValue();
   }

   @Override
   public final boolean canScrollBackward() {
      return (Boolean)this.canScrollBackwardState.getValue();
   }

   /**
    * Returns valueState, the same value OrientationMeasureNode clamps to the measured scroll
    * range.
    */
   public final int getFirstVisibleItemIndex() {
      return this.valueState.getIntValue();
   }
}
