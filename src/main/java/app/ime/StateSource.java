/*
 * Supplies a current TextSpan together with an integer count.
 */
package app.ime;

public interface StateSource {
  TextSpan getState();

  int getCount();
}
