/*
 * Builds ten LambdaWrapper constants once, when the class loads, each pairing a fixed int with one
 * ComposableLambda singleton and false. Wrapper numbers do not follow the lambda indices: wrappers
 * 0 to 8 hold lambda0 and lambda2 to lambda9, and wrapper 9 holds lambda1.
 */
package app.passport.sync;

import lambdas.LambdaWrapper;

public abstract class LambdaCache {

    public static final LambdaWrapper lambdaWrapper0;

    public static final LambdaWrapper lambdaWrapper1;

    public static final LambdaWrapper lambdaWrapper2;

    public static final LambdaWrapper lambdaWrapper3;

    public static final LambdaWrapper lambdaWrapper4;

    public static final LambdaWrapper lambdaWrapper5;

    public static final LambdaWrapper lambdaWrapper6;

    public static final LambdaWrapper lambdaWrapper7;

    public static final LambdaWrapper lambdaWrapper8;

    public static final LambdaWrapper lambdaWrapper9;

    static {
        // Wrapper 0 is the only one whose number matches its lambda's index.
        LambdaWrapper aVar = new LambdaWrapper(-821936554, ComposableLambda.lambda0, false);
        lambdaWrapper0 = aVar;
        // From here on, wrapper n holds lambda n+1, up to wrapper 8 with lambda9.
        LambdaWrapper aVar2 = new LambdaWrapper(-1619362088, ComposableLambda.lambda2, false);
        lambdaWrapper1 = aVar2;
        LambdaWrapper aVar3 = new LambdaWrapper(1878179674, ComposableLambda.lambda3, false);
        lambdaWrapper2 = aVar3;
        LambdaWrapper aVar4 = new LambdaWrapper(1080754140, ComposableLambda.lambda4, false);
        lambdaWrapper3 = aVar4;
        LambdaWrapper aVar5 = new LambdaWrapper(574255482, ComposableLambda.lambda5, false);
        lambdaWrapper4 = aVar5;
        LambdaWrapper aVar6 = new LambdaWrapper(283328606, ComposableLambda.lambda6, false);
        lambdaWrapper5 = aVar6;
        LambdaWrapper aVar7 = new LambdaWrapper(1675830361, ComposableLambda.lambda7, false);
        lambdaWrapper6 = aVar7;
        LambdaWrapper aVar8 = new LambdaWrapper(878404827, ComposableLambda.lambda8, false);
        lambdaWrapper7 = aVar8;
        LambdaWrapper aVar9 = new LambdaWrapper(80979293, ComposableLambda.lambda9, false);
        lambdaWrapper8 = aVar9;
        // lambda1 is the body that supplies resolved theme data.
        LambdaWrapper aVar10 = new LambdaWrapper(-317733474, ComposableLambda.lambda1, false);
        lambdaWrapper9 = aVar10;
    }
}
