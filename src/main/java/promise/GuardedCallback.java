/*
 * A promise that also acts as a result callback. On completion, an incoming exception, or an
 * exception thrown by onSuccessValue, is routed to onFailure. A completion that arrives after this
 * promise was cancelled is ignored.
 */
package promise;

public abstract class GuardedCallback<T, F> extends DefaultPromise<T> implements ResultCallback<F>
{
    protected abstract void onFailure(Exception ex);
    protected abstract void onSuccessValue(F v);

    @Override
    public void onComplete(Exception e, F value)
    {
        if(isCancelled()) return;
        if(e != null)
        {
            onFailure(e);
            return;
        }
        try
        {
            onSuccessValue(value);
        }
        catch(Exception ee)
        {
            onFailure(ee);
        }
    }
}
