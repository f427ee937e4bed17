package v6;

public abstract class NamedRunnable implements Runnable {
    protected final String name;

    /**
     * For example, format "Call %s" with the argument "x" gives the name "Call x".
     */
    public NamedRunnable(String format, Object... args) {
        // The name is computed once here and reused on every run.
        this.name = okhttp3.internal.Util.format(format, args);
    }

    /**
     * Subclasses put their work here. run() is final, so the renaming always wraps it.
     */
    protected abstract void execute();

    // Runs execute() with the current thread renamed, restoring the old name afterwards
    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.name);
        try {
            execute();
        } finally {
            // Restored in finally so the thread drops this name even when execute() throws.
            Thread.currentThread().setName(oldName);
        }
    }
}
