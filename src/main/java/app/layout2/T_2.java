package app.layout2;

import app.form.schema.AlignmentHorizontal;

/**
 * The switch table of a switch over a horizontal alignment (ViewBinder.applyAlignment): for each
 * alignment's ordinal, its case number, 1 for LEFT up to 5 for END.
 */
public final class T_2 {
    public static final int[] $SwitchMap$D8$r0_2;

    static {
        AlignmentHorizontal[] values = AlignmentHorizontal.values();
        int[] map = new int[values.length];
        map[AlignmentHorizontal.LEFT.ordinal()] = 1;
        map[AlignmentHorizontal.CENTER.ordinal()] = 2;
        map[AlignmentHorizontal.RIGHT.ordinal()] = 3;
        map[AlignmentHorizontal.START.ordinal()] = 4;
        map[AlignmentHorizontal.END.ordinal()] = 5;
        $SwitchMap$D8$r0_2 = map;
    }

    private T_2() {
    }
}
