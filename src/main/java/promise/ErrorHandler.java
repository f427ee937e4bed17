package promise;

/**
 * Used in {@link Promise#onErrorNotify(ErrorHandler)}
 */
public interface ErrorHandler
{
    /**
     * Called with the exception the promise failed with.
     */
    void handle(Exception e);
}
