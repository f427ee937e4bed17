package promise;

/**
 *  Used in {@link Promise#thenCompose(PromiseFunction)}.
 */
public interface PromiseFunction<T,F>
{
    /**
     * Throwing fails the composed promise, just as returning a failed promise does.
     */
    public Promise<T> then(F result);
}
