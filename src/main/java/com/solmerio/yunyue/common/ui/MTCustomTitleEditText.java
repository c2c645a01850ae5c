/*
 * Builds a titled text-input widget by inflating a layout with a title, an optional left icon, an
 * edit field, a clear button, an error row and a divider, then configuring them from styled
 * attributes. The widget registers itself as the edit field's TextWatcher. It shows the clear
 * button only while text is present and forwards each callback to the watchers added through
 * addTextWatcher. Tapping the clear button empties the field, hides the button and then calls the
 * optional onClearClick. The class annotation declares the two-way binding attribute mtEditText,
 * read through getMtEditText, with its change event bound through setMtEditTextAttrChanged.
 */
package com.solmerio.yunyue.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solmerio.middle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：带标题的输入框
 * a, 包含基本的输入框的功能, 输入,清空输入内容,文本监测(只是简单的内嵌了一个接口)
 * b, 标题栏
 * c, 中间 一个EditText
 * d, 右侧 带有一个可点击的清空按钮
 * f, 文本输入框的基本配置 密码格式, 数字键盘, 字符串长度限制, 输入框提示语
 * g, 在AttributeSet 作出的配置有
 * 1, 设置左侧图标及是否显示
 * 2, 设置右侧图标
 * 3, 配置输入内容的长度限制 --> 默认不限制
 * 4, 配置文本标题
 * 5, 配置文本输入框的输入提示信息
 * 6, 设置文本输入框输入的格式, 密码 数字 普通
 * 9, 设置输入内容的大小
 * 10, 设置错误信息展示的图标
 * 11, 设置是否显示错误信息模块
 * 12, 设置底部划线是否显示
 * h, 针对的属性见 styleable --> MTCustomTitleEditText
 * i, 可以通过addTextWatcher的方法添加 TextWatcher 监听者
 *
 */
@InverseBindingMethods(
   @InverseBindingMethod(
      type = MTCustomTitleEditText.class,
      attribute = "mtEditText",
      event = "mtEditTextAttrChanged")
)
public class MTCustomTitleEditText extends FrameLayout implements TextWatcher {

    /**
     * 普通文本
     */
    private static final int INPUT_TYPE_TEXT = 1;

    /**
     * 密码
     */
    private static final int INPUT_TYPE_PASSWORD = 2;

    /**
     * 数字
     */
    private static final int INPUT_TYPE_NUM = 3;

    private LinearLayout llEdt;
    private AppCompatImageView ivLeft;
    private AppCompatImageView ivRight;
    private AppCompatEditText  edtInput;
    private LinearLayout       llErrorMsg;
    private View               divider;
    private AppCompatImageView ivErrorIcon;
    private AppCompatTextView  tvMessage;
    private AppCompatTextView  tvTitle;
    /**
     * Read from mt_edt_limit with Integer.MAX_VALUE as the default, which leaves length
     * effectively unlimited; setLimit installs a new filter without updating this field.
     */
    private int                limit;
    private boolean            showError;
    private boolean            edtShowDivider;
    private boolean            showEdtLeft;
    /**
     * Called after the built-in clear, so it sees an already emptied field.
     */
    private OnClickListener    onClearClick;

    /**
     * Each TextWatcher callback is forwarded to every entry in insertion order; a watcher added
     * twice is called twice, and there is no way to remove one.
     */
    private List<TextWatcher> textWatchers = new ArrayList<>();


    /**
     * Only initView runs here, so no styled attributes are applied and the views keep the layout's
     * own settings.
     */
    public MTCustomTitleEditText(Context context) {
        super(context);
        initView();
    }

    public MTCustomTitleEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initAttrs, because initAttrs writes into the views that initView
     * looks up.
     */
    public MTCustomTitleEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    /**
     * setText("") also fires afterTextChanged, which hides the button and notifies the watchers
     * with empty text.
     */
    private void clear() {
        if (edtInput != null) {
            edtInput.setText("");
        }
        if (ivRight != null) {
            ivRight.setVisibility(GONE);
        }
    }

