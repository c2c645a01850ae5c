/*
 * RxJava Observable that emits those hover MotionEvents of a view that pass a predicate. Each
 * subscription installs a HoverListener on the view, replacing any hover listener set before it.
 * Disposing the subscription removes the listener. Subscribing off the main thread ends without
 * installing anything.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewHoverObservable extends Observable<MotionEvent> {
    private final View view;
    private final ThrowingPredicate<? super MotionEvent> predicate;

    ViewHoverObservable(View view, ThrowingPredicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // When called off the main thread, checkMainThread reports an error to the observer and
        // returns false.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        HoverListener listener = new HoverListener(view, predicate, observer);
        // onSubscribe runs before the listener is installed, so the observer can dispose before
        // any event arrives.
        observer.onSubscribe(listener);
        view.setOnHoverListener(listener);
    }

    static final class HoverListener extends MainThreadDisposable implements View.OnHoverListener {
        private final View view;
        private final ThrowingPredicate<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        HoverListener(View view, ThrowingPredicate<? super MotionEvent> predicate,
                      Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View v, MotionEvent event) {
            // After disposal nothing is emitted, and returning false leaves the event to the view.
            // A passing event is consumed by returning true, while a failing one is not. A
            // predicate that throws ends the stream with onError and removes the listener.
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
