package unnamed;

import org.reactivestreams.Subscription;

/**
 * A {@link Subscription} that is also a {@link SimpleQueue} and supports fusion requests.
 */
public interface QueueSubscription extends SimpleQueue, Subscription {

  @Override
  void request(long n);

  @Override
  void cancel();

  @Override
  void clear();

  @Override
  boolean isEmpty();

  @Override
  boolean offer(Object o);

  @Override
  boolean offer(Object o, Object o1);

  @Override
  Object poll() throws Exception;

  /**
   * Asks for a fusion mode and returns the mode actually established, which may be none.
   */
  int requestFusion(int mode);
}
