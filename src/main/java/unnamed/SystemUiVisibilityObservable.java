/*
 * An Observable that emits a View's system UI visibility flags each time they change; it emits no
 * initial value. Subscribing must happen on the main thread, otherwise checkMainThread reports an
 * error to the observer and nothing is installed. Each subscription installs its own listener as
 * the view's one OnSystemUiVisibilityChangeListener, replacing whatever listener was there.
 * Disposing clears the listener on the main thread through MainThreadDisposable.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class SystemUiVisibilityObservable extends Observable<Integer> {

  private final View view;

  SystemUiVisibilityObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Integer> observer) {
    if (!checkMainThread(observer)) {
      return;
    }
    VisibilityListener listener = new VisibilityListener(view, observer);
    // onSubscribe is called before the listener is attached, so the observer can dispose before
    // any event arrives.
    observer.onSubscribe(listener);
    view.setOnSystemUiVisibilityChangeListener(listener);
  }

  static final class VisibilityListener extends MainThreadDisposable
      implements View.OnSystemUiVisibilityChangeListener {
    private final View view;
    private final Observer<? super Integer> observer;

    VisibilityListener(View view, Observer<? super Integer> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnSystemUiVisibilityChangeListener(null);
    }

    @Override public void onSystemUiVisibilityChange(int visibility) {
      // Drops callbacks that arrive after dispose, before the view's listener has been cleared.
      if (!isDisposed()) {
        observer.onNext(visibility);
      }
    }
  }
}
