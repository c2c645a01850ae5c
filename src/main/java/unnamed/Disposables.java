/*
 * Keeps one static CompositeDisposable for the whole process; add and remove ignore null.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Application-wide holder of disposables.
 */
public class Disposables {

  private static CompositeDisposable disposables = new CompositeDisposable();

  public static void add(Disposable disposable) {
    if (disposable != null) {
      disposables.add(disposable);
    }
  }

  public static void clear() {
    disposables.clear();
  }

  /**
   * After dispose the composite stays disposed and disposes any later add at once, whereas clear
   * keeps it usable.
   */
  public static void dispose() {
    disposables.dispose();
  }

  public static boolean isDisposed() {
    return disposables.isDisposed();
  }

  public static void remove(Disposable disposable) {
    if (disposable != null) {
      disposables.remove(disposable);
    }
  }
}
