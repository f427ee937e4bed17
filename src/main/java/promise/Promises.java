/*
 * Applies f to each element in turn until one yields a promise that succeeds, and resolves the
 * output promise with that first success. Both a failure thrown by f and a failed promise move on
 * to the next element, using the same iterator across the asynchronous retries. When the elements
 * run out, the output fails with the last exception, or with "empty list" if none was tried.
 */
package promise;

import java.util.Arrays;
import java.util.Iterator;

public class Promises
{
    private static <T,F> void retryFrom
    (Iterator<F> i, PromiseFunction<T,F> f, DefaultPromise<T> out, Exception ex)
    {
        tryNext(i, f, out, ex);
    }

    public static <T,F> Promise<T> firstSuccessfulIterable(Iterable<F> elements, PromiseFunction<T,F> f)
    {
        DefaultPromise<T> out = new DefaultPromise<>();
        tryNext(elements.iterator(), f, out, null);
        return out;
    }

    public static <T,F> Promise<T> firstSuccessfulArray(F[] elements, PromiseFunction<T,F> f)
    {
        return firstSuccessfulIterable(Arrays.asList(elements), f);
    }

    private static <T,F> void tryNext(Iterator<F> i, PromiseFunction<T,F> f, DefaultPromise<T> out, Exception ex)
    {
        while(i.hasNext())
        {
            try
            {
                // On success the value is set on the output. A failure reaches the error handler,
                // which resumes from the shared iterator, so the next element is tried only after
                // this attempt has failed.
                f.then(i.next()).onSuccess(out::setResult)
                        .onErrorNotify(exx -> retryFrom(i, f, out, exx));
                // The next attempt starts only from the error handler, so this loop continues only
                // when f throws synchronously.
                return;
            }
            catch(Exception e)
            {
                ex = e;
            }
        }
        // ex is null only when the very first call found no element. For example, if both elements
        // of [a, b] fail, the output fails with b's exception.
        if(ex == null)
            out.setException(new Exception("empty list"));
        else
            out.setException(ex);
    }
}
