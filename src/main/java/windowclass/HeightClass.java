package windowclass;

/** The window's height class (Material breakpoints: under 480 dp compact, under 900 dp medium). */
public enum HeightClass {
    COMPACT,
    MEDIUM,
    EXPANDED
}
