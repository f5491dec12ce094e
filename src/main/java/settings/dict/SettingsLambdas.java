package settings.dict;


/**
 * Each field wraps one ComposableLambdaProvider singleton with its own integer and false. The
 * names do not follow the providers: lambdaHeader wraps index 0, a divider, and lambdaDividerRow
 * wraps index 1, which passes a string to k4.b.
 */
public abstract class SettingsLambdas {
    public static final d_2 lambdaActionRow;
    public static final d_2 lambdaDialogRow;
    public static final d_2 lambdaDictRow;
    public static final d_2 lambdaDividerRow;
    public static final d_2 lambdaFooterRow;
    public static final d_2 lambdaHeader;
    public static final d_2 lambdaInfoRow;
    public static final d_2 lambdaListRow;
    public static final d_2 lambdaSectionTitle;
    public static final d_2 lambdaSwitchRow;

    static {
        // Reading the provider fields loads ComposableLambdaProvider first, so its singletons
        // exist before any wrapper here is built.
        ComposableLambdaProvider composableLambdaProvider = ComposableLambdaProvider.topBarLambda;
        lambdaHeader = new d_2(-103632274, composableLambdaProvider, false);
        ComposableLambdaProvider composableLambdaProvider2 = ComposableLambdaProvider.dialogLambda;
        lambdaSectionTitle = new d_2(903437484, composableLambdaProvider2, false);
        ComposableLambdaProvider composableLambdaProvider3 = ComposableLambdaProvider.footerLambda;
        lambdaSwitchRow = new d_2(-1289174838, composableLambdaProvider3, false);
        ComposableLambdaProvider composableLambdaProvider4 = ComposableLambdaProvider.iconLambda;
        lambdaDictRow = new d_2(1910507242, composableLambdaProvider4, false);
        ComposableLambdaProvider composableLambdaProvider5 = ComposableLambdaProvider.dividerLambda;
        lambdaDialogRow = new d_2(7774771, composableLambdaProvider5, false);
        ComposableLambdaProvider composableLambdaProvider6 = ComposableLambdaProvider.listLambda;
        lambdaInfoRow = new d_2(-1377390296, composableLambdaProvider6, false);
        ComposableLambdaProvider composableLambdaProvider7 = ComposableLambdaProvider.switchLambda;
        lambdaListRow = new d_2(-370320538, composableLambdaProvider7, false);
        ComposableLambdaProvider composableLambdaProvider8 = ComposableLambdaProvider.clearLambda;
        lambdaFooterRow = new d_2(1953959788, composableLambdaProvider8, false);
        ComposableLambdaProvider composableLambdaProvider9 = ComposableLambdaProvider.cancelLambda;
        lambdaActionRow = new d_2(-1756712000, composableLambdaProvider9, false);
        ComposableLambdaProvider composableLambdaProvider10 = ComposableLambdaProvider.contentLambda;
        lambdaDividerRow = new d_2(-556823501, composableLambdaProvider10, false);
    }
}
