package unnamed;

/**
 * An object that can be fused to an {@link io.reactivex.Observable}
 *
 * @param <T> - the type emitted by the {@link io.reactivex.Observable} to which this object can be fused
 */
public interface ObservableFusible<T> {
    /**
     * Return an {@link io.reactivex.Observable} representation of this object.
     */
    io.reactivex.Observable<T> fuseToObservable();
}
