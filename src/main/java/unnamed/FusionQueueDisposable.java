/*
 * A queue that can also be disposed: values are offered singly or in pairs and polled out,
 * requestFusion takes an integer mode, and disposal follows RxJava's Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface FusionQueueDisposable extends SimpleQueue, Disposable {

    @Override
    public void clear();

    @Override
    public void dispose();

    @Override
    public boolean isDisposed();

    @Override
    public boolean isEmpty();

    public int requestFusion(int requestedFusionMode);

    @Override
    public boolean offer(Object value);

    @Override
    public boolean offer(Object v1, Object v2);

    @Override
    public Object poll() throws Exception;
}
