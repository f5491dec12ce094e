package host;

import app.form.schema.FormSchema;
import java.util.Objects;

/**
 * The parameters of a request to a settings host: the card schema to show (a div layout; null
 * gets an empty card). Two payloads are equal when their schemas are, so equal requests find the
 * same view.
 */
public final class HostPayload {
    public final FormSchema schema;

    public HostPayload(FormSchema schema) {
        this.schema = schema;
    }

    public FormSchema getSchema() {
        return schema;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HostPayload && Objects.equals(schema, ((HostPayload) other).schema);
    }

    @Override
    public int hashCode() {
        return schema == null ? 0 : schema.hashCode();
    }
}
