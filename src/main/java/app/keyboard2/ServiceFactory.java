package app.keyboard2;

import kotlin.jvm.functions.Function0;

/**
 * The AI assistant's provider of the editor's current input connection, under the name its holders
 * keep it by (assistant.ComponentRegistry's loginStore, app.assistant.tab.InputTextHelper's
 * inputConnectionProvider): invoked, it gives the InputConnection that the assistant reads the
 * field's extracted text through.
 */
public interface ServiceFactory extends Function0<Object> {
}
