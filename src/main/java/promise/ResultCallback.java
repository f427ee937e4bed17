package promise;

/**
 * Used in {@link Promise#addListener(ResultCallback)}
 */
public interface ResultCallback<T>
{
    /**
     * Upon finishing the operation, this function gets called.
     * Based on whether the operation failed or not, <code>ex</code> may or may not be
     * <code>null</code>.
     * @param ex
     * A reason as to why this operation failed. Null means no failure
     * @param result
     * If no failure exists, this value is the resulting value of this operation
     */
    void onComplete(Exception ex, T result);
}
