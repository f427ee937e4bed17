package promise;

/**
 * Used in {@link Promise#thenApply(Transformer)}.
 */
public interface Transformer<T,F>
{
    /**
     * Throwing here fails the promise returned by thenApply.
     */
    public T then(F value);
}
