package sync;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One-shot latch: once released, every thread waiting on it wakes, and later waits return at once.
 */
public class Waiter
{
    /**
     * A count of one means the first release() opens the latch for good. Later calls change
     * nothing.
     */
    private final CountDownLatch latch = new CountDownLatch(1);

    public void release()
    {
        latch.countDown();
    }

    public void await() throws InterruptedException
    {
        latch.await();
    }

    /**
     * @return
     * false if the time ran out before the release
     */
    public boolean awaitTimed(long timeout, TimeUnit unit) throws InterruptedException
    {
        return latch.await(timeout, unit);
    }
}
