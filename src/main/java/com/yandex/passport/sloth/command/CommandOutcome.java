package com.yandex.passport.sloth.command;

/**
 * What a CommandPerformer gives back for one command of the page, under readable names: an Answer
 * is sent back to the page (a result, or an error the page can handle and retry), a Failure ends
 * the command as failed. They are the performers' B6.a_2 and B6.b_2 (base B6.c_2).
 */
public final class CommandOutcome {

    private CommandOutcome() {
    }

    /** Sent back to the page as the command's answer. */
    public static final class Answer extends B6.a_2 {

        public Answer(Object value) {
            super(value);
        }
    }

    /** The command failed with this error; nothing is answered. */
    public static final class Failure extends B6.b_2 {

        public Failure(Object error) {
            super(error);
        }
    }
}
