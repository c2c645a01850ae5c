/*
 * An RxJava Observable that emits a notification each time a view attaches to a window
 * (notifyOnAttach true) or detaches from one (false). A subscription from a non-main thread is
 * rejected by the Preconditions check. Otherwise one listener, which also serves as the
 * Disposable, is handed to the observer and registered on the view; disposing it removes the
 * listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewAttachObservable extends Observable<Object> {
    private final View view;
    private final boolean notifyOnAttach;

    ViewAttachObservable(View view, boolean notifyOnAttach) {
        this.view = view;
        this.notifyOnAttach = notifyOnAttach;
    }

    @Override protected void subscribeActual(Observer<? super Object> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        AttachListener listener = new AttachListener(view, notifyOnAttach, observer);
        // The Disposable reaches the observer before the listener is registered, so the observer
        // can dispose before any event arrives.
        observer.onSubscribe(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    static final class AttachListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        private final View view;
        private final boolean notifyOnAttach;
        private final Observer<? super Object> observer;

        AttachListener(View view, boolean notifyOnAttach, Observer<? super Object> observer) {
            this.view = view;
            this.notifyOnAttach = notifyOnAttach;
            this.observer = observer;
        }

        /**
         * MainThreadDisposable runs this on the main thread, where view listeners must be removed.
         */
        @Override protected void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // The isDisposed check drops a callback that arrives after disposal.
            if (notifyOnAttach && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // In detach mode only detaches emit; attaches are ignored.
            if (!notifyOnAttach && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
