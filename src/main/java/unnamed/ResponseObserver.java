package unnamed;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.net.Exception.RefrshTokenException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Observer of a request's payload (the client has already unwrapped the response envelope, and
 * turned error codes into MTCodedException). Subclasses handle onNext; onUIOperate lets them react
 * to a failure and return true when they have shown it themselves, otherwise the error's message
 * is shown as a toast. A RefrshTokenException that gets here means the token refresh was refused:
 * the session ends and the user goes back to the login screen.
 */
public abstract class ResponseObserver<T> implements Observer<T> {
    private final BaseViewModel viewModel;
    /**
     * Whether this observer closes the view model's loading dialog when the request ends.
     */
    private final boolean dismissDialog;

    public ResponseObserver(BaseViewModel viewModel) {
        this(viewModel, true);
    }

    public ResponseObserver(BaseViewModel viewModel, boolean dismissDialog) {
        this.viewModel = viewModel;
        this.dismissDialog = dismissDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.toString());
        if (dismissDialog) {
            viewModel.dismissDialog();
        }
        if (e instanceof RefrshTokenException) {
            SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", "");
            SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", "");
            SpManager.getInstance().commit("LOGIN_FLAG", false);
        }
        if (!onUIOperate(e)) {
            ToastUtils.showShort(e.getMessage() != null ? e.getMessage() : e.toString());
        }
        if (e instanceof RefrshTokenException && viewModel instanceof BaseYYViewModel) {
            ((BaseYYViewModel) viewModel).gotoLogin();
        }
    }

    @Override
    public void onComplete() {
        if (dismissDialog) {
            viewModel.dismissDialog();
        }
    }

    /**
     * @return true when the subclass has shown the failure itself
     */
    public boolean onUIOperate(Throwable e) {
        return false;
    }
}
