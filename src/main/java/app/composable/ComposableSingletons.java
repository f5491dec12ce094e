/*
 * Wraps each of the seven shared functions in its own ComposableLambdaImpl and exposes it as a
 * public static field for reuse. Everything is built once, when the class is initialised. Reading
 * ComposableLambdaFunction's fields here starts that class's initialisation first, so none of the
 * wrapped functions is null.
 */
package app.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

  /**
   * Assigned in order from firstComposable to seventhComposable, following firstLambda to
   * seventhLambda. Being static final, each wrapper is created once per class loader and shared by
   * every caller.
   */
  public static final ComposableLambdaImpl firstComposable;
  public static final ComposableLambdaImpl secondComposable;
  public static final ComposableLambdaImpl thirdComposable;
  public static final ComposableLambdaImpl fourthComposable;
  public static final ComposableLambdaImpl fifthComposable;
  public static final ComposableLambdaImpl sixthComposable;
  public static final ComposableLambdaImpl seventhComposable;

  static {

    ComposableLambdaFunction component0 = ComposableLambdaFunction.firstLambda;
    // Each ComposableLambdaImpl pairs a fixed int key with one function index, from firstLambda (index
    // 0) through seventhLambda (index 6). Each key appears once and stays paired with the same
    // function.
    ComposableLambdaImpl composable0 = new ComposableLambdaImpl(647334534, false, component0);
    firstComposable = composable0;

    ComposableLambdaFunction component1 = ComposableLambdaFunction.secondLambda;
    ComposableLambdaImpl composable1 = new ComposableLambdaImpl(807342923, false, component1);
    secondComposable = composable1;

    ComposableLambdaFunction component2 = ComposableLambdaFunction.thirdLambda;
    ComposableLambdaImpl composable2 = new ComposableLambdaImpl(988845098, false, component2);
    thirdComposable = composable2;

    ComposableLambdaFunction component3 = ComposableLambdaFunction.fourthLambda;
    ComposableLambdaImpl composable3 = new ComposableLambdaImpl(138260975, false, component3);
    fourthComposable = composable3;

    ComposableLambdaFunction component4 = ComposableLambdaFunction.fifthLambda;
    ComposableLambdaImpl composable4 = new ComposableLambdaImpl(-712499852, false, component4);
    fifthComposable = composable4;

    ComposableLambdaFunction component5 = ComposableLambdaFunction.sixthLambda;
    ComposableLambdaImpl composable5 = new ComposableLambdaImpl(1802900072, false, component5);
    sixthComposable = composable5;

    ComposableLambdaFunction component6 = ComposableLambdaFunction.seventhLambda;
    ComposableLambdaImpl composable6 = new ComposableLambdaImpl(-2085039737, false, component6);
    seventhComposable = composable6;

  }

}
