package androidx.datastore.preferences.protobuf;

/**
 * The protobuf runtime's byte array copier (ByteString.ByteArrayCopier, package-private in the
 * library) under the shrunk name the merged helpers implement it by: a copy of size bytes of
 * bytes from offset.
 */
public interface e_2 {
    byte[] a(byte[] bytes, int offset, int size);
}
