package render;

/** A surface that hands its drawing to a DrawDelegate. */
public interface DrawHost {
}
