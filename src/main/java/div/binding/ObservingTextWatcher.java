package div.binding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.function.Function1;
import app.navigation.MainSearchPresenter;
import search.SearchController;
import app.search.SearchEvent;
import app.widget.MaxLinesTextView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaNavigationView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.WindowNavigationView;

/**
 * One watcher class serves several targets. The type selects both the cast and the behaviour, so
 * each type must come paired with a target of the matching class or the cast throws.
 */
public class ObservingTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public ObservingTextWatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** The type of a watcher whose subclass takes each new text itself (text). */
    public static final int TYPE_TEXT = -1;

    /**
     * A watcher that hands each new text, as a string, to text: the media and window bars keep
     * their input field and search view equal through one.
     */
    public ObservingTextWatcher() {
        this(TYPE_TEXT, null);
    }

    /** The new text of a TYPE_TEXT watcher ("" for none); the others do not call it. */
    public void text(String text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (this.type == TYPE_TEXT) {
            text(editable != null ? editable.toString() : "");
            return;
        }
        switch (this.type) {
            case 0:
                // Every listener gets the same Editable, in list order.
                for (Function1 listener : (ArrayList<Function1>) ((AutoLoginContinuation) this.target).textChangedListeners) {
                    listener.invoke(editable);
                }
                return;
            // Types 1 to 3 turn the text into a SearchEvent. A null Editable becomes an empty
            // query, so presenters never receive null.
            case 1:
                SearchController presenter = ((MediaNavigationView) this.target).getPresenter();
                String query = editable != null ? editable.toString() : null;
                presenter.handleEvent(new SearchEvent(query != null ? query : ""));
                return;
            case 2:
                SearchController presenter2 = ((WindowNavigationView) this.target).getPresenter();
                String query2 = editable != null ? editable.toString() : null;
                presenter2.handleEvent(new SearchEvent(query2 != null ? query2 : ""));
                return;
            case 3:
                String query3 = editable != null ? editable.toString() : null;
                SearchEvent event = new SearchEvent(query3 != null ? query3 : "");
                ((MainSearchPresenter) this.target).handleEvent(event);
                return;
            // Types 4 and 5 react only in onTextChanged.
            case 4:
            case 5:
                return;
            case 6:
                // Material TextInputLayout's own watcher (label, counter, placeholder: its private members, no public form); nothing in the tree makes kind 6.
                return;
            case 7:
                ((com.yandex.passport.legacy.lx.a_2) this.target).a(editable);
                return;
            default:
                int defaultValue = MaxLinesTextView.DEFAULT_VALUE;
                MaxLinesTextView maxLinesTextView = (MaxLinesTextView) this.target;
                ViewGroup.LayoutParams layoutParams = maxLinesTextView.getLayoutParams();
                // With layout height -3, the line count is applied and layout requested only when
                // it changed. Otherwise the count is stored without a layout request.
                if (layoutParams != null && layoutParams.height == -3) {
                    // The applied count is the line count capped at max lines, or 1 when no lines
                    // exist yet. For example, 5 lines with max 3 gives 3, and 0 lines gives 1.
                    int lineCount = 1;
                    if (maxLinesTextView.getLineCount() != 0) {
                        lineCount = maxLinesTextView.getLineCount() > maxLinesTextView.getMaxLines() ? maxLinesTextView.getMaxLines() : maxLinesTextView.getLineCount();
                    }
                    if (maxLinesTextView.appliedLines != lineCount) {
                        int lineCount2 = 1;
                        if (maxLinesTextView.getLineCount() != 0) {
                            lineCount2 = maxLinesTextView.getLineCount() > maxLinesTextView.getMaxLines() ? maxLinesTextView.getMaxLines() : maxLinesTextView.getLineCount();
                        }
                        maxLinesTextView.appliedLines = lineCount2;
                        maxLinesTextView.requestLayout();
                        return;
                    }
                    return;
                }
                int lineCount3 = 1;
                if (maxLinesTextView.getLineCount() != 0) {
                    lineCount3 = maxLinesTextView.getLineCount() > maxLinesTextView.getMaxLines() ? maxLinesTextView.getMaxLines() : maxLinesTextView.getLineCount();
                }
                maxLinesTextView.appliedLines = lineCount3;
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int currentType = this.type;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Types 0 to 3 act only after the change. Type 6 and above fall to default and do nothing
        // here.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                // appcompat SearchView's own watcher (query, submit/close/voice buttons: its private members, no public form); nothing in the tree makes kind 4.
                break;
            case 5:
                // Material SearchView's own watcher (its clear button: a private member, no public form); nothing in the tree makes kind 5.
                return;
            default:
                return;
        }
    }
}
