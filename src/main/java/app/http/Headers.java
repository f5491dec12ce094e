/*
 * One wrapper whose single value field holds a different object depending on the constructor used.
 * Each method casts value to the type it needs, so it works only on the matching variant and
 * otherwise throws ClassCastException. Headers(12) gives an ArrayList of alternating name and
 * value strings that the add, lookup, remove and build methods share. Headers(3) gives the sorted
 * reserved-character table for isTokenChar, and the array constructor builds a grid of x.t_2
 * segments. The Object constructor wraps a downloader, frame timer, animation spec or u.f_2 map
 * for the dispatch and get methods.
 */
package app.http;


import app.filesync.PackageDownloader;
import app.filesync.ProgressRunnable;
import app.keyboard.timing.TimingKey;
import app.keyboard.timing.FrameTimer;
import app.keyboard.timing.TimingRunnable;
import app.template.TemplateFactory;

import ba.k_2;

import events.FrameListener;

import fetch.DefaultOptions;
import fetch.DefaultParams;
import fetch.FetchDelegate;
import fetch.Fetcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import r2.w_2;

import templates.TemplateStore;

import text.CharClasses;

import androidx.collection.LongSparseArray;

import androidx.compose.animation.core.FloatAnimationSpec;
import x.s_2;


public final class Headers implements TemplateStore, s_2, FrameListener {

  /**
   * Set once by a constructor; for the list variant it stays flat, with a name at each even index
   * and its value at the next odd index.
   */
  public final Object value;

  public Headers(Object obj) {
    this.value = obj;
  }

  /**
   * Copies the flat name/value list into a new String array of exactly its size, so later edits to
   * this object do not change the built result.
   */
  public final za.s_2 build() {
    ArrayList value = (ArrayList) this.value;
    return new za.s_2((String[]) value.toArray(new String[value.size()]));
  }

  @Override
  public void dispatchFrame(long frameTimeNanos) {
    // Hands the frame time to the downloader's worker handler with 0 as the last argument, so the
    // work runs there and not on the calling thread.
    PackageDownloader packageDownloader = (PackageDownloader) this.value;
    packageDownloader.workerHandler.post(
        new ProgressRunnable(
            packageDownloader,
            frameTimeNanos,
            0));
  }

  @Override
  public FloatAnimationSpec get(int nodeId) {
    return (FloatAnimationSpec) this.value;
  }

  @Override
  public TemplateFactory get(String templateId) {
    return (TemplateFactory) ((u.f_2) this.value).get(templateId);
  }

  /**
   * Splits a raw line at the position the k_2 lookup returns. If there is none, a line starting
   * with ':' loses that first char and gets an empty name, and any other line is stored whole
   * under an empty name. An empty line fails at charAt(0).
   */
  public void addLine(String line) {
    int separator = k_2.v0(line, ':', 1, 4);
    if (separator != -1) {
      String name = line.substring(0, separator);
      addUnchecked(name, line.substring(separator + 1));
    } else if (line.charAt(0) == ':') {
      addUnchecked("", line.substring(1));
    } else {
      addUnchecked("", line);
    }
  }

  public void dispatch(TimingKey phase, Long l) {
    // A null time is dropped silently; otherwise the work is queued on the timer's own executor
    // and not run inline.
    if (l != null) {
      long longValue = l.longValue();
      FrameTimer collector = (FrameTimer) this.value;
      TimingRunnable timingRunnable = new TimingRunnable(collector,
          phase, longValue, 2);
      ((Executor) collector.executor).execute(timingRunnable);
    }
  }

  public Headers(Fetcher fetcher, FetchDelegate internalFetchInput) {
    DefaultOptions defaultOptions = DefaultOptions.INSTANCE;
    DefaultParams defaultParams = DefaultParams.INSTANCE;
    this.value = fetcher;
  }

  // The variant picks what the held value is: reserved chars, a long-keyed map, a name/value list or a map.
  public Headers(int pointSample) {
    switch (pointSample) {
      case 3:
        // Kept in ascending char order because isTokenChar binary-searches it; an unsorted entry
        // would make lookups miss.
        this.value = new char[]{'#', '&', '.', '/', ':', ';', '=', '?', '@', '\\', '~'};
        break;
      case 7:
        this.value = new LongSparseArray();
        break;
      case 12:
        this.value = new ArrayList<>(20);
        break;
      default:
        this.value = new u.f_2(0);
        break;
    }
  }

  /**
   * Whitespace and space characters always give true. In mode 1, a code point whose first UTF-16
   * unit is in the reserved table also gives true. Everything else falls through to CharClasses or
   * the ideographic check, so '?' is true in mode 1 but depends on CharClasses in mode 0.
   */
  public boolean isTokenChar(int codePoint, int mode) {
    boolean z;
    if (!Character.isWhitespace(codePoint) && !Character.isSpaceChar(codePoint)) {
      if (mode != 1) {
        z = false;
      } else {
        char[] chars = Character.toChars(codePoint);
        if (chars.length == 0) {
          throw new NoSuchElementException("Array is empty.");
        }
        char first = chars[0];
        char[] reserved = (char[]) this.value;
        z = Arrays.binarySearch(reserved, 0, reserved.length, first) >= 0;
      }
      if (!z) {
        return CharClasses.matches(codePoint) || Character.isIdeographic(codePoint);
      }
      return true;
    }
    return true;
  }

