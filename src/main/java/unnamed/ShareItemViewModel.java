package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ShareItemViewModel extends MultiItemViewModel<BaseYYViewModel> {
	public ObservableField<String> url = new ObservableField<>("");
	public int layoutId;
	public int defColor;

	/**
	 * Acts only when viewModel is a DetailViewModel; otherwise the click does nothing. It passes the
	 * current url, which may be "" or null.
	 */
	public ReplyCommand shareListClickCommand = new ReplyCommand(new BindingAction() {
		@Override
		public void call() {

			if (viewModel instanceof DetailViewModel) {
				DetailViewModel pvm = (DetailViewModel) viewModel;
				pvm.itemShareListClick(url.get());
			}


		}
	});

	public ShareItemViewModel(@NonNull BaseYYViewModel viewModel, String url) {
		super(viewModel);
		this.url.set(url);
		layoutId = R.layout.item_share_img;
	}

}
