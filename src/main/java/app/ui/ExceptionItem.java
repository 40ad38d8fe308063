/*
 * A report message item whose text is the exception's string form, carrying the exception, whether
 * its trace is shown, and the object it concerns.
 */
package app.ui;

/**
 * A report entry for an exception, about an object or none.
 */
public class ExceptionItem extends MessageItem {
    private final Throwable exception;
    private final boolean showTrace;
    private final Object source;

    public ExceptionItem(Throwable exception, boolean showTrace, Object source, int level) {
        // String.valueOf gives "null" when no exception is passed, so the message is never null.
        super(level, String.valueOf(exception));
        this.exception = exception;
        this.showTrace = showTrace;
        this.source = source;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isShowTrace() {
        return showTrace;
    }

    public Object getSource() {
        return source;
    }
}