  public final Object createSnapshot(Object typedHolder, Object androidComposeView) {
    // compose-ui's pointer input internals (PointerInputEventData, PointerInputChange's internal constructor, AndroidComposeView.screenToLocal) have no public form, and nothing in the tree builds this kind (Headers(7)).
    throw new UnsupportedOperationException();
  }

  /**
   * Runs both w_2 checks before appending and keeps any earlier entries with the same name, unlike
   * set.
   */
  public void addChecked(String name, String value) {
    w_2.d(name);
    w_2.e(value, name);
    addUnchecked(name, value);
  }

  /**
   * Appends the pair as two list entries, the value first passed through k_2.U0. Both calls on a
   * name land at the list's end, so the newest entry for a name has the highest index.
   */
  public void addUnchecked(String name, String value) {
    ArrayList arrayList = (ArrayList) this.value;
    arrayList.add(name);
    arrayList.add(k_2.U0(value).toString());
  }

  /**
   * Names must be non-empty and made only of chars from '!' to 126. A space at index 3 fails with
   * "Unexpected char 0x20 at 3 ...". The value is not checked.
   */
  public void addValidated(String name, String value) {
    if (name.length() <= 0) {
      throw new IllegalArgumentException("name is empty");
    }
    int length = name.length();
    for (int i = 0; i < length; i++) {
      char c = name.charAt(i);
      if ('!' > c || c >= 127) {
        throw new IllegalArgumentException(String.format(
            "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i),
            name).toString());
      }
    }
    addUnchecked(name, value);
  }

  /**
   * Builds one row per gap between time points, so n time points give n-1 rows. arcModes needs at
   * least n-1 entries and values at least n entries.
   */
  public Headers(int[] arcModes, float[] timePoints, float[][] values) {
    x.t_2[][] arcs = new x.t_2[timePoints.length - 1][];
    int lastMode = 1;
    int mode = 1;
    for (int index = 0; index < arcs.length; index++) {
      // Codes 1 and 2 set the mode directly and 0, 4 and 5 map to 3, 4 and 5. Code 3 flips between
      // 1 and 2 from the last direction, so modes {3,3,1,3} give 2, 1, 2, 1. Any other code keeps
      // the previous row's mode.
      switch (arcModes[index]) {
        case 0:
          mode = 3;
          break;
        case 1:
          lastMode = 1;
          mode = lastMode;
          break;
        case 2:
          lastMode = 2;
          mode = lastMode;
          break;
        case 3:
          // Alternates between the two start directions.
          if (lastMode != 1) {
            lastMode = 1;
          } else {
            lastMode = 2;
          }
          mode = lastMode;
          break;
        case 4:
          mode = 4;
          break;
        case 5:
          mode = 5;
          break;
      }
      float[] start = values[index];
      float[] end = values[index + 1];
      float startTime = timePoints[index];
      float endTime = timePoints[index + 1];
      // One segment per value pair, rounding up: four floats give 2 segments and five give 3.
      int length = (start.length / 2) + (start.length % 2);
      x.t_2[] segments = new x.t_2[length];
      for (int i = 0; i < length; i++) {
        int offset = i * 2;
        segments[i] = new x.t_2(mode, startTime, endTime, start[offset + 0], start[offset + 1], end[offset + 0], end[offset + 1]);
      }
      arcs[index] = segments;
    }
    this.value = arcs;
  }

  /**
   * Scans pairs backward from the last name, ignoring case, so the most recently added value wins.
   * It stops at the bound the U9 helper returns and yields null when no name matches.
   */
  public final String lastValue(String name) {
    ArrayList arrayList = (ArrayList) this.value;
    int i = arrayList.size() - 2;
    int last = U9.b_2.s(i, 0, -2);
    if (last <= i) {
      while (!name.equalsIgnoreCase((String) arrayList.get(i))) {
        if (i == last) {
          return null;
        }
        i += -2;
      }
      return (String) arrayList.get(i + 1);
    }
    return null;
  }

  /**
   * Removing twice at the same index deletes the name and then the value that slides into its
   * place.
   */
  public final void removeAll(String name) {
    int i = 0;
    while (true) {
      ArrayList arrayList = (ArrayList) this.value;
      if (i >= arrayList.size()) {
        return;
      }
      if (name.equalsIgnoreCase((String) arrayList.get(i))) {
        arrayList.remove(i);
        arrayList.remove(i);
        // Undoes the step below so the pair now sitting at this index is checked too.
        i -= 2;
      }
      i += 2;
    }
  }

  /**
   * Replaces every existing entry for the name, in any case, with a single new one at the end of
   * the list.
   */
  public void set(String name, String value) {
    w_2.d(name);
    w_2.e(value, name);
    removeAll(name);
    addUnchecked(name, value);
  }
}