    @SuppressLint("NewApi")
    private void initAttrs(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MTCustomTitleEditText);
        // [1] set left show
        showEdtLeft = array.getBoolean(R.styleable.MTCustomTitleEditText_mt_show_edtLeft, false);
        // The left drawable is only read when mt_show_edtLeft is true, and that flag defaults to
        // false.
        if (showEdtLeft) {
            Drawable left = array.getDrawable(R.styleable.MTCustomTitleEditText_mt_edt_left);
            ivLeft.setImageDrawable(left);
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }
        // [2] set right icon
        Drawable right = array.getDrawable(R.styleable.MTCustomTitleEditText_mt_edt_right);
        // When no right drawable is given, the icon from the inflated layout is kept.
        if (right != null) ivRight.setImageDrawable(right);
        // [3] set attrs
        edtShowDivider = array.getBoolean(R.styleable.MTCustomTitleEditText_mt_edt_show_divider, true);
        showError = array.getBoolean(R.styleable.MTCustomTitleEditText_mt_edt_show_error, true);
        String hint = array.getString(R.styleable.MTCustomTitleEditText_mt_edt_hint);
        edtInput.setHint(hint);
        String editText = array.getString(R.styleable.MTCustomTitleEditText_mt_edt_text);
        edtInput.setText(editText);
        String title = array.getString(R.styleable.MTCustomTitleEditText_mt_edt_title);
        tvTitle.setText(title);
        // getDimension returns pixels, and the 12sp default is converted the same way; for
        // example, a scaledDensity of 3 gives 36 px, and the int cast drops any fraction.
        int textSize = (int) array.getDimension(R.styleable.MTCustomTitleEditText_mt_edt_text_size, sp2px
            (getContext(), 12));
        // The size is passed as pixels so that the sp scaling already applied is not applied a
        // second time.
        edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int imeOptions = array.getInt(R.styleable.MTCustomTitleEditText_mt_edt_imeOptions,
            EditorInfo.IME_ACTION_DONE);
        limit = array.getInt(R.styleable.MTCustomTitleEditText_mt_edt_limit, Integer.MAX_VALUE);
        setInputLimit(limit);
        // The attribute value 2 maps to text with the password variation and 3 maps to the number
        // class; 1 and any other value give plain text.
        int type = array.getInt(R.styleable.MTCustomTitleEditText_mt_edt_input_type, INPUT_TYPE_TEXT);
        if (type == INPUT_TYPE_PASSWORD) {
            type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        } else if (type == INPUT_TYPE_NUM) {
            type = InputType.TYPE_CLASS_NUMBER;
        } else {
            type = InputType.TYPE_CLASS_TEXT;
        }
        edtInput.setInputType(type);
        // A password input type makes the TextView switch to a monospace typeface, so the default
        // typeface is set again after setInputType.
        edtInput.setTypeface(Typeface.DEFAULT);
        edtInput.setImeOptions(imeOptions);
        if (showError) {
            llErrorMsg.setVisibility(VISIBLE);
            Drawable error = array.getDrawable(R.styleable.MTCustomTitleEditText_mt_edt_error);
            if (error != null) {
                ivErrorIcon.setVisibility(VISIBLE);
                ivErrorIcon.setImageDrawable(error);
            } else {
                ivErrorIcon.setVisibility(GONE);
            }
        } else {
            // INVISIBLE keeps the error row's space, so a later setError does not shift the
            // layout; setError shows the row even when mt_edt_show_error is false.
            llErrorMsg.setVisibility(INVISIBLE);
        }
        divider.setVisibility(edtShowDivider ? VISIBLE : GONE);
        array.recycle();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.ui_widget_edit_text_layout, this);
        llEdt = view.findViewById(R.id.llEditTextInput);
        llErrorMsg = view.findViewById(R.id.llEditTextErrorMsg);
        ivErrorIcon = view.findViewById(R.id.ivEditTextErrorIcon);
        ivLeft = view.findViewById(R.id.ivEditTextLeftIcon);
        tvMessage = view.findViewById(R.id.tvEditTextErrorMsg);
        tvTitle = view.findViewById(R.id.tvEditTextTitle);
        ivRight = view.findViewById(R.id.ivEditTextRightIcon);
        divider = view.findViewById(R.id.viewDivider);
        // Clears the field first and only then calls the external listener.
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
                if (onClearClick != null) {
                    onClearClick.onClick(v);
                }
            }
        });
        edtInput = view.findViewById(R.id.edtEditTextCenterInput);
        edtInput.addTextChangedListener(this);

        // When this runs from a constructor, showEdtLeft still holds false, so the left icon
        // starts hidden and initAttrs sets its final visibility.
        if (showEdtLeft) {
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }
    }

    /**
     * Replaces every filter on the field with a single LengthFilter; a limit of 0 blocks all
     * input.
     */
    private void setInputLimit(int limit) {
        if (edtInput == null) {
            return;
        }
        edtInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(limit)});
    }

    /**
     * Multiplies by scaledDensity, so the result follows the user's font-size setting; for
     * example, 12sp at 2.0 gives 24 px.
     */
    private static float sp2px(Context context, float spVal) {
        return spVal * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        textWatchers.add(textWatcher);
    }

    /**
     * Clear-button visibility follows emptiness: it is shown only for non-empty text, and this
     * runs before the external watchers are told.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            ivRight.setVisibility(GONE);
        } else {
            ivRight.setVisibility(VISIBLE);
        }
        if (textWatchers.size() > 0) {
            for (TextWatcher textWatcher : textWatchers) {
                textWatcher.afterTextChanged(s);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatchers.size() > 0) {
            for (TextWatcher textWatcher : textWatchers) {
                textWatcher.beforeTextChanged(s, start, count, after);
            }
        }
    }

    /**
     * Hides the row with INVISIBLE rather than GONE, so the widget keeps its height.
     */
    public void clearError() {
        tvMessage.setText("");
        llErrorMsg.setVisibility(INVISIBLE);
    }

    @SuppressLint("NewApi")
    public void displayPassword() {
        edtInput.setInputType(InputType.TYPE_CLASS_TEXT |
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        edtInput.setTypeface(Typeface.DEFAULT);

        Editable etext = edtInput.getText();
        if (etext != null) {
            Selection.setSelection(etext, etext.length());
        }
    }

    /**
     * Getter side of the mtEditText binding; it returns the plain string without spans.
     */
    public String getMtEditText() {
        return edtInput.getText().toString();
    }

    public Editable getText() {
        return edtInput.getText();
    }

    /**
     * Masks the characters through a transformation method and leaves the input type unchanged; it
     * pairs with showPassWord.
     */
    public void hidePassWord() {
        if (edtInput == null) {
            return;
        }
        PasswordTransformationMethod from = PasswordTransformationMethod.getInstance();
        edtInput.setTransformationMethod(from);
    }

    @SuppressLint("NewApi")
    public void hidePassword() {
        edtInput.setInputType(InputType.TYPE_CLASS_TEXT |
            InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtInput.setTypeface(Typeface.DEFAULT);

        //将光标移至文字末尾
        Editable etext = edtInput.getText();
        if (etext != null) {
            Selection.setSelection(etext, etext.length());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textWatchers.size() > 0) {
            for (TextWatcher textWatcher : textWatchers) {
                textWatcher.onTextChanged(s, start, before, count);
            }
        }
    }

    public void setEdtHint(@StringRes int resid) {
        edtInput.setHint(resid);
    }

    public void setError(CharSequence message) {
        llErrorMsg.setVisibility(VISIBLE);
        tvMessage.setText(message);
    }

    public void setLimit(int limit) {
        setInputLimit(limit);
    }

    public void setMtEditText(String newText) {
        edtInput.setText(newText);
    }

    /**
     * Data binding passes its listener here; onChange is called once right away and the listener
     * is not stored, so later edits do not call it.
     */
    public void setMtEditTextAttrChanged(InverseBindingListener mtEditTextAttrChanged) {
        if (mtEditTextAttrChanged == null) {
            Log.e("", "InverseBindingListener为空!");
        } else {
            Log.d("", "setMtEditTextAttrChanged");
            //调用监听器的onChange()方法，通知已经更新数据
            mtEditTextAttrChanged.onChange();
        }
    }

    /**
     * Stores the listener, which replaces any earlier one.
     */
    public void setOnClearClick(OnClickListener onClearClick) {
        this.onClearClick = onClearClick;
    }

    /**
     * Unlike setMtEditText, this moves the cursor to the end after replacing the text.
     */
    public void setText(CharSequence newText) {
        edtInput.setText(newText);
        Editable spannable = edtInput.getText();
        if (spannable != null) {
            edtInput.setSelection(spannable.length());
        }
    }

    public void setText(@StringRes int resid) {
        edtInput.setText(resid);
        Editable spannable = edtInput.getText();
        if (spannable != null) {
            edtInput.setSelection(spannable.length());
        }
    }

    /**
     * Shows the characters as typed while keeping the input type unchanged; it undoes
     * hidePassWord.
     */
    public void showPassWord() {
        if (edtInput == null) {
            return;
        }
        HideReturnsTransformationMethod from = HideReturnsTransformationMethod.getInstance();
        edtInput.setTransformationMethod(from);
    }

    public void setEdtHint(CharSequence resid) {
        edtInput.setHint(resid);
    }

    public void setError(@StringRes int resid) {
        llErrorMsg.setVisibility(VISIBLE);
        tvMessage.setText(resid);
    }
}
