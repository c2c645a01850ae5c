package unnamed;

import io.reactivex.Observer;

/**
 * A basic interface for receiving signals from a generic source.
 * @param <T> the type of the values to be received
 */
public interface ObservableSource<T> {
    /**
     * Subscribes the {@link Observer}
     * to this {@code ObservableSource}.
     *
     * @param observer the {@code Observer} instance
     */
    void subscribe(Observer<? super T> observer);
}
