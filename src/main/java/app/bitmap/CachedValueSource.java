package app.bitmap;

/** A source of a value kept once it is made: n returns it (MultiAdapter returns itself). */
public interface CachedValueSource {
    Object n();
}
