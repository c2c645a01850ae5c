package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import io.reactivex.android.plugins.RxAndroidPlugins;

/**
 * Scheduler that executes actions on an Android {@link Looper}.
 */
public final class AndroidSchedulers {

  /** A {@link io.reactivex.Scheduler} which executes actions on the Android main thread. */
  public static io.reactivex.Scheduler mainThread() {
    return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
  }

  /** A {@link io.reactivex.Scheduler} which executes actions on {@code looper}. */
  public static io.reactivex.Scheduler from(Looper looper) {
    return from(looper, false);
  }

  /** A {@link io.reactivex.Scheduler} which executes actions on {@code looper}. */
  @SuppressLint("NewApi") // Checking for isAsync will check API.
  public static io.reactivex.Scheduler from(Looper looper, boolean async) {
    if (looper == null) throw new NullPointerException("looper == null");

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      // No dynamic check for setAsynchronous on earlier API levels.
      async = false;
    } else if (async && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
      // Below LOLLIPOP_MR1, setAsynchronous is probed on a pooled Message. If it throws
      // NoSuchMethodError, async falls back to false.
      Message message = Message.obtain();
      try {
        message.setAsynchronous(true);
      } catch (NoSuchMethodError e) {
        async = false;
      }
      // The probe message is returned to the pool, since it is never sent.
      message.recycle();
    }

    return io.reactivex.android.schedulers.AndroidSchedulers.from(looper, async);
  }

  private AndroidSchedulers() {
    throw new AssertionError("No instances.");
  }

  /**
   * The holder class means the main-looper Handler is only built when the Callable below is first
   * run.
   */
  private static final class MainThreadHolder {
    static final io.reactivex.Scheduler mainThreadScheduler =
        io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper(), false);
  }

  /**
   * Creation goes through RxAndroidPlugins, and mainThread() passes through its hook on every
   * call, so a plugin can substitute the scheduler.
   */
  private static final io.reactivex.Scheduler mainThreadScheduler = RxAndroidPlugins.initMainThreadScheduler(
      new Callable<io.reactivex.Scheduler>() {
        @Override
        public io.reactivex.Scheduler call() throws Exception {
          return MainThreadHolder.mainThreadScheduler;
        }
      });
}
