/*
 * RxJava Observable that emits a placeholder notification each time the view gets a layout pass.
 * Subscribing on the main thread attaches a layout-change listener, and disposing detaches it.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * 监听View是否绘制
 */
final class ViewLayoutChangeObservable extends Observable<Object> {
  private final View view;

  ViewLayoutChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    // Off the main thread, the RxBinding check sends an error to the observer and no listener is
    // attached.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    LayoutChangeDisposable listener = new LayoutChangeDisposable(view, observer);
    // onSubscribe comes before the listener is attached, so the observer holds the disposable
    // before the first event arrives.
    observer.onSubscribe(listener);
    view.addOnLayoutChangeListener(listener);
  }

  static final class LayoutChangeDisposable extends MainThreadDisposable implements View.OnLayoutChangeListener {
    private final View view;
    private final Observer<? super Object> observer;

    LayoutChangeDisposable(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }


    /**
     * MainThreadDisposable runs this on the main thread, where removing view listeners is allowed.
     */
    @Override protected void onDispose() {
      view.removeOnLayoutChangeListener(this);
    }

    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Checked on each layout so that no event reaches the observer once it has disposed.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }
  }
}
