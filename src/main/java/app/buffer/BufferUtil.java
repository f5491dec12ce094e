/*
 * Reading helpers over a buffer made of linked segments. readLine returns the text before a
 * newline index as UTF-8. select matches the buffer's leading bytes against options encoded as a
 * trie in an int array and returns the index of the matched option.
 */
package app.buffer;

import kotlin.text.Charsets;
import Pa.C_2;
import Pa.h_2;
import Pa.x_2;

public abstract class BufferUtil {
    /**
     * Lowercase hexadecimal digits as bytes; index i holds the digit for value i.
     */
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

    /**
     * When newline > 0 and the byte before it is '\r', the string is read with length newline - 1
     * and 2 is passed to a instead of 1. A newline of 0 skips this check, so index -1 is never
     * read.
     */
    public static final String readLine(h_2 receiver, long newline) {
        if (newline > 0 && receiver.n(newline - 1) == '\r') {
            String string = receiver.w(newline - 1, Charsets.UTF_8);
            receiver.a(2L);
            return string;
        } else {
            String string = receiver.w(newline, Charsets.UTF_8);
            receiver.a(1L);
            return string;
        }
    }

    /**
     * Returns -1 when nothing matches, or -2 when selectTruncated is set and the buffer ends
     * before the trie can decide. An empty buffer returns one of these at once.
     */
    public static final int select(h_2 buffer, x_2 options, boolean selectTruncated) {
        C_2 segment = buffer.a;
        if (segment == null) {
            return !selectTruncated ? -1 : -2;
        }
        byte[] data = segment.a;
        int pos = segment.b;
        int limit = segment.c;
        int[] trie = options.b;
        int triePos = 0;
        int result = -1;

        C_2 s = segment;
        outer:
        while (true) {
            // Each trie node starts with two ints. The first, scanOrSelect, is negative for a scan
            // of that many bytes and otherwise gives the number of candidate bytes to select from.
            // The second is the option index to fall back on, or -1 if there is none.
            int scanOrSelect = trie[triePos++];
            int possibleResult = trie[triePos++];
            if (possibleResult != -1) {
                result = possibleResult;
            }
            if (s == null) break;
            if (scanOrSelect < 0) {
                // Scan the buffer until we find a mismatch.
               int scanByteCount = -1 * scanOrSelect;
               int trieLimit = triePos + scanByteCount;
               while (true) {
                  int buffer1 = data[pos++] & 0xff;
                  if (buffer1 != trie[triePos++]) {
                      return result;
                  }

                  boolean segmentDone = pos == limit;
                  boolean trieDone = triePos == trieLimit;
                  if (segmentDone) {
                      s = s.f;
                      pos = s.b;
                      limit = s.c;
                      data = s.a;

                      if (s == segment) {
                        if (!trieDone) break outer;
                          s = null; // We were exhausted at the same time.
                      }
                  }

                  if (trieDone) {
                      // A negative next value is the negated position of the next node; a value of
                      // zero or more is the final option index.
                      int next = trie[triePos];
                      int nextSelect = next;
                      if (nextSelect >= 0) {
                          return nextSelect;
                      }
                      triePos = -nextSelect;
                      break;
                  }
               }
            } else {
               // If the current byte matches, follow its trie edge and continue scanning.
               int selectByteCount = scanOrSelect;

               int buffer2 = data[pos++] & 0xff;
               // Example: trie {2, -1, 97, 98, 0, -8} at node 0 gives selectLimit 4. Byte 97
               // matches trie[2] and returns trie[4] = 0. Byte 98 jumps to node 8, and any other
               // byte returns result.
               int selectLimit = triePos + selectByteCount;
               while (true) {
                   if (triePos == selectLimit) {
                      return result; // No matching options.
                   }
                   if (buffer2 == trie[triePos]) {
                      int next = trie[triePos + selectByteCount];
                      int nextSelect = next;

                      if (pos == limit) {
                          s = s.f;
                          pos = s.b;
                          limit = s.c;
                          data = s.a;
                          if (s == segment) {
                              s = null; // No more segments.
                          }
                      }

                      if (nextSelect >= 0) {
                          return nextSelect;
                      }
                      triePos = -nextSelect;
                      break; // Continue searching the trie.
                   }

                  triePos++;
                }
            }
        }

        if (selectTruncated) {
            return -2; // The buffer ended before an option was fully matched.
        }

        return result; // No matching option. Inconclusive unless [selectTruncated] is true.
    }
}
