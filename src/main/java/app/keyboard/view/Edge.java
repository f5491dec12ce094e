/*
 * Two-valued marker for a start or end side.
 */
package app.keyboard.view;

public enum Edge {START, END}
