/*
 * Settable promise that completes once, with a value, an exception or both, or is cancelled with a
 * CancellationException. Each derived promise (thenCompose, onSuccess, recoverWith, chain)
 * registers this promise's single listener and completes a new promise. The source is set as the
 * derived promise's delegate, so cancelling the derived promise also cancels the source. A
 * Dispatcher carries chained notifications through a loop, so long chains do not deepen the stack.
 * get blocks on a Waiter that completion or cancellation releases.
 */
package promise;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import sync.Waiter;

/**
 * Once this promise is cancelled, neither exception nor result can be set.
 */
public class DefaultPromise<T> extends AbstractCancellable implements Promise<T>
{
    /**
     * The dispatcher argument is handed on, so that completing the next promise queues its
     * listener instead of calling it.
     */
    protected interface Listener<T>
    {
        public void onComplete(Exception ex, T result, Dispatcher state);
    }

    static class Dispatcher
    {
        Exception e;
        Object v;
        Listener l;

        /**
         * Only the code that created the dispatcher runs this loop. Example: A is completed and
         * has a derived B, and B has a derived C. Completing A creates d, and dispatch calls A's
         * listener, which completes B with d. B's notifyListener only stores B's listener in d,
         * and the next iteration runs it to complete C. The stack depth stays flat.
         */
        void dispatch()
        {
            for(;;)
            {
                Listener current = l;
                if(current == null)
                    return;
                Exception ex = e;
                Object val = v;
                // The slot is cleared before the call, so a listener that queues nothing ends the
                // loop.
                l = null;
                e = null;
                v = null;
                current.onComplete(ex, val, this);
            }
        }
    }

    private Waiter waiter;
    private Exception exception;
    private T value;
    /**
     * A single slot: a second listen before completion replaces the first listener, which is then
     * never called.
     */
    private Listener<T> listener;
    /**
     * Set by cancelAndInterrupt. When true, notifyListener returns at once, and plain cancel keeps
     * the flag by passing it back in.
     */
    private boolean suppressed;

    /**
     * Completes immediately; a listener registered later is notified at once by listen.
     */
    public DefaultPromise(T value)
    {
        setResult(value);
    }

    public DefaultPromise()
    {}

    private Listener<T> takeListener()
    {
        Listener<T> l = listener;
        listener = null;
        return l;
    }

    /**
     * Runs the handler, then returns an already-resolved null promise, so the promise returned by
     * onErrorNotify succeeds with null after a failure.
     */
    private static Promise failWith(ErrorHandler eh, Exception e)
    {
        eh.handle(e);
        return new DefaultPromise<>(null);
    }

    private static void recoverStep
    (DefaultPromise recovering,
     Recoverable recoverer,
     Exception e, Object result, Dispatcher d)
    {
        // Success passes through unchanged; only an exception reaches the recoverer.
        if(e == null)
        {
            recovering.complete(e, result, d);
            return;
        }
        Promise step;
        try
        {
            // If the recoverer throws, that exception, not the original one, becomes the outcome.
            step = recoverer.recover(e);
        }
        catch(Exception f)
        {
            recovering.complete(f, null, d);
            return;
        }
        recovering.chainTo(step, d);
    }

    private static void notifyCallback(ResultCallback cb, Exception e, Object value, Dispatcher d)
    {
        cb.onComplete(e, value);
    }

    /**
     * Copies the outcome into this promise with the shared dispatcher. The returned promise gets
     * the result when that copy was accepted, and a CancellationException when this promise had
     * already finished or been cancelled.
     */
    private void cancelStep(DefaultPromise recovering, Exception e, Object result, Dispatcher d)
    {
        recovering.complete
                (complete(e, (T) result, d)
                        ? null : new CancellationException(), result, d);
    }

    /**
     * Path used for a promise that is not a DefaultPromise: the outcome arrives through
     * addListener without a dispatcher, so notification starts a fresh dispatch loop.
     */
    private void cancelStepFailed(DefaultPromise recovering, Exception e, Object result)
    {
        recovering.setException
                (complete(e, (T) result, null) ? null : new CancellationException());
    }

