package com.yandex.passport.sloth.command;

/**
 * What a CommandPerformer gives back for one command of the page: an Answer is sent back to the
 * page (a result, or an error the page can handle and retry), a Failure ends the command as
 * failed.
 */
public abstract class CommandOutcome {

    private CommandOutcome() {
    }

    /** Sent back to the page as the command's answer. */
    public static final class Answer extends CommandOutcome {
        public final Object value;

        public Answer(Object value) {
            this.value = value;
        }
    }

    /** The command failed with this error; nothing is answered. */
    public static final class Failure extends CommandOutcome {
        public final Object error;

        public Failure(Object error) {
            this.error = error;
        }
    }
}
