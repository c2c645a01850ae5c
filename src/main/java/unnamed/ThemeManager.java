/*
 * Toggles between light and dark theme for the foreground activity through Messenger messages.
 * init registers a handler for the theme token and chargeTheme sends that token, so chargeTheme
 * has no effect until init has run; destory removes the registration.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import me.goldze.mvvmhabit.base.AppManager;

public class ThemeManager {

	private ThemeManager() {
	}

	public static ThemeManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * The holder class is loaded only on the first getInstance call, giving lazy, thread-safe
	 * creation without locking.
	 */
	private static final class InstanceHolder {
		private static final ThemeManager INSTANCE = new ThemeManager();
	}

	public void chargeTheme() {
		Messenger.getDefault().sendNoMsg("MESSAGER_THEME_OPERATE");
	}

	public void destory() {
		Messenger.getDefault().unregister(this);
	}

	public void init() {

		Messenger.getDefault().register(this, "MESSAGER_THEME_OPERATE", new BindingAction() {
			@SuppressLint("NewApi")
			@Override
			public void call() {
				LogUtils.d("ThemeOperate call");
				Activity activity = AppManager.getAppManager().currentActivity();
				// Without a live activity there is nothing to restyle, so the message is dropped.
				if (activity == null || activity.isDestroyed()) return;
				boolean enableThemeDark = ThemeUtils.isEnableThemeDark(activity);
				// The new setting is applied only if storing it succeeded; otherwise a short
				// failure toast asks the user to retry.
				boolean result = ThemeUtils.setEnableThemeDark(activity, !enableThemeDark);
				if (result) {
					ThemeUtils.notifyThemeApply(activity);
				} else {
					ToastUtils.showShort("切换失败，请重试");
				}


			}
		});

	}


}
