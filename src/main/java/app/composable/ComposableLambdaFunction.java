/*
 * Seven shared three-argument functions, each fixed to an index from 0 to 6, that draw a small
 * piece of Compose UI when called with a scope, a Composer and a changed-flags number. The static
 * block builds one instance per index and stores each in a public field. invoke switches on that
 * index: indices 0 to 4 all render the same divider, 5 draws with a modifier sized from a keyboard
 * dimension, and anything else resolves the current theme and draws with its data. Every branch
 * first tests the changed flags and the composer, so input that has not changed is skipped rather
 * than redrawn.
 */
package app.composable;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;

import app.function.ThreeArgFunction;
import app.keyboard.util.KeyboardUiUtils;
import app.ui.helpers.UiHelpers;
import app.ui.layout.ThemeStore;
import app.ui.layout.ThemeDataHolder;
import app.ui.layout.ThemeResolver;

import kotlin.Unit;

import paint.PaintUtils;

import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

public final class ComposableLambdaFunction implements ThreeArgFunction {

  public static final ComposableLambdaFunction firstLambda;
  public static final ComposableLambdaFunction secondLambda;
  public static final ComposableLambdaFunction thirdLambda;
  public static final ComposableLambdaFunction fourthLambda;
  public static final ComposableLambdaFunction fifthLambda;
  public static final ComposableLambdaFunction sixthLambda;
  public static final ComposableLambdaFunction seventhLambda;
  /**
   * Picks the branch in invoke and is set once in the constructor. Values 0 to 5 have their own
   * case, and every other value, including 6, falls to the default branch.
   */
  public final int index;

  public ComposableLambdaFunction(int index) {
    this.index = index;
  }

  // Each case skips rendering when the composer reports nothing changed.
  @Override
  public Object invoke(Object itemsScope, Object composer, Object $changed) {
    // The same Unit is returned from every branch, so a caller gets nothing back beyond the
    // drawing itself.
    Unit unit = Unit.INSTANCE;
    switch(this.index){
      case 0: {
          Composer composerVar = (Composer) composer;
          // Skip test, worked through: with $changed = 16, 16 & 17 = 16, so the branch skips when
          // getSkipping() is also true. With $changed = 17 or 0 the masked value is 17 or 0, so it
          // renders whatever the composer reports.
          if ((((Number) $changed).intValue() & 17) != 16
              || !composerVar.getSkipping()) {
            // The first argument is null and the flags are 0. Cases 1 to 4 make this exact call,
            // so indices 0 to 4 produce identical output.
            UiHelpers.renderDivider(null, composerVar, 0);
            break;
          } else {
            composerVar.skipToGroupEnd();
            break;
          }
      }
      case 1: {
          Composer composerVar = (Composer) composer;
          if ((((Number) $changed).intValue() & 17) != 16
              || !composerVar.getSkipping()) {
            UiHelpers.renderDivider(null, composerVar, 0);
            break;
          } else {
            composerVar.skipToGroupEnd();
            break;
          }
      }
      case 2: {
          Composer composerVar = (Composer) composer;
          if ((((Number) $changed).intValue() & 17) != 16
              || !composerVar.getSkipping()) {
            UiHelpers.renderDivider(null, composerVar, 0);
            break;
          } else {
            composerVar.skipToGroupEnd();
            break;
          }
      }
      case 3: {
          Composer composerVar = (Composer) composer;
          if ((((Number) $changed).intValue() & 17) != 16
              || !composerVar.getSkipping()) {
            UiHelpers.renderDivider(null, composerVar, 0);
            break;
          } else {
            composerVar.skipToGroupEnd();
            break;
          }
      }
      case 4: {
          Composer composerVar = (Composer) composer;
          if ((((Number) $changed).intValue() & 17) != 16
              || !composerVar.getSkipping()) {
            UiHelpers.renderDivider(null, composerVar, 0);
            break;
          } else {
            composerVar.skipToGroupEnd();
            break;
          }
      }
      case 5: {
          Composer composerVar = (Composer) composer;
          if ((((Number) $changed).intValue() & 17) != 16
              || !composerVar.getSkipping()) {
            // The modifier comes from d_2.c applied to the empty Modifier.Companion and a
            // dimension that KeyboardUiUtils reads through the current composer. The size is
            // therefore fetched again on each composition that is not skipped.
            PaintUtils.draw(composerVar,
                d_2.c(
                    Modifier.Companion,
                    KeyboardUiUtils.getDimensionDp(composerVar)));
            break;
          } else {
            composerVar.skipToGroupEnd();
            break;
          }
      }
      default: {
          Composer composerVar = (Composer) composer;
          if ((((Number) $changed).intValue() & 17) != 16
              || !composerVar.getSkipping()) {
            WeakHashMap cache = ThemeStore.cache;
            // The theme is resolved through the composer at draw time, and only its data field is
            // wrapped in a new ThemeDataHolder for drawing.
            ThemeStore theme =
                ThemeResolver.resolve(composerVar);
            PaintUtils.draw(
                composerVar, new ThemeDataHolder(theme.data)
            );
            break;
          } else {
            composerVar.skipToGroupEnd();
            break;
          }
      }
    }

    return unit;
  }

  static {
    // Runs once when the class is initialised, so each index has exactly one shared instance.
    // ComposableSingletons reads these fields, and Java class initialisation guarantees this block
    // has already run when it does.
    ComposableLambdaFunction component0 = new ComposableLambdaFunction(0);
    firstLambda = component0;
    ComposableLambdaFunction component1 = new ComposableLambdaFunction(1);
    secondLambda = component1;
    ComposableLambdaFunction component2 = new ComposableLambdaFunction(2);
    thirdLambda = component2;
    ComposableLambdaFunction component3 = new ComposableLambdaFunction(3);
    fourthLambda = component3;
    ComposableLambdaFunction component4 = new ComposableLambdaFunction(4);
    fifthLambda = component4;
    ComposableLambdaFunction component5 = new ComposableLambdaFunction(5);
    sixthLambda = component5;
    ComposableLambdaFunction component6 = new ComposableLambdaFunction(6);
    seventhLambda = component6;
  }

}
