package app.input3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

/**
 * Builds one command from an element configuration: the text as shown (a visual transformation).
 */
public interface CommandFactory {
    TransformedText createCommand(AnnotatedString elementConfig);
}
