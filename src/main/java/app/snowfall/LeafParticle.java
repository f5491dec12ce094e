/*
 * Holds the position, velocity and spin of one falling bitmap. reset randomises all of these for a
 * fresh fall that starts just above the top edge, and the drawable advances and reads the public
 * fields.
 */
package app.snowfall;

import app.random.RandomBase;

public final class LeafParticle {
    public final int bitmapIndex;
    public final float baseSize;
    public final boolean isFarLayer;
    public boolean active;
    public float posX;
    public float posY;
    public float fallSpeed;
    public float driftX;
    public float driftY;
    public float angle;
    public float scale;
    public float size;

    public LeafParticle(float baseSize, int bitmapIndex, boolean isFarLayer) {
        this.bitmapIndex = bitmapIndex;
        this.baseSize = baseSize;
        this.isFarLayer = isFarLayer;
    }

    /**
     * Returns the next random float unchanged, since it is multiplied by 1 and offset by 0. The
     * particle argument is only null-checked.
     */
    public static float randomFactor(LeafParticle particle) {
        particle.getClass();
        return RandomBase.SERIALIZED.nextFloat2() * 1.0f + 0.0f;
    }

    public final void reset(float f) {
        float f2 = this.baseSize;
        // fallSpeed is baseSize/1.5 plus a random share of baseSize/10. For example, baseSize 3
        // with factor 0.5 gives 2 + 0.15 = 2.15.
        this.fallSpeed = ((randomFactor(this) * f2) / 10.0f) + (f2 / 1.5f);
        this.scale = ((RandomBase.SERIALIZED.nextFloat2() * 0.19999999f) + 0.5f) - (this.isFarLayer ? 0.2f : 0.0f);
        // size grows with scale, and posY = -size places the particle fully above the top edge.
        // Both drifts are centred on zero and proportional to fallSpeed, and the drawable uses
        // driftY as the per-frame rotation step.
        float f3 = (f2 * 80.0f) * this.scale;
        this.size = f3;
        this.posY = -f3;
        this.posX = randomFactor(this) * f;
        this.driftX = (0.5f - randomFactor(this)) * this.fallSpeed;
        this.driftY = (0.5f - randomFactor(this)) * this.fallSpeed;
        this.angle = randomFactor(this) * 360.0f;
    }
}
