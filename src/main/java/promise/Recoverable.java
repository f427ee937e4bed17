package promise;

/**
 * Used in {@link DefaultPromise#recoverWith(Recoverable)}.
 * Usage is similar to {@link PromiseFunction} except this is called with the exception when
 * the previous operation fails.
 */
public interface Recoverable<T>
{
    /**
     * Returning a promise lets recovery itself be asynchronous; throwing fails the recovered
     * promise.
     */
    public Promise<T> recover(Exception e);
}
