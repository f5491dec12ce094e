package app.navigation;

import app.mode.ModeCallback;
import app.search.SearchEvent;
import app.keyboard2.InputViewController;
import app.keyboard3.KeyboardSwitcher;
import com.android.inputmethod.latin.LatinIME;
import suggest.view.SizeChangeListener;

/**
 * Adapter that wires [MainSearchPresenter] as two listener types in one class:
 * - [ModeCallback]: switches the input display mode
 * - [SizeChangeListener]: re-emits size changes as [SearchEvent]
 */
public final class ModeListener implements ModeCallback, SizeChangeListener {
    
	public final MainSearchPresenter owner;
	
	public ModeListener(MainSearchPresenter owner) {
        this.owner = owner;
    }
	
    /** Switches the input display mode: state 2 when expanded, 0 otherwise. */
    public void setDisplayMode(boolean expanded) {
        MainSearchPresenter presenter = owner;
        
        int i;
        if (expanded) i = 2;
        else i = 0;
        
        InputViewController viewController = presenter.inputHandler.controller;
        
        KeyboardSwitcher keyboardSwitcher = viewController.keyboardSwitcher;
        
        LatinIME appComponent = keyboardSwitcher.inputMethod;
        
        // Runs before switchKeyboardState, so handleKey receives the selection as it stood before
        // the mode change.
        keyboardSwitcher.handleKey(appComponent.selectionStart(), appComponent.selectionEnd());
        
        // The service is refreshed and the keyboard updated only after the state switch, so both
        // pick up the new mode.
        viewController.switchKeyboardState(i);
        viewController.keyboardService.refresh();
        keyboardSwitcher.updateKeyboard();
    }

    /** Forwards a size change as {@link SearchEvent}. */
    @Override
    public void onSizeChanged(int width, int height) {
        // Width and height are passed on unchanged; a zero size is forwarded too.
        SearchEvent searchEvent = new SearchEvent(width, height);
        owner.handleEvent(searchEvent);
    }
}
