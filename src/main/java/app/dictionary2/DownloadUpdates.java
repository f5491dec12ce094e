package app.dictionary2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The dictionary downloads' news for the settings that list dictionaries
 * (ServiceLocator.downloadsSettings): notifyUpdated(name) tells that the dictionary file name was
 * downloaded (null: a whole download round ended). updates holds the latest notice, with a count
 * that grows with each one, so observers see every notice even for the same name.
 */
public final class DownloadUpdates {
    /** One notice: the file name (null for a round) and its number. */
    public static final class Update {
        public final String name;
        public final int number;

        public Update(String name, int number) {
            this.name = name;
            this.number = number;
        }
    }

    public final MutableStateFlow updates = StateFlowKt.MutableStateFlow(new Update(null, 0));

    public synchronized void notifyUpdated(String name) {
        Update last = (Update) updates.getValue();
        updates.setValue(new Update(name, last.number + 1));
    }
}
