package window;

/** The calculator that window metrics are read through. */
public final class MetricsCalculatorProvider {
    public static final MetricsCalculator calculator = MetricsCalculator.INSTANCE;

    private MetricsCalculatorProvider() {
    }
}
