/*
 * Holds a static table that maps each RecognitionPhase position to a switch case number, filled
 * once when the class loads.
 */
package app.jallezo;

import util.IntHashing;
import recognition.RecognitionPhase;

/**
 * Lookup tables for switches over recognizer enums.
 */
public abstract class RecognizerSwitchMaps {
    public static final int[] $SwitchMap$recognition$RecognitionPhase;

    static {
        // Position i gets case i + 1, so phase 0 maps to 1; any slot that is not set stays 0.
        int[] phases = new int[RecognitionPhase.values().length];
        try {
            phases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phases[4] = 5;
        } catch (NoSuchFieldError e) {}
        // A second table, sized by IntHashing.values(4), maps positions 1, 0, 3 and 2 to cases 1
        // to 4.
        int[] recognizerTypes = new int[IntHashing.values(4).length];
        try {
            recognizerTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recognizerTypes[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recognizerTypes[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            recognizerTypes[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$recognition$RecognitionPhase = phases;
    }
}
