package app.animation2;

/**
 * One pose of the bouncing dots: a height fraction for each of the five dots.
 */
public final class Keyframe {
    public float first;
    public float second;
    public float third;
    public float fourth;
    public float fifth;

    public Keyframe(float first, float second, float third, float fourth, float fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
