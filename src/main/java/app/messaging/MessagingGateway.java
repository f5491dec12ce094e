/*
 * Builds three collaborators from one set of dependencies. The reader, sender and registry
 * therefore share the same store, holder and planner instances. The first two also share the
 * collector.
 */
package app.messaging;

import app.feedback.FormSession;
import app.holder.TaggedHolder;
import app.migration.MigrationPlanner;
import app.migration.MigrationStore;
import app.migration.SubtypeCollector;
import com.google.firebase.messaging.AuthFlowContext;

/**
 * Holds the [reader], [sender] and [registry] built from the same dependencies.
 */
public final class MessagingGateway {
    public final FormSession reader;
    public final AuthFlowContext sender;
    public final TaggedHolder registry;

    public MessagingGateway(
        SubtypeCollector reportContainer,
        MigrationStore subtypeReader,
        TaggedHolder inboxContainer,
        MigrationPlanner migrationResolver
    ) {
        this.reader = new FormSession(reportContainer, subtypeReader, inboxContainer, migrationResolver);
        this.sender = new AuthFlowContext(reportContainer, subtypeReader, inboxContainer, migrationResolver);
        // The registry gets no SubtypeCollector, and it receives a fixed 12 as its last argument.
        this.registry = new TaggedHolder(subtypeReader, inboxContainer, migrationResolver, 12);
    }
}
