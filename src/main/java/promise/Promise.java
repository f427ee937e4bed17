package promise;

import java.util.concurrent.Future;

/**
 * Promise is same as {@link java.util.concurrent.Future} except that you don't have to wait for
 * the result to be ready. Instead, you just specify what you want to do in the future.
 */
public interface Promise<T> extends Cancellable, Future<T>
{
    /**
     *
     * Wait for this promise to resolve, then call `f`.
     *
     * If this promise is resolved into an exception, the other promise is also resolved into an
     * exception, but `f` is not called.
     *
     * If this promise is resolved into a value, `f` is called with the value, the returned Promise
     * is resolved by resolution of the promise returned by `f`.
     *
     * @param <R>
     * Result type the returned promise eventually has a value of.
     * @return
     * A {@link DefaultPromise} related to this promise. It is related in
     * that when you cancel the returned promise, this promise also gets cancelled.
     */
    public <R> Promise<R> thenCompose(PromiseFunction<R, T> f);

    /**
     * Sometimes you don't need the result, you just need to call a method on a result. So you
     * can use this instead. Method in {@link ResultCallback} is called even when operation fails
     * or is cancelled. Based on {@link ResultCallback#onComplete(Exception, Object)} function's
     * argument, you can know if operation failed or not.
     *
     * Net result is similar to {@link #thenCompose(PromiseFunction)} except that you don't
     * create a new promise that will be resolved in the future. Instead `callback` gets called.
     */
    public void addListener(ResultCallback<T> callback);

    /**
     * Like {@link #thenCompose(PromiseFunction)} but the function returns a plain value instead
     * of a promise. Exceptions are propagated.
     */
    public <R> Promise<R> thenApply(Transformer<R,T> f);

    /**
     * Handle the event of this promise failing: if that happens, your callback gets called and
     * the returned promise succeeds with null.
     * If promise succeeds, second promise gets the same value.
     * @return
     * promise that has a value that mirrors this promise.
     */
    public Promise<T> onErrorNotify(ErrorHandler eh);

    /**
     * Handle the result of this promise if it succeeds: if that happens, your callback gets called.
     * If the callback throws, second promise fails with that exception.
     * If this promise fails, second promise fails with same exception.
     * @return
     * promise that has a value that mirrors this promise.
     */
    public Promise<T> onSuccess(SuccessCallback<T> cb);
}
