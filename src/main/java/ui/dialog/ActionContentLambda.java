/*
 * Captures the arguments of one CollectionUtils.ScrollableContent call and replays them when
 * Compose invokes it as a two-argument function with a composer and changed flags.
 */
package ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material3.TopAppBarScrollBehavior;
import components.CollectionUtils;

import kotlin.Unit;

public final class ActionContentLambda implements kotlin.jvm.functions.Function2 {
   public final int primaryRes, secondaryRes;
   public final TopAppBarScrollBehavior scrollState;
   public final ComposableLambdaImpl content;
   public final kotlin.jvm.functions.Function0 onClick;
   public final int changedFlags, defaultFlags;

   public ActionContentLambda(int primaryRes, int secondaryRes, TopAppBarScrollBehavior scrollState, ComposableLambdaImpl content, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
      super();
      this.primaryRes = primaryRes;
      this.secondaryRes = secondaryRes;
      this.scrollState = scrollState;
      this.content = content;
      this.onClick  = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument passed in is ignored; the stored changedFlags with bit 0 set go
      // through updateChangedFlags instead, and defaultFlags pass unchanged. Unit is returned
      // because Function2 must yield a value.
      CollectionUtils.ScrollableContent(this.primaryRes, this.secondaryRes, this.scrollState, this.content, this.onClick, (androidx.compose.runtime.Composer) composer
              ,androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