    /**
     * The callback runs only on success; if it throws, that exception replaces the outcome while
     * the result is still passed along.
     */
    private static void successStep
            (SuccessCallback cb, DefaultPromise recovering, Exception e, Object result, Dispatcher d)
    {
        if(e == null)
        {
            try
            {
                cb.call(result);
            }
            catch(Exception ex)
            {
                e = ex;
            }
        }
        recovering.complete(e, result, d);
    }

    private static void thenComposeStep
            (DefaultPromise recovering,
             PromiseFunction function,
             Exception e, Object result, Dispatcher d)
    {
        // On failure the function is skipped, and the returned promise fails with the same
        // exception.
        if(e != null)
        {
            recovering.complete(e, null, d);
            return;
        }
        Promise step;
        try
        {
            step = function.then(result);
        }
        catch(Exception ex)
        {
            recovering.complete(ex, null, d);
            return;
        }
        recovering.chainTo(step, d);
    }

    /**
     * Wraps the transformed value in an already-completed promise; an exception thrown by the
     * transformer reaches the catch in thenComposeStep.
     */
    private static Promise thenApplyStep(Transformer transformer, Object value)
    {
        return new DefaultPromise(transformer.then(value));
    }

    /**
     * This promise takes the other's outcome. Because of setDelegate, cancelling this promise
     * cancels the other one too.
     */
    private Promise chainTo(Promise other, Dispatcher d)
    {
        setDelegate(other);
        DefaultPromise recovering = new DefaultPromise();
        // A DefaultPromise shares the dispatcher, so completion stays inside the caller's dispatch
        // loop.
        if(other instanceof DefaultPromise)
        {
            ((DefaultPromise) other).listen(d, (e, result, dispatch) ->
                    cancelStep(recovering, e, result, dispatch));
        }
        else
        {
            other.addListener((e, result) ->
                    cancelStepFailed(recovering, e, result));
        }
        return recovering;
    }

    private boolean complete(Exception e, T result, Dispatcher d)
    {
        Listener<T> l;
        synchronized(this)
        {
            // The base class markDone is called directly because this class overrides markDone
            // with setResult, which would recurse. It fails when the promise is already done or
            // cancelled, so the first completion wins.
            if(!super.markDone())
                return false;
            value = result;
            exception = e;
            // Wakes any get callers; it runs under the same lock as waiter(), so a waiter cannot
            // be created after the release and then missed.
            releaseWaiter();
            l = takeListener();
        }
        notifyListener(d, l);
        return true;
    }

    private boolean cancelPromise(boolean interrupt)
    {
        // The base cancel also cancels the delegate, so cancelling a derived promise cancels its
        // source. It fails after completion but returns true for an already-cancelled promise; the
        // listener was taken the first time, so nobody is notified twice.
        if(!super.cancel())
            return false;
        Listener<T> l;
        synchronized(this)
        {
            exception = new CancellationException();
            releaseWaiter();
            l = takeListener();
            suppressed = interrupt;
        }
        notifyListener(null, l);
        return true;
    }

    /**
     * The exception wins over the value. A cancelled promise therefore makes get throw an
     * ExecutionException wrapping a CancellationException, and a setPartial outcome also throws,
     * although listeners receive both parts.
     */
    private T getValue() throws ExecutionException
    {
        if(exception != null)
            throw new ExecutionException(exception);
        return value;
    }

    private void notifyListener(Dispatcher d, Listener<T> l)
    {
        if(suppressed) // interrupted
            return;
        if(l == null)
            return;
        boolean dispatch = false;
        // Without a caller's dispatcher a new one is created and run here; with one, the listener
        // is only queued for the caller's loop.
        if(d == null)
        {
            d = new Dispatcher();
            dispatch = true;
        }
        d.l = l;
        d.e = exception;
        d.v = value;
        if(dispatch)
            d.dispatch();
    }

    void releaseWaiter()
    {
        if(waiter != null)
        {
            waiter.release();
            waiter = null;
        }
    }

    /**
     * A listener registered before completion is kept and later called by complete or
     * cancelPromise. One registered after completion or cancellation is taken back and notified at
     * once.
     */
    void listen(Dispatcher d, Listener<T> v)
    {
        Listener<T> l;
        synchronized(this)
        {
            listener = v;
            if(!isDone() && !isCancelled())
                return;
            l = takeListener();
        }
        notifyListener(d, l);
    }

