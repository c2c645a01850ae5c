/*
 * Emits one Notification.INSTANCE each time the view is long-clicked and the callable returns
 * true. Each subscription installs a LongClickDisposable as the view's long-click listener,
 * replacing any listener set before. Disposing removes the listener again.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;
import io.reactivex.android.MainThreadDisposable;

final class ViewLongClickObservable extends Observable<Object> {
  private final View view;
  private final Callable<Boolean> callable;

  ViewLongClickObservable(View view, Callable<Boolean> callable) {
    this.view = view;
    this.callable = callable;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    // checkMainThread rejects subscriptions made off the main thread, so no listener is installed.
    if (!checkMainThread(observer)) {
      return;
    }
    LongClickDisposable listener = new LongClickDisposable(view, callable, observer);
    // onSubscribe comes before the listener is set, so the observer can dispose before any click
    // arrives.
    observer.onSubscribe(listener);
    view.setOnLongClickListener(listener);
  }

    static final class LongClickDisposable extends MainThreadDisposable
            implements View.OnLongClickListener {

    private final View view;
    private final Observer<? super Object> observer;
    private final Callable<Boolean> callable;

    LongClickDisposable(View view, Callable<Boolean> callable, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
      this.callable = callable;
    }

    @Override protected void onDispose() {
      view.setOnLongClickListener(null);
    }

    @Override public boolean onLongClick(View v) {
      if (!isDisposed()) {
        try {
          // Returning true consumes the long-click; returning false lets the view handle it
          // normally, with no event emitted.
          if(callable.call()) {
            observer.onNext(Notification.INSTANCE);
            return true;
          }
        } catch (Exception e) {
          // A throwing callable ends the stream with that error and detaches the listener.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
