/*
 * A bottom-anchored input dialog. show() creates it and assigns a Builder of options and an
 * InputCallback directly to fields. onCreateDialog inflates the layout, falls back to default
 * options if none were given, and calls init. init wires the text watcher, which enables the
 * confirm button only for non-empty text and forwards each change, and the confirm click, which
 * passes the text to the callback. It then applies the preset text and hint. onDismiss hides the
 * soft keyboard before notifying the callback. Every callback use checks for null.
 */
package unnamed;

import com.solmerio.yunyue.R;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solmerio.yunyue.common.utils.InputMethodManagerUtils;

public class InputDialogFragment extends BaseDialogFragment implements TextView.OnEditorActionListener {
    /**
     * Options from show(); replaced by defaults in onCreateDialog when absent, as happens for a
     * fragment created through the no-arg constructor.
     */
    private Builder config;
    private Button confirmButton;
    private EditText editText;
    private InputCallback callback;

    /**
     * Fragments need a public no-arg constructor for the system to re-create them. Such an
     * instance starts with no config and no callback.
     */
    @Deprecated
    public InputDialogFragment() {
    }


    private void init(View root) {
        editText = root.findViewById(R.id.edit_text);
        confirmButton = root.findViewById(R.id.button_confirm);
        // Whitespace counts as text here, so " " enables the button. The confirm click below
        // passes the text untrimmed, unlike onEditorAction.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                confirmButton.setEnabled(!TextUtils.isEmpty(s.toString()));
                if (callback != null) {
                    callback.onTextChanged(s.toString());
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(editText.getText().toString());
                }
            }
        });
        // 提供定制UI的机会
        if (callback != null) {
            // Runs before the preset text and hint are applied, so the config can override a hint
            // the callback sets here.
            callback.onCreateDialog(editText);
        }

        // The Builder defaults the description to "", not null, so this branch normally runs.
        // setText fires the watcher, which sets the button state and reports the preset text. The
        // selection puts the cursor at the end.
        if (config.description != null) {
            editText.setVisibility(View.VISIBLE);
            editText.setText(config.description);
            editText.setSelection(config.description.length());
        }

        if (config.hint != null) {
            editText.setVisibility(View.VISIBLE);
            editText.setHint(config.hint);
        }
    }


    /**
     * Collects options for one dialog. The constructor starts from an empty description and makes
     * the dialog cancelable both by back key and by outside touch.
     */
    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
            setDescription("");
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            setOnClickDismiss(true);
        }

        private String description;
        private boolean canceledOnTouchOutside;
        private boolean cancelable;
        private String hint;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        public Builder setOnClickDismiss(boolean onClickDismiss) {
            return this;
        }

        /**
         * The resource is resolved immediately, so the Builder's context must be usable when this
         * is called.
         */
        public Builder setDescription(int resId) {
            this.description = context.getString(resId);
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setDescription(String message) {
            this.description = message;
            return this;
        }

        public Builder setHint(int resId) {
            this.hint = context.getString(resId);
            return this;
        }
    }


    /**
     * The config and callback go straight into fields rather than fragment arguments. A fragment
     * the system re-creates therefore gets default options and no callback.
     */
    public static InputDialogFragment show(FragmentManager fragmentManager, Builder builder, InputCallback callback) {
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.config = builder;
        dialog.callback = callback;
        showDialogFragment(fragmentManager, dialog);
        return dialog;
    }

    @Override
    protected void configureWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // The attributes object is edited and then passed back to setAttributes, which is what
            // applies the changes to the window.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // 使dialog背景色透明
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View v = inflater.inflate(R.layout.dialog_input, null);
        if (config == null) {
            config = new Builder(getActivity());
        }
        init(v);
        builder.setView(v);
        // setView必须要放在create之前，否则Dialog显示不出来内容
        Dialog dialog = builder.create();
        // Both cancel policies come from the config, defaulted or supplied.
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        setCancelable(config.cancelable);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is hidden before the callback runs and before the base class finishes
        // dismissing.
        InputMethodManagerUtils.hideInput(getContext(), editText);
        if (callback != null) callback.onDismiss();
        super.onDismiss(dialog);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (callback != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                callback.onClick(v.getText().toString().trim());
            }
        }
        return true;
    }

    /**
     * Callback order: onCreateDialog during view setup, onTextChanged on each edit, including the
     * preset text, onClick on confirm, and onDismiss last.
     */
    public interface InputCallback {
        void onDismiss();

        void onClick(String v);

        /**
         * @param mEditText 可用于定制UI，例如：普通的输入框，多行的输入
         */
        void onCreateDialog(EditText mEditText);

        void onTextChanged(String charSequence);
    }

}
