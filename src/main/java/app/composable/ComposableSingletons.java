package app.composable;

import composition.ComposableLambda;

/**
 * Holds static composables only. Reading ComposableLambdaFunction's fields here triggers that
 * class's initializer first, so none of them is null.
 */
public abstract class ComposableSingletons {

  public static final ComposableLambda firstComposable;
  public static final ComposableLambda secondComposable;
  public static final ComposableLambda thirdComposable;
  public static final ComposableLambda fourthComposable;
  public static final ComposableLambda fifthComposable;
  public static final ComposableLambda sixthComposable;
  public static final ComposableLambda seventhComposable;

  static {

    ComposableLambdaFunction component0 = ComposableLambdaFunction.firstLambda;
    // Each ComposableLambda pairs a fixed int key with one function index, from firstLambda (index
    // 0) through seventhLambda (index 6). Each key appears once and stays paired with the same
    // function.
    ComposableLambda composable0 = new ComposableLambda(
        647334534, component0, false);
    firstComposable = composable0;

    ComposableLambdaFunction component1 = ComposableLambdaFunction.secondLambda;
    ComposableLambda composable1 = new ComposableLambda(
        807342923, component1, false);
    secondComposable = composable1;

    ComposableLambdaFunction component2 = ComposableLambdaFunction.thirdLambda;
    ComposableLambda composable2 = new ComposableLambda(
        988845098, component2, false);
    thirdComposable = composable2;

    ComposableLambdaFunction component3 = ComposableLambdaFunction.fourthLambda;
    ComposableLambda composable3 = new ComposableLambda(
        138260975, component3, false);
    fourthComposable = composable3;

    ComposableLambdaFunction component4 = ComposableLambdaFunction.fifthLambda;
    ComposableLambda composable4 = new ComposableLambda(
        -712499852, component4, false);
    fifthComposable = composable4;

    ComposableLambdaFunction component5 = ComposableLambdaFunction.sixthLambda;
    ComposableLambda composable5 = new ComposableLambda(
        1802900072, component5, false);
    sixthComposable = composable5;

    ComposableLambdaFunction component6 = ComposableLambdaFunction.seventhLambda;
    ComposableLambda composable6 = new ComposableLambda(
        -2085039737, component6, false);
    seventhComposable = composable6;

  }

}
