/*
 * Binding adapters for MTCustomTitleEditText's android:mtEditText attribute. setMtEditText pushes
 * model text into the widget. setListener attaches a watcher that calls the InverseBindingListener
 * on every text change, so binding can read the edited value back.
 */
package com.solmerio.yunyue.binding.mtcustomtitleedittext;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.text.TextUtils;

import com.solmerio.yunyue.common.ui.MTCustomTitleEditText;

import unnamed.SimpleTextWatcher;

@InverseBindingMethods({@InverseBindingMethod(type = MTCustomTitleEditText.class, attribute = "android:mtEditText") })
public final class ViewAdapter {

    @BindingAdapter("android:mtEditText")
    public static void setMtEditText(MTCustomTitleEditText mtCustomTitleEditText, String value) {
        // Null or empty values are skipped, so binding them leaves whatever text the widget
        // already shows.
        if (!TextUtils.isEmpty(value)) {
            mtCustomTitleEditText.setText(value);
        }
    }

    @BindingAdapter("android:textAttrChanged")
    public static void setListener(MTCustomTitleEditText mtCustomTitleEditText, final InverseBindingListener bindingListener) {
        // Watchers are only ever added here; each later call with a listener attaches another
        // alongside any earlier one.
        if (bindingListener != null) {
            mtCustomTitleEditText.addTextWatcher(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    bindingListener.onChange();
                }
            });
        }
    }
}
