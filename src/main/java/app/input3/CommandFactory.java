package app.input3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Builds one command from an element configuration: the text as shown (a visual transformation).
 */
public interface CommandFactory extends VisualTransformation {
    TransformedText createCommand(AnnotatedString elementConfig);

    @Override
    default TransformedText filter(AnnotatedString text) {
        return createCommand(text);
    }
}
