/*
 * Task run on IpcInputConnection's timed path. Kind 0 reads text after the cursor and any other
 * kind reads text before it, both through the connection's unguarded super methods.
 */
package app.ime;

import java.util.concurrent.Callable;

public final class TextRangeCallable implements Callable {
  public final int kind;

  /**
   * start and end carry the text query's two arguments as given, the length first and the flags
   * second.
   */
  public final int start;

  public final int end;

  public final IpcInputConnection target;

  public TextRangeCallable(IpcInputConnection target, int i, int i2, int i3) {
    this.kind = i3;
    this.target = target;

    this.start = i;
    this.end = i2;
  }

  @Override
  public final Object call() {
    CharSequence textBeforeCursor;
    switch (this.kind) {
      case 0:
        textBeforeCursor = IpcInputConnection.callTextAfterCursor(this.target, this.start, this.end);
        break;
      default:
        textBeforeCursor = IpcInputConnection.callTextBeforeCursor(this.target, this.start, this.end);
        break;
    }
    return textBeforeCursor;
  }
}
