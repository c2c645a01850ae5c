/*
 * Shows one dialog fragment at a time with an optional icon, title and text field plus positive
 * and negative buttons, and reports which button was pressed together with the trimmed input.
 * Callers build a Config and pass it to show(), which drops further calls through a static flag
 * until onDismiss clears it. onCreateDialog applies the Config to the inflated layout in init. The
 * click listener then either dismisses, so that onDismiss reports the result, or reports at once
 * while the dialog stays open. Config also holds a callback set in init, so its owner can close
 * the dialog through Config.dismissDialog().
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
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.middle.R;
import com.solmerio.yunyue.common.utils.UIUtil;

public class CommonDialog extends BaseDialogFragment {
    /**
     * Shared by every instance: it is true from show() until onDismiss, so calls to show() in
     * between are dropped. Config.setIsInternalShowing can also change it directly.
     */
    private static boolean isShowing;
    /**
     * Records 1 for the positive button and 2 for the negative one. With dismissOnClick set, the
     * listener is called later from onDismiss. Otherwise it is called here with the trimmed text
     * and the dialog stays open, so the caller must close it itself, for example through
     * Config.dismissDialog().
     */
    final private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btnPositive) {
                clickedButton = 1;
            } else if (v.getId() == R.id.btnNegative) {
                clickedButton = 2;
            }
            if (config.dismissOnClick) {
                dismiss();
            } else {
                if (inputListener != null) {
                    inputListener.onClick(clickedButton, inputField.getText().toString().trim());
                }
            }
        }
    };
    /**
     * Stays -1 when the dialog closes without a button press, such as by the back key or an
     * outside touch, and onDismiss passes that -1 to the listener.
     */
    private int clickedButton = -1;
    private EditText inputField;
    private InputListener inputListener;
    private Config config;

    @Deprecated
    public CommonDialog() {
    }

    /**
     * Runs from onCreateDialog once config is non-null. It finds the views, attaches the shared
     * click listener and applies each Config value in turn.
     */
    private void init(View v) {
        ImageView icon = (ImageView) v.findViewById(R.id.ivIcon);
        TextView title = (TextView) v.findViewById(R.id.tvTitle);
        inputField = (EditText) v.findViewById(R.id.edit);
        TextView btnPositive = (TextView) v.findViewById(R.id.btnPositive);
        TextView btnNegative = (TextView) v.findViewById(R.id.btnNegative);

        btnPositive.setOnClickListener(clickListener);
        btnNegative.setOnClickListener(clickListener);

        // An icon resource of 0 hides the icon; any other value is shown.
        if (config.iconRes == 0) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(config.iconRes);
        }

        // The title is hidden when it is null or empty, so with the default "" from the Config
        // constructor it stays hidden until setTitle is called.
        if (config.title != null && config.title.length() != 0) {
            title.setVisibility(View.VISIBLE);
            title.setText(config.title);
        } else {
            title.setVisibility(View.GONE);
        }

        // The text field is made visible when description or hint is non-null. The default Config
        // sets description to "", so the field shows, empty, unless changed. When both are null
        // the layout's own visibility is kept.
        if (config.description != null) {
            inputField.setVisibility(View.VISIBLE);
            inputField.setText(config.description);
        }

        if (config.hint != null) {
            inputField.setVisibility(View.VISIBLE);
            inputField.setHint(config.hint);
        }

        // A value of 0 keeps the layout's text colour on the positive button. Any other value is
        // resolved as a colour resource.
        if (config.confirmColorRes != 0) {
            btnPositive.setTextColor(getResources().getColor(config.confirmColorRes));
        }

        // Password mode masks the typed text; otherwise HideReturnsTransformationMethod shows it
        // plainly.
        if (config.password) {
            inputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            inputField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        btnPositive.setText(config.positiveText);
        btnNegative.setText(config.negativeText);

        // Links the Config to this instance so that Config.dismissDialog() closes it. Until
        // onCreateDialog has run the callback is null, and that call does nothing.
        config.dismissCallback = new Config.DismissCallback() {
            @Override
            public void dismissDialog() {
                CommonDialog.this.dismiss();
            }
        };
    }

    /**
     * Returns without showing anything while the static flag is set. The flag is set before the
     * fragment is shown, so a repeated call during showing is also dropped.
     */
    public static void show(FragmentManager fragmentManager, Config config, InputListener inputListener) {
        if (isShowing) {
            return;
        }
        isShowing = true;
        CommonDialog dialog = new CommonDialog();
        dialog.config = config;
        dialog.inputListener = inputListener;
        showDialogFragment(fragmentManager, dialog);
    }

    @Override
    protected void configureWindow() {
        Window window = getDialog().getWindow();
        // The width is the screen width minus the margin on both sides: with a 1080 px screen and
        // a 48 px margin the window is 1080 - 96 = 984 px wide, and its height wraps the content.
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        int screenWidth = UIUtil.getScreenSize(getActivity())[0];
        int margin = getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_lr_large);
        window.setLayout(screenWidth - margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_simple_edit_layout, null);

        // config is set by show(); a dialog the system restores without it gets the default config.
        if (config == null) {
            config = new Config(getActivity());
        }
        init(v);
        builder.setView(v);
        Dialog dialog = builder.create();
        // Outside-touch cancelling is set on the Dialog itself, while back-key cancelling goes
        // through the fragment's setCancelable.
        dialog.setCanceledOnTouchOutside(config.cancelOnTouchOutside);
        setCancelable(config.cancelable);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The guard is cleared before the listener is called, so a new dialog can be shown from
        // inside that callback.
        isShowing = false;
        // Reports here only in dismissOnClick mode, because in the other mode the click listener
        // has already reported. The inputField check covers a dismiss before init has assigned it;
        // the input is then passed as null.
        if (config.dismissOnClick) {
            if (inputListener != null) {
                if (inputField != null) {
                    inputListener.onClick(clickedButton, inputField.getText().toString().trim());
                } else {
                    inputListener.onClick(clickedButton, null);
                }
            }
        }
        // Drops the listener and config so the closed fragment keeps no reference to the caller's
        // objects.
        inputListener = null;
        config = null;
    }

    public interface InputListener {
        void onClick(int buttonIndex, String input);
    }

    /**
     * Builder with chained setters. The stored Context resolves the int resource overloads of the
     * text setters.
     */
    public static class Config {
        /**
         * 隐藏AlertDialog则取消控制标识
         */
        public Config setIsInternalShowing(boolean isShowing) {
            // Writes the dialog's static guard directly. Passing false lets show() open a new
            // dialog even though the current one has not been dismissed.
            CommonDialog.isShowing = isShowing;
            return this;
        }

        private String title;
        private String description;
        private String hint;
        private String negativeText;
        private String positiveText;
        private int iconRes;
        private boolean cancelOnTouchOutside;
        private boolean cancelable;
        private boolean dismissOnClick;
        private int confirmColorRes;
        private boolean password;
        /**
         * Set by CommonDialog.init rather than by any setter, and used only by dismissDialog().
         */
        private DismissCallback dismissCallback;

        private interface DismissCallback {
            void dismissDialog();
        }

        private Context context;

        public Config setPassword(boolean password) {
            this.password = password;
            return this;
        }

        public void dismissDialog() {
            if (dismissCallback != null) {
                dismissCallback.dismissDialog();
            }
        }

        /**
         * Defaults: no icon, empty title and description, button_ok and button_cancel labels,
         * cancelable by the back key and by an outside touch, and closed on any button press.
         */
        public Config(Context context) {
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

        public Config setPositiveButtonText(String text) {
            this.positiveText = text;
            return this;
        }

        public Config setPositiveButtonText(int textResId) {
            this.positiveText = context.getString(textResId);
            return this;
        }

        public Config setNegativeButtonText(String text) {
            this.negativeText = text;
            return this;
        }

        public Config setNegativeButtonText(int textResId) {
            this.negativeText = context.getString(textResId);
            return this;
        }

        public Config setTitle(String title) {
            this.title = title;
            return this;
        }

        public Config setTitle(int titleResId) {
            this.title = context.getString(titleResId);
            return this;
        }

        public Config setDescription(String description) {
            this.description = description;
            return this;
        }

        public Config setDescription(int descriptionResId) {
            this.description = context.getString(descriptionResId);
            return this;
        }

        public Config setHint(int hint) {
            this.hint = context.getString(hint);
            return this;
        }

        public Config setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Config setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Config setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Config setOnClickDismiss(boolean onClickDismiss) {
            this.dismissOnClick = onClickDismiss;
            return this;
        }

        public Config setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.cancelOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Config setConfirmColorRes(int colorRes) {
            this.confirmColorRes = colorRes;
            return this;
        }
    }
}
