package node;

/**
 * Coordinates of a laid-out node: its size and the mapping of a local position to the window.
 * Positions and sizes are packed with x (width) in the high 32 bits and y (height) in the low 32
 * bits, each a float's bit pattern.
 */
public interface PackedReader {
    long getSize();

    long transformPosition(long position);
}
