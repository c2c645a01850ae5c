/*
 * Turns the drag events of one view into an RxJava stream. Subscribing installs a listener on the
 * view. Each event that passes the predicate is emitted and marked as consumed. A predicate
 * exception ends the stream with an error, and disposing removes the listener again.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class DragEventObservable extends Observable<DragEvent> {
  private final View view;

  private final ThrowingPredicate<? super DragEvent> predicate;

  DragEventObservable(View view, ThrowingPredicate<? super DragEvent> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override
  protected void subscribeActual(Observer<? super DragEvent> observer) {
    DragEventObservable.DragListener listener;
    // Subscription must happen on the main thread; otherwise checkMainThread has already sent an
    // error to the observer, and no listener is installed.
    if (!Preconditions.checkMainThread(observer))
      return;
    // onSubscribe runs before the listener is attached, so the observer holds the disposable
    // before any event can arrive.
    observer.onSubscribe(listener = new DragEventObservable.DragListener(this.view, this.predicate, observer));
    this.view.setOnDragListener(listener);
  }

  static final class DragListener extends MainThreadDisposable implements View.OnDragListener {
    private final View view;

    private final Observer<? super DragEvent> observer;

    private final ThrowingPredicate<? super DragEvent> predicate;

    DragListener(View view, ThrowingPredicate<? super DragEvent> predicate, Observer<? super DragEvent> observer) {
      this.view = view;
      this.predicate = predicate;
      this.observer = observer;
    }

    @Override
    protected void onDispose() {
      // A view holds a single drag listener, so clearing it also removes any listener set after
      // this subscription.
      this.view.setOnDragListener(null);
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
      // Once disposed, the listener skips the predicate and returns false, so the event is not
      // treated as consumed.
      if (!isDisposed())
        try {
          if (this.predicate.test(event)) {
            this.observer.onNext(event);
            return true;
          }
        } catch (Exception exception) {
          this.observer.onError(exception);
          dispose();
        } 
      return false;
    }
  }
}
