package v6;

public abstract class b_2 implements Runnable {
    protected final String e;

    public b_2(String format, Object... args) {
        // The name is computed once here and reused on every run.
        this.e = okhttp3.internal.Util.format(format, args);
    }

    protected abstract void k();

    // Runs k() with the current thread renamed, restoring the old name afterwards
    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.e);
        try {
            k();
        } finally {
            // Restored in finally so the thread drops this name even when k() throws.
            Thread.currentThread().setName(oldName);
        }
    }
}
