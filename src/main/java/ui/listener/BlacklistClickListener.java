/*
 * One listener type serves several buttons of the blacklist view, with kind choosing the action.
 * Kind 0 hides the view, reports a cancel event and refreshes the keyboard. Kind 1 hides it and,
 * if the model has a title word, does three things: it reports add_word, filters every registry
 * list with a predicate built from that word, and drops the lists that match a second predicate.
 * It then commits the word through the suggestion callback. Any other kind closes the presenter.
 */
package ui.listener;

import kotlin.collections.CollectionsKt;
import app.blacklist.BlacklistModel;
import app.blacklist.BlacklistPresenter;
import app.ui2.MultiListener;
import dictionary.DictionaryRegistry;
import app.inapp.message.MultiModeHandler;
import app.inject.SharedStateHolder;
import keyboard.suggest.SuggestionCallback;

import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.androidkeyboard.blacklist.view.BlacklistView;
import ru.yandex.mt.views.ViewUtils;

public final class BlacklistClickListener implements View.OnClickListener {
  public final int kind;
  public final BlacklistView view;

  public BlacklistClickListener(BlacklistView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override public void onClick(View v) {
    BlacklistView blacklistView = this.view;
    switch (kind) {
      case 0:
        {
          int[] windowLocation = BlacklistView.windowLocation;
          BlacklistPresenter blacklistPresenter = (BlacklistPresenter) blacklistView.getPresenter();
          ViewUtils.hide(blacklistPresenter.getView());
          BlacklistModel model = blacklistPresenter.model;
          model.getClass();
          Map singletonMap = Collections.singletonMap("action", "cancel");
          model.repository.reportEvent("blacklist", singletonMap);
          model.listener.refreshKeyboard();
          break;
        }
      case 1:
        {
          int[] windowLocation = BlacklistView.windowLocation;
          BlacklistPresenter blacklistPresenter2 = (BlacklistPresenter) blacklistView.getPresenter();
          ViewUtils.hide(blacklistPresenter2.getView());
          BlacklistModel model2 = blacklistPresenter2.model;
          String word = model2.title;
          SharedStateHolder sharedStateHolder = model2.listener;
          // With no title word nothing is reported or committed, but the keyboard is still
          // refreshed below.
          if (word != null) {
            Map singletonMap2 = Collections.singletonMap("action", "add_word");
            model2.repository.reportEvent("blacklist", singletonMap2);
            String wordText = word.toString();
            DictionaryRegistry registry = DictionaryRegistry.getInstance();
            // Entries are filtered inside each list before whole lists are removed from the
            // registry.
            for (List list : (List<List>) registry.lists) {
              list.removeIf(new MultiListener(6, wordText));
            }
            CollectionsKt.removeAll((List) registry.lists, (kotlin.jvm.functions.Function1) new MultiModeHandler(10));
            // The word is committed only after the registry has been updated.
            SuggestionCallback suggestionCallback = (SuggestionCallback) sharedStateHolder.delegate;
            suggestionCallback.commitText(wordText);
          }
          sharedStateHolder.refreshKeyboard();
          break;
        }
      default:
        {
          int[] windowLocation = BlacklistView.windowLocation;
          ((BlacklistPresenter) blacklistView.getPresenter()).close();
          break;
        }
    }
  }
}
