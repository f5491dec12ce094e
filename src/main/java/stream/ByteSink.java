package stream;

/** Where the UTF-8 JSON writer (app.permissions.PermissionManager's writer role) flushes its bytes. */
public interface ByteSink {
    void write(byte[] bytes, int offset, int length);
}
