/*
 * An RxJava observable of a View's focus state. Each subscriber first receives the current
 * hasFocus value and then every focus change. Subscribing installs a listener on the view that
 * forwards changes until the subscriber disposes, and disposing removes that listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class FocusChangeObservable extends InitialValueObservable<Boolean> {
    private final View view;

    FocusChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeListener(Observer<? super Boolean> observer) {
        FocusChangeListener listener = new FocusChangeListener(view, observer);
        // The disposable is handed to the observer before the listener is attached, so the
        // observer can cancel before any focus event arrives.
        observer.onSubscribe(listener);
        // A View holds only one focus listener, so a newer subscription replaces the listener of
        // an earlier one.
        view.setOnFocusChangeListener(listener);
    }

    @Override
    protected Boolean getInitialValue() {
        return view.hasFocus();
    }

    final static class FocusChangeListener extends MainThreadDisposable implements View.OnFocusChangeListener {
        private final View view;
        private final Observer<? super Boolean> observer;

        FocusChangeListener(View view, Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable calls this on the main thread; clearing the listener stops any
            // further callbacks from the view.
            this.view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Drops a focus callback that arrives after disposal.
            if (!this.isDisposed()) {
                this.observer.onNext(hasFocus);
            }
        }
    }
}
