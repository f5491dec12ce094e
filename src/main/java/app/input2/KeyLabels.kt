/*
 * Holds the labels one key shows: a plain label plus optional shifted and alternate labels.
 */
package app.input2

data class KeyLabels(val label: String, val shiftedLabel: String?, val altLabel: String?)
