/*
 * Base cancellable with a one-way state that ends up either done (markDone) or cancelled (cancel),
 * never both. Each change of state is decided under the object lock, and the hooks run afterwards,
 * outside it. An optional delegate is cancelled along with this object and also counts towards
 * isCancelled. CANCELLED is a shared instance that is already cancelled.
 */
package promise;

public class AbstractCancellable implements Cancellable
{
    public static final Cancellable CANCELLED;

    static
    {
        // a finished instance is built and discarded
        new AbstractCancellable()
        {
            {
                markDone();
            }
        };
        CANCELLED = new AbstractCancellable()
        {
            {
                cancel();
            }
        };
    }

    boolean cancelled;
    boolean done;
    private Cancellable delegate;

    @Override
    public boolean cancel()
    {
        Cancellable toRemove;
        synchronized(this)
        {
            // Cancelling after completion fails. A repeated cancel reports true without cancelling
            // the delegate or running the hooks again.
            if(done)
                return false;
            if(cancelled)
                return true;
            cancelled = true;
            toRemove = delegate;
            delegate = null;
        }
        // The delegate and the hooks are called after the lock is released, so code they run can
        // call back into this object without holding its lock.
        if(toRemove != null)
            toRemove.cancel();
        onCancelled();
        onFinished();
        return true;
    }

    protected void onCancelled()
    {}

    protected void onFinished()
    {
    }

    @Override
    public boolean isCancelled()
    {
        synchronized(this)
        {
            // Also true when only the delegate was cancelled, even though this object's own flag
            // is still false.
            return cancelled || delegate != null && delegate.isCancelled();
        }
    }

    @Override
    public boolean isDone()
    {
        return done;
    }

    protected void onSucceeded()
    {}

    public boolean markDone()
    {
        synchronized(this)
        {
            if(cancelled)
                return false;
            if(done)
                return false;
            done = true;
            // The delegate is dropped on success; a later cancel returns false anyway, so it would
            // never be cancelled.
            delegate = null;
        }
        onSucceeded();
        onFinished();
        return true;
    }

    public boolean setDelegate(Cancellable c)
    {
        synchronized(this)
        {
            // Only completion blocks setting a delegate; a delegate set after cancel is stored but
            // not cancelled by this object.
            if(isDone()) return false;
            delegate = c;
            return true;
        }
    }
}
