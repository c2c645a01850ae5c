/*
 * Observable that emits a view's touch events that pass a predicate. Subscribing on the main
 * thread installs a TouchListener as the view's touch listener, replacing any earlier one, and
 * hands it to the observer as its disposable. Disposing removes the listener again. Events the
 * predicate accepts are emitted and consumed, rejected ones go on to the view's default handling,
 * and a predicate exception ends the stream with onError.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class TouchEventObservable extends Observable<MotionEvent> {
    private final View targetView;
    private final ThrowingPredicate<? super MotionEvent> predicate;

    TouchEventObservable(View view, ThrowingPredicate<? super MotionEvent> predicate) {
        this.targetView = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // checkMainThread returns false off the main thread, and then no listener is installed.
        if (Preconditions.checkMainThread(observer)) {
            TouchListener touchListener = new TouchListener(this.targetView, this.predicate, observer);
            // onSubscribe comes before setOnTouchListener so the observer holds the disposable
            // before any event can arrive.
            observer.onSubscribe(touchListener);
            this.targetView.setOnTouchListener(touchListener);
        }
    }

    static final class TouchListener extends MainThreadDisposable implements View.OnTouchListener {
        private final View view;
        private final ThrowingPredicate<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        TouchListener(View view, ThrowingPredicate<? super MotionEvent> predicate, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs this on the main thread, so the listener is removed where
            // the view expects it.
            this.view.setOnTouchListener(null);
        }

        @Override
        public boolean onTouch(View touchedView, MotionEvent motionEvent) {
            if (!isDisposed()) {
                try {
                    if (this.predicate.test(motionEvent)) {
                        this.observer.onNext(motionEvent);
                        // Returning true consumes the event, so the view's own touch handling does
                        // not see it.
                        return true;
                    }
                } catch (Exception e) {
                    // A throwing predicate reports the error and disposes, which also removes the
                    // listener; the event is not consumed.
                    this.observer.onError(e);
                    dispose();
                }
            }
            // Events after disposal, rejected events and failed tests all return false so the view
            // handles them normally.
            return false;
        }
    }
}
