/*
 * Bottom-anchored dialog listing strings, with an optional title row and an optional button; the
 * static show takes its setup from a Builder. A static showing flag, set in show and cleared in
 * onDismiss, makes show do nothing while any list dialog is open; Builder.setIsInternalShowing can
 * also set it directly. Tapping an item sends its index in the setData array to the caller's
 * listener and then closes the dialog. The button, when shown, only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.solmerio.middle.R;

public class SimpleListDialog extends BaseDialogFragment {
    /**
     * Set by show, or replaced with a default in onCreateDialog, and cleared in onDismiss.
     */
    private Builder config;
    private OnItemClickListener listener;
    /**
     * Static, so it is shared by every instance in the process, not kept per dialog.
     */
    private static boolean showing;

    @Deprecated
    public SimpleListDialog() {
    }

    /**
     * Reads config, set by show() or defaulted in onCreateDialog, to build the views and installs
     * the close hook back into it.
     */
    private void init(View view) {
        Button btn = (Button) view.findViewById(R.id.btn);


        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With null items no adapter is set, so not even the title row appears.
        if (config.items != null) {
            // Wraps the caller's listener so that every item tap closes the dialog after the
            // callback runs, even when no listener was given.
            ListAdapter adapter = new ListAdapter(getContext(), config.items, config, new OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    if (listener != null) {
                        listener.onClick(position);
                    }

                    dismiss();
                }
            });
            recyclerView.setAdapter(adapter);
        }


        btn.setOnClickListener(dismissClickListener);

        // The Builder defaults btnText to "", so the button stays hidden unless text is set.
        if (config.btnText != null && config.btnText.length() != 0) {
            btn.setVisibility(View.VISIBLE);
            btn.setText(config.btnText);
            if (config.btnColorRes != 0) {
                btn.setTextColor(getResources().getColor(config.btnColorRes));
            }
        } else {
            btn.setVisibility(View.GONE);
        }

        // Until this runs, Builder.dismissDialog does nothing; afterwards it closes this dialog.
        config.dismissListener = new Builder.DismissListener() {
            @Override
            public void dismissDialog() {
                dismiss();
            }
        };
    }

    public static void show(FragmentManager fragmentManager, Builder config, OnItemClickListener listener) {
        // A second call while one is showing is silently dropped, and its listener is never
        // called.
        if (showing) {
            return;
        }
        showing = true;
        SimpleListDialog dialog = new SimpleListDialog();
        dialog.config = config;
        dialog.listener = listener;
        showDialogFragment(fragmentManager, dialog);
    }

    @Override
    protected void configureWindow() {
        // Full width at the bottom with a transparent window background, so only the backgrounds
        // of the list rows and the button are drawn.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_simple_list_alert_layout, null);
        // A dialog the system restores without the config of show() gets the default one.
        if (config == null) {
            // Without a config from show, the defaults apply: no items, no title and no button.
            config = new Builder(getActivity());
        }
        init(view);
        builder.setView(view);
        Dialog dialog = builder.create();
        // Touch-outside is set on the Dialog, while cancelable goes through the fragment, which
        // also controls the back button.
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        setCancelable(config.cancelable);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag here lets the next show go through, whether the dialog closed by tap,
        // button, back or dismissDialog.
        showing = false;
        config = null;
    }

    /**
     * The constructor sets an empty title, an empty button text and both cancel flags to true. Int
     * fields left at 0 mean that the layout's own color or size is kept.
     */
    public static class Builder {
        private DismissListener dismissListener;
        private Context context;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private String[] items;
        private String btnText;
        private String title;
        private int btnColorRes;
        private int itemSize;
        private int titleSize;
        private int itemColorRes;
        private int titleColorRes;
        private int itemLastColorRes;

        private interface DismissListener {
            void dismissDialog();
        }

        /**
         * Closes the linked dialog once init has installed the hook; before that it does nothing.
         */
        public void dismissDialog() {
            if (dismissListener != null) {
                dismissListener.dismissDialog();
            }
        }

        public Builder(Context context) {
            this.context = context;
            setTitle("");
            setBtnText("");
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            setOnClickDismiss(true);
        }

        /**
         * dialog显示时点击背景是否消失
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 目前不起作用
         */
        public Builder setOnClickDismiss(boolean onClickDismiss) {
            return this;
        }

        public Builder setBtnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        /**
         * item的数据
         */
        public Builder setData(String[] items) {
            this.items = items;
            return this;
        }

        /**
         * Needs the constructor's context to resolve the string.
         */
        public Builder setBtnText(int stringRes) {
            this.btnText = context.getString(stringRes);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 标题
         */
        public Builder setTitle(int stringRes) {
            this.title = context.getString(stringRes);
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public Builder setBtnColorRes(int colorRes) {
            this.btnColorRes = colorRes;
            return this;
        }

        /**
         * 直接设置对话框是否正在显示的标记
         */
        public Builder setIsInternalShowing(boolean isInternalShow) {
            // Writes the static flag at once, while the builder is being configured, affecting
            // every list dialog.
            SimpleListDialog.showing = isInternalShow;
            return this;
        }

        public Builder setItemColorRes(int itemColorRes) {
            this.itemColorRes = itemColorRes;
            return this;
        }

        public Builder setTitleColorRes(int titleColorRes) {
            this.titleColorRes = titleColorRes;
            return this;
        }

        public Builder setItemLastColorRes(int itemLastColorRes) {
            this.itemLastColorRes = itemLastColorRes;
            return this;
        }

        public Builder setItemSize(int itemSize) {
            this.itemSize = itemSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private Builder config;
        private String[] items;

        public ItemViewHolder(@NonNull View itemView, String[] items, Builder config) {
            super(itemView);
            this.items = items;
            this.config = config;
        }

        /**
         * Position 0 with a non-empty title is the title row: it gets the title color and size and
         * is disabled. Every other row gets the item styling and is enabled.
         */
        public void bind(int position, String content) {
            ((TextView) itemView).setText(content);
            if (config.title != null && config.title.length() != 0 && position == 0) {
                if (config.titleColorRes != 0) {
                    ((TextView) itemView).setTextColor(getResources().getColor(config.titleColorRes));
                }
                if (config.titleSize != 0) {
                    ((TextView) itemView).setTextSize(config.titleSize);
                }
                itemView.setEnabled(false);

            } else {
                if (config.itemColorRes != 0) {
                    ((TextView) itemView).setTextColor(getResources().getColor(config.itemColorRes));
                }
                if (config.itemSize != 0) {
                    ((TextView) itemView).setTextSize(config.itemSize);
                }
                // With a title, the last row's position equals items.length: for two items the
                // positions are 0, 1 and 2, and row 2 gets the last-item color. Without a title,
                // positions stay below items.length.
                if (position >= items.length && config.itemLastColorRes != 0) {
                    ((TextView) itemView).setTextColor(getResources().getColor(config.itemLastColorRes));
                }
                itemView.setEnabled(true);
            }

            // Backgrounds depend on the row count: a single row uses the single background, and
            // the first of two rows uses button_bg. The first of three or more uses button_bg2,
            // the last row uses top_bg and the rest use middle_bg.
            if (position == 0) {
                if (getItemCount() == 1) {
                    itemView.setBackgroundResource(R.drawable.dialog_item_single_bg);
                } else if (getItemCount() == 2) {
                    itemView.setBackgroundResource(R.drawable.dialog_item_button_bg);
                } else {
                    itemView.setBackgroundResource(R.drawable.dialog_item_button_bg2);
                }

            } else if (position == getItemCount() - 1) {
                itemView.setBackgroundResource(R.drawable.dialog_item_top_bg);
            } else {
                itemView.setBackgroundResource(R.drawable.dialog_item_middle_bg);
            }
        }

        /**
         * Same count as the adapter's: the items plus one when a title is set.
         */
        public int getItemCount() {
            if (config.title != null && config.title.length() != 0) {
                return items.length + 1;
            } else {
                return items.length;
            }
        }
    }

    public class ListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private Context context;
        private String[] items;
        private OnItemClickListener listener;
        private Builder config;

        public ListAdapter(Context context, String[] items, Builder config, OnItemClickListener listener) {
            this.items = items;
            this.context = context;
            this.config = config;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            if (config.title != null && config.title.length() != 0) {
                return items.length + 1;
            } else {
                return items.length;
            }
        }

        /**
         * With a title, adapter position p shows items[p-1] and reports p-1, so listener indices
         * match the setData array, and the title row gets no click listener.
         */
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            if (config.title != null && config.title.length() != 0) {
                if (position == 0) {
                    holder.bind(position, config.title);
                } else {
                    holder.bind(position, items[position - 1]);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(position - 1);
                            }
                        }
                    });
                }
            } else {
                holder.bind(position, items[position]);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(position);
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with its parent for layout params but not attached; bind casts the root to
            // TextView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_simple_list, parent, false);

            return new ItemViewHolder(view, items, config);
        }

    }

    private View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closes the dialog for the bottom button; this goes through onDismiss, which clears
            // the showing flag.
            dismiss();
        }
    };


    /**
     * Receives the index into the setData array, not counting the title row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