    /**
     * This promise takes the outcome of the other promise once that one resolves. Cancelling
     * this promise also cancels the other one.
     * @return
     * promise that resolves once this promise has taken the other's outcome.
     */
    public Promise<T> chain(Promise<T> other)
    {
        // A null dispatcher makes the notification start its own dispatch loop.
        return chainTo(other, null);
    }

    public boolean setException(Exception e)
    {
        return complete(e, null, null);
    }

    /**
     * Delivers both the exception and the value to the listener, while get reports only the
     * exception.
     */
    public boolean setPartial(Exception ex, T value)
    {
        return complete(ex, value, null);
    }

    public boolean setResult(T value)
    {
        return complete(null, value, null);
    }

    @Override
    public <R> Promise<R> thenCompose(PromiseFunction<R, T> f)
    {
        // The new promise's delegate is this one, so cancelling the result cancels this promise.
        DefaultPromise<R> recovering = new DefaultPromise();
        recovering.setDelegate(this);
        listen(null, (e, r, d) -> thenComposeStep(recovering, f, e, r, d));
        return recovering;
    }

    @Override
    public boolean cancel()
    {
        // Passes the current flag, so a plain cancel notifies the listener unless
        // cancelAndInterrupt already ran.
        return cancelPromise(suppressed);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning)
    {
        // The interrupt flag is ignored here; only cancelAndInterrupt stops listeners from being
        // notified.
        return cancel();
    }

    @Override
    public void addListener(ResultCallback<T> callback)
    {
        if(callback == null)
        {
            // A null callback empties the listener slot, removing any listener registered earlier.
            listen(null, null);
            return;
        }
        listen(null, (e, r, d) -> notifyCallback(callback, e, r, d));
    }

    @Override
    public <R> Promise<R> thenApply(Transformer<R, T> f)
    {
        // Built on thenCompose by wrapping each transformed value in an already-completed promise.
        return thenCompose(r -> thenApplyStep(f, r));
    }

    @Override
    public Promise<T> onErrorNotify(ErrorHandler eh)
    {
        // A failure is passed to the handler and turned into success with null; a success passes
        // through unchanged.
        return recoverWith(e -> failWith(eh, e));
    }

    @Override
    public Promise<T> onSuccess(SuccessCallback<T> cb)
    {
        DefaultPromise<T> recovering = new DefaultPromise();
        recovering.setDelegate(this);
        listen(null, (e, r, d) -> successStep(cb, recovering, e, r, d));
        return recovering;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException
    {
        Waiter w;
        synchronized(this)
        {
            // An already finished promise returns without waiting.
            if(isCancelled() || isDone())
                return getValue();
            // The waiter is created under the lock that complete and cancelPromise take to release
            // it, so the release cannot be missed.
            w = waiter();
        }
        w.await();
        return getValue();
    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException
    {
        Waiter w;
        synchronized(this)
        {
            if(isCancelled() || isDone())
                return getValue();
            w = waiter();
        }
        // A false return from the timed wait is reported as a timeout.
        if(!w.awaitTimed(timeout, unit))
            throw new TimeoutException();
        return getValue();
    }

    @Override
    public boolean markDone()
    {
        // Completes with a null result, so waiters and the listener are notified, which the base
        // markDone would not do.
        return setResult(null);
    }

    @Override
    public boolean setDelegate(Cancellable c)
    {
        return super.setDelegate(c);
    }

    public boolean cancelAndInterrupt()
    {
        return cancelPromise(true);
    }

    /**
     * One waiter is shared by every blocked get caller and is dropped once released.
     */
    Waiter waiter()
    {
        if(waiter == null)
            waiter = new Waiter();
        return waiter;
    }

    /**
     * The returned promise mirrors a success; on failure it takes the outcome of the promise that
     * the recoverer returns.
     */
    public Promise<T> recoverWith(Recoverable<T> recoverer)
    {
        DefaultPromise<T> recovering = new DefaultPromise();
        recovering.setDelegate(this);
        listen(null, (e, r, d) -> recoverStep(recovering, recoverer, e, r, d));
        return recovering;
    }
}
