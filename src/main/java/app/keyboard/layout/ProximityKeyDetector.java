/*
 * Finds the key under a touch point in the layout inherited from KeyDetector. strategy starts at
 * 1, which picks the nearest key by squared distance under a limit; 2 picks the first key whose
 * hitBox contains the point. Both shift the point by offsetX and offsetY. Without a layout the key
 * is null, and other strategy values throw.
 */
package app.keyboard.layout;

import java.util.Iterator;

import app.keyboard3.Key;
import app.keyboard3.KeyDetector;
import app.keyboard3.KeyResult;

public final class ProximityKeyDetector extends KeyDetector {

    public final int maxDistanceSquared;

    public final int radiusSquared;

    public final int verticalOffset;

    public int strategy;

    /**
     * Squares are stored so distances compare without a square root. touchAreaRadius 20 gives
     * limits of 400 and 800.
     */
    public ProximityKeyDetector(int verticalOffset, int touchAreaRadius) {
        super();

        this.strategy = 1;

        this.verticalOffset = verticalOffset;
        this.radiusSquared = touchAreaRadius * touchAreaRadius;
        this.maxDistanceSquared = radiusSquared * 2;
    }

    @Override
    public final KeyResult findKeyAt(int x, int y) {
        switch (strategy) {
            case 1:
                var keysNearest = layout;

                if (keysNearest == null) {
                    return new KeyResult(null, false);
                } else {
                    var x2 = x + offsetX;
                    var y2 = y + offsetY;
                    var y3 = y2 + verticalOffset;
                    // The raw y picks the limit. With radius 20, a key at squared distance 500 is
                    // found for y -5 but not for y 5.
                    var y1 = y < 0 ? maxDistanceSquared : radiusSquared;

                    Key nearest = null;
                    Iterator it = keysNearest.keys.iterator();

                    while (it.hasNext()) {
                        Key key = (Key) it.next();
                        int dist = key.distanceSquared(x2, y3);
                        // A key counts only when strictly closer than the current limit, so on a
                        // tie the earlier key stays.
                        if (dist < y1) {
                            nearest = key;
                            y1 = dist;
                        }
                    }
                    return new KeyResult(nearest, false);
                }

            case 2:
                var keysHit = layout;
                if (keysHit == null) {
                    return new KeyResult(null, false);
                } else {
                    var x2 = x + offsetX;
                    var y2 = y + offsetY;
                    // verticalOffset is not applied here. The first containing key in list order
                    // wins, even where hit boxes overlap.
                    var it = keysHit.keys.iterator();

                    Key match = null;
                    while (it.hasNext()) {
                        Key key = (Key) it.next();
                        if (key.hitBox.contains(x2, y2)) {
                            match = key;
                            break;
                        }
                    }

                    return new KeyResult(match, false);
                }

            default:
                throw new IllegalStateException("Unknown detect strategy!");
        }
    }


}
