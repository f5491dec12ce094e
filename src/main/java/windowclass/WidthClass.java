package windowclass;

/** The window's width class (Material breakpoints: under 600 dp compact, under 840 dp medium). */
public enum WidthClass {
    COMPACT,
    MEDIUM,
    EXPANDED
}
