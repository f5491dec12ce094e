/*
 * Random source backed by the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomSourceBase;

public final class ThreadLocalRandomSource extends RandomSourceBase {

  @Override
  public final int nextIntInRange(int rangeStart, int rangeEnd) {
    // rangeEnd is exclusive and must exceed rangeStart, or nextInt throws
    // IllegalArgumentException. For example, (1, 4) yields 1, 2 or 3.
    return ThreadLocalRandom.current().nextInt(rangeStart, rangeEnd);
  }

  @Override
  public final Random getRandom() {
    return ThreadLocalRandom.current();
  }
}
