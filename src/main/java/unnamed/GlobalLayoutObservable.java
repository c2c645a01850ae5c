/*
 * Emits one Notification.INSTANCE each time the view's tree reports a global layout, for as long
 * as the subscription lasts. Subscribing registers a listener that doubles as the subscriber's
 * Disposable, and disposing it unregisters the listener. Subscriptions are only accepted on the
 * main thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class GlobalLayoutObservable extends Observable<Object> {
    private final View view;

    GlobalLayoutObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread the precondition fails the observer, and no listener is registered.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        GlobalLayoutListener listener = new GlobalLayoutListener(view, observer);
        // The observer receives the listener as its Disposable before registration, so it can
        // cancel at any point afterwards.
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    static final class GlobalLayoutListener extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View view;
        private final Observer<? super Object> observer;

        GlobalLayoutListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, where the view tree observer
            // may be touched.
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        @Override public void onGlobalLayout() {
            // A layout pass can still arrive after disposal was requested, so events are dropped
            // once disposed.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
