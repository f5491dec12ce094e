package ru.yandex.common.clid;

/** The clid services of the installed applications could not be queried. */
public class IncompatibleAppException extends Exception {

    public IncompatibleAppException(Throwable cause) {
        super(cause);
    }
}
