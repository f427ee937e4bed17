package promise;

/**
 * Used in {@link Promise#onSuccess(SuccessCallback)}
 */
public interface SuccessCallback<T>
{
    /**
     * Called with the value the promise succeeded with.
     * If this throws, the chained promise fails with the exception.
     */
    void call(T value) throws Exception;
}
