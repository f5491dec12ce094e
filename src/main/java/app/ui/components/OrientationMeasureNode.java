/*
 * Layout modifier node that lets its single child scroll along one axis. measure gives the child
 * an unbounded size on the scroll axis, clamps its own size to the incoming constraints, and
 * stores the overflow and viewport size in the shared LazyListScrollState. It also pulls the
 * current value back into range. Placement is left to a PlacementLambda that receives the overflow
 * and the measured child. Semantics expose a scroll-axis range on whichever axis vertical selects.
 */
package app.ui.components;

import app.collections.EmptyMap;

import kotlin.jvm.functions.Function1;

import app.reflect.PropertyRef;

import app.ui.node.MeasureModifier;

import app.ui.node.IntrinsicModifier;

import app.ui.node.IntrinsicScope;

import app.ui.gestures.Orientation;

import app.ui.layout.Measurable;

import app.ui.layout.MeasureResult;

import app.ui.layout.MeasureScope;

import app.ui.layout.Placeable;

import app.ui.placement.PlacementLambda;

import app.ui.scroll.ScrollChecks;

import app.ui.semantics.ScrollAxisRange;

import app.ui.semantics.Semantics;

import app.ui.semantics.SemanticsKey;

import app.ui.semantics.SemanticsKeys;

import app.ui.semantics.SemanticsPropertyReceiver;

import app.ui.snapshot.Snapshot;

import app.ui.snapshot.Snapshots;

import app.ui.unit.Constraints;

import util.predicate.AutoLoginContinuation;

public final class OrientationMeasureNode extends AutoLoginContinuation implements MeasureModifier, IntrinsicModifier {
   /**
    * State shared with the placement and semantics lambdas. measure writes its max value and
    * viewport size and may lower its value.
    */
   public LazyListScrollState state;
   /**
    * true scrolls vertically and false horizontally. It selects which dimension is unbounded,
    * clamped and reported.
    */
   public boolean vertical;

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
      // When vertical, the width handed to the child is replaced by Integer.MAX_VALUE. When
      // horizontal, the given width passes through.
      return measurable.minIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : width);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
      // Mirrors minIntrinsicHeight: a horizontal node replaces the height with Integer.MAX_VALUE,
      // and a vertical one passes it through.
      return measurable.minIntrinsicWidth(!this.vertical ? Integer.MAX_VALUE : height);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      ScrollChecks.checkConstraints(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
      int childMaxHeight = this.vertical ? Integer.MAX_VALUE : Constraints.getMaxHeight(constraints);
      // The child's maximum on the scroll axis is Integer.MAX_VALUE, so it can grow past the
      // viewport. The other axis keeps the incoming maximum.
      Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, this.vertical ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE, 0, childMaxHeight, 5));
      int width = placeable.width;
      int maxWidth = Constraints.getMaxWidth(constraints);
      // The node's own size is the child's size capped at the incoming maximum, so it never
      // reports more than its constraints allow.
      if(width > maxWidth) {
         width = maxWidth;
      }

      int height = placeable.height;
      int maxHeight = Constraints.getMaxHeight(constraints);
      if(height > maxHeight) {
         height = maxHeight;
      }

      // how far the content overflows the viewport along the scroll axis
      int scrollRange = placeable.height - height;
      int horizontalRange = placeable.width - width;
      // The horizontal difference is used instead when not vertical. Example, vertical: a child
      // 1500 tall under a maximum of 1000 gives height 1000 and scrollRange 500. A child smaller
      // than the maximum gives 0.
      if(!this.vertical) {
         scrollRange = horizontalRange;
      }

      LazyListScrollState state = this.state;
      // Publishes the overflow as the highest allowed value.
      state.maxValueState.i(scrollRange);
      Snapshot snapshot = Snapshots.getCurrent();
      Function1 readObserver;
      if(snapshot != null) {
         readObserver = snapshot.getReadObserver();
      } else {
         readObserver = null;
      }

      // The read and clamp run between makeCurrentNonObservable and restoreNonObservable. The
      // finally block restores the previous snapshot and read observer even if the body throws.
      Snapshot previous = Snapshots.makeCurrentNonObservable(snapshot);

      try {
         // Keeps the value inside the new range when the content shrinks. For example, a value of
         // 700 with a new range of 500 becomes 500.
         if(state.getFirstVisibleItemIndex() > scrollRange) {
            state.valueState.i(scrollRange);
         }
      } finally {
         Snapshots.restoreNonObservable(snapshot, previous, readObserver);
      }

      LazyListScrollState updatedState = this.state;
      // Viewport size is the clamped dimension along the scroll axis.
      int viewportSize = this.vertical ? height : width;
      updatedState.viewportSizeState.i(viewportSize);
      PlacementLambda placement = new PlacementLambda(this, scrollRange, placeable, 2);
      // No alignment lines are reported. The node's size is the clamped width and height.
      return scope.layout(width, height, EmptyMap.INSTANCE, placement);
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      Semantics.applyDefaults(receiver);
      ScrollAxisRange range = new ScrollAxisRange(new ScrollValueLambda(this, 0), new ScrollValueLambda(this, 1));
      // Only the scroll axis receives the range, under the vertical or horizontal key.
      if(this.vertical) {
         SemanticsKey key = SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE;
         PropertyRef property = Semantics.PROPERTIES[11];
         key.setValue(receiver, range);
      } else {
         SemanticsKey key = SemanticsKeys.HORIZONTAL_SCROLL_AXIS_RANGE;
         PropertyRef property = Semantics.PROPERTIES[10];
         key.setValue(receiver, range);
      }

   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
      // Same substitution as minIntrinsicHeight: vertical replaces the width with
      // Integer.MAX_VALUE.
      return measurable.maxIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : width);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
      // Same substitution as minIntrinsicWidth: horizontal replaces the height with
      // Integer.MAX_VALUE.
      return measurable.maxIntrinsicWidth(!this.vertical ? Integer.MAX_VALUE : height);
   }
}
