package promise;

/**
 * Contract for work that can be cancelled and asked whether it was cancelled or finished.
 */
public interface Cancellable
{
    public boolean cancel();

    public boolean isCancelled();

    public boolean isDone();
}
