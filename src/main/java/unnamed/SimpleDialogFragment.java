/*
 * Shows one alert dialog with an optional icon, title and description and two buttons, set up
 * through the DialogParams builder. The pressed button is reported through ButtonClickListener.
 * show creates the fragment and gives it the params and listener; onCreateDialog inflates the
 * layout, and init binds the params to the views. A static flag blocks further show calls until
 * the current dialog is dismissed. With dismissOnClick, the result reaches the listener once from
 * onDismiss; without it, the listener hears every click while the dialog stays open.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.middle.R;
import com.solmerio.yunyue.common.utils.UIUtil;

public class SimpleDialogFragment extends BaseDialogFragment {

    /**
     * Shared by all instances: show sets it, onDismiss clears it, and
     * DialogParams.setIsInternalShowing can overwrite it; while it is true, show does nothing.
     */
    private static boolean showing;

    private DialogParams config;

    private ButtonClickListener listener;

    /**
     * Holds the code of the last button pressed, and stays -1 when the dialog closes without a
     * button press, for example on a back-key cancel.
     */
    private int result = -1;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The positive button sets 1 and the negative button sets 2; any other view keeps the
            // previous value.
            if (v.getId() == R.id.btnPositive) {
                SimpleDialogFragment.this.result = 1;
            } else if (v.getId() == R.id.btnNegative) {
                SimpleDialogFragment.this.result = 2;
            }
            // With dismissOnClick, the callback waits for onDismiss so it fires once after
            // closing; otherwise the dialog stays open and every click is reported at once.
            if (SimpleDialogFragment.this.config.dismissOnClick) {
                SimpleDialogFragment.this.dismiss();
            } else if (SimpleDialogFragment.this.listener != null) {
                SimpleDialogFragment.this.listener.onClick(SimpleDialogFragment.this.result);
            }
        }
    };

    /**
     * config is set by show; a dialog the system restores without it gets the default params.
     */
    @Deprecated
    public SimpleDialogFragment() {
    }

    private void init(View view) {
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);
        TextView btnPositive = (TextView) view.findViewById(R.id.btnPositive);
        TextView btnNegative = (TextView) view.findViewById(R.id.btnNegative);
        btnPositive.setOnClickListener(this.clickListener);
        btnNegative.setOnClickListener(this.clickListener);
        // Icon resource 0 means no icon.
        if (this.config.iconRes == 0) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(this.config.iconRes);
        }
        if (this.config.title == null || this.config.title.length() == 0) {
            // Without a title, the description takes over the title's color and pixel size; unit 0
            // is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value from getTextSize.
            tvDescription.setTextColor(tvTitle.getTextColors());
            tvDescription.setTextSize(0, tvTitle.getTextSize());
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(this.config.title);
        }
        if (this.config.description == null || this.config.description.length() == 0) {
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(this.config.description);
        }
        // A value of 0 keeps the layout's own color for the positive button.
        if (this.config.confirmColorRes != 0) {
            btnPositive.setTextColor(getResources().getColor(this.config.confirmColorRes));
        }
        btnPositive.setText(this.config.positiveButtonText);
        btnNegative.setText(this.config.negativeButtonText);
        // Lets code holding the params close this dialog through DialogParams.dismissDialog; the
        // hook is installed each time the view is built.
        this.config.dismissListener = new DialogParams.DismissListener() {
            @Override
            public void dismissDialog() {
                SimpleDialogFragment.this.dismiss();
            }
        };
    }

    public static void show(FragmentManager manager, DialogParams config, ButtonClickListener listener) {
        // A call made while a dialog is showing is dropped entirely, and its listener is never
        // called.
        if (showing) {
            return;
        }
        showing = true;
        SimpleDialogFragment dialogFragment = new SimpleDialogFragment();
        dialogFragment.config = config;
        dialogFragment.listener = listener;
        BaseDialogFragment.showDialogFragment(manager, dialogFragment);
    }

    @Override
    protected void configureWindow() {
        Window window = getDialog().getWindow();
        // The width is the first value from getScreenSize minus the large margin on both sides,
        // for example 1080 − 2 × 48 = 984 px; -2 is WRAP_CONTENT for the height.
        window.setLayout(
                UIUtil.getScreenSize(getActivity())[0] - getResources().getDimensionPixelOffset(
                        R.dimen.picker_dialog_margin_lr_large) * 2,
                -2);
        // A transparent window background leaves only what the inflated layout draws itself.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_simple_alert_layout, null);
        // This has to come before init, which reads config for every view; a recreated fragment
        // reaches this point with config still null.
        if (this.config == null) {
            this.config = new DialogParams(getActivity());
        }
        init(view);
        builder.setView(view);
        Dialog dialog = builder.create();
        // cancelable on the fragment controls back-key cancelling, while canceledOnTouchOutside
        // controls only taps outside the dialog.
        dialog.setCanceledOnTouchOutside(this.config.canceledOnTouchOutside);
        setCancelable(this.config.cancelable);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The flag is cleared before the callback, so the listener may open another dialog from
        // onClick without being ignored.
        showing = false;
        if (this.config.dismissOnClick && this.listener != null) {
            this.listener.onClick(this.result);
        }
        // Releases the caller's listener and params so the closed fragment no longer keeps them
        // reachable.
        this.listener = null;
        this.config = null;
    }

    /**
     * Chainable builder whose defaults are no icon, an empty title and description, the button_ok
     * and button_cancel strings, cancelable both ways, and dismiss on click.
     */
    public static class DialogParams {
        private boolean canceledOnTouchOutside;
        private boolean cancelable;
        private Context context;
        private String description;
        private boolean dismissOnClick;
        private DismissListener dismissListener;
        private int iconRes;
        private String negativeButtonText;
        private String positiveButtonText;
        private String title;
        private int confirmColorRes;

        private interface DismissListener {
            void dismissDialog();
        }

        public DialogParams(Context context) {
            this.context = context;
            setIconRes(0);
            setTitle("");
            setDescription("");
            setPositiveButtonText(R.string.button_ok);
            setNegativeButtonText(R.string.button_cancel);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            setOnClickDismiss(true);
        }

        /**
         * Does nothing until a dialog has built its view from these params and installed the hook.
         */
        public void dismissDialog() {
            if (this.dismissListener != null) {
                this.dismissListener.dismissDialog();
            }
        }

        public DialogParams setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogParams setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public DialogParams setConfirmColorRes(int colorResId) {
            this.confirmColorRes = colorResId;
            return this;
        }

        /**
         * The resource-id setters resolve the text at once through the context given to the
         * constructor, so that context must be usable at call time.
         */
        public DialogParams setDescription(int resId) {
            this.description = this.context.getString(resId);
            return this;
        }

        public DialogParams setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * Writes the static flag shared by every SimpleDialogFragment; false lets show open
         * another dialog even while one is visible.
         */
        public DialogParams setIsInternalShowing(boolean showing) {
            SimpleDialogFragment.showing = showing;
            return this;
        }

        public DialogParams setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public DialogParams setOnClickDismiss(boolean dismiss) {
            this.dismissOnClick = dismiss;
            return this;
        }

        public DialogParams setPositiveButtonText(int resId) {
            this.positiveButtonText = this.context.getString(resId);
            return this;
        }

        public DialogParams setTitle(int resId) {
            this.title = this.context.getString(resId);
            return this;
        }

        public DialogParams setDescription(String description) {
            this.description = description;
            return this;
        }

        public DialogParams setNegativeButtonText(int resId) {
            this.negativeButtonText = this.context.getString(resId);
            return this;
        }

        public DialogParams setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public DialogParams setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public interface ButtonClickListener {

        /**
         * result is the result code: 1 positive, 2 negative, -1 none.
         */
        void onClick(int result);
    }
}
