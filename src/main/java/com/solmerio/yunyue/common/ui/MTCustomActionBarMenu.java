/*
 * Builds a vertical title bar by inflating a menu layout into itself, then reads styled attributes
 * to set the status-bar top padding, each child's visibility, the icons, the title text and the
 * colors. The constructors chain to the three-argument one, which must call initView before init,
 * because init writes into the child views that initView looks up. After construction, the public
 * setters and listener hooks change those same child views directly. The icon setters swap a
 * resource id of 0 for a built-in drawable, and the setHead overloads load a circle-cropped image
 * into the head button through Glide.
 */
package com.solmerio.yunyue.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solmerio.middle.R;
import com.solmerio.yunyue.common.utils.CommonUIUtils;

/**
 * @desc 菜单型自定义标题栏 支持左侧返回按钮隐藏，中间显示文字，右侧显示头像、操作按钮、菜单和文字按钮
 */
public class MTCustomActionBarMenu extends LinearLayout {
    //左按钮
    private ImageButton ibBack;
    //用户头像
    private ImageButton ibHead;
    //标题右侧下拉
    private ImageView ivActionBarTitleDown;
    //中间标题
    private TextView tvTitle;
    //顶部菜单
    private ImageButton ibMenu;

    private ImageButton btnActionBarOperate;

    private Button btnRight2;

    private View dividerLine;

    /**
     * Delegates with null attributes, so every styled value comes from the theme's referenced
     * style or from the fallbacks written in init.
     */
    public MTCustomActionBarMenu(Context context) {
        this(context, null);
    }

    public MTCustomActionBarMenu(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MTCustomActionBarMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Values resolve from the XML tag first, then from the style named by the theme attribute
        // attrMTCustomActionBarStyleRef; defStyleRes 0 adds no fixed style resource as a further
        // fallback.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTCustomActionBar, R.attr.attrMTCustomActionBarStyleRef, 0);
        //标题
        String title = a.getString(R.styleable.MTCustomActionBar_mt_cab_title);
        String right2Title = a.getString(R.styleable.MTCustomActionBar_mt_cab_right2_title);
        boolean right2Visible = a.getBoolean(R.styleable.MTCustomActionBar_mt_cab_right2_visible, false);
        // Only the back button is shown by default; right2, menu, head, divider, operate and the
        // title-down arrow all default to hidden.
        boolean backVisible = a.getBoolean(R.styleable.MTCustomActionBar_mt_cab_back_visible, true);
        boolean menuVisible = a.getBoolean(R.styleable.MTCustomActionBar_mt_cab_menu_visible, false);
        boolean headVisible = a.getBoolean(R.styleable.MTCustomActionBar_mt_cab_head_visible, false);
        boolean dividerVisible = a.getBoolean(R.styleable.MTCustomActionBar_mt_cab_show_divider, false);
        boolean operateVisible = a.getBoolean(R.styleable.MTCustomActionBar_mt_cab_operate_visible, false);
        boolean downVisible = a.getBoolean(R.styleable.MTCustomActionBar_mt_cab_down_visible, false);
        int titleColor = a.getColor(R.styleable.MTCustomActionBar_mt_cab_title_color, 0);//默认为class中的设置的颜色
        // A value of 0 means the attribute is unset, and the right button's text color is changed
        // below only when this is nonzero.
        int btnRightTextColor = a.getColor(R.styleable.MTCustomActionBar_mt_btn_right_text_color, 0);
        int titleSize = a.getDimensionPixelSize(R.styleable.MTCustomActionBar_mt_cab_title_size, 0);
        a.getDimensionPixelSize(R.styleable.MTCustomActionBar_mt_cab_title_margin, CommonUIUtils.dip2px(getContext(), 70));
        // An id of 0 here makes setBackIcon, setMenu and setBtnActionBarOperate fall back to their
        // built-in light drawables.
        int backIcon = a.getResourceId(R.styleable.MTCustomActionBar_mt_cab_back_icon, 0);
        int menuIcon = a.getResourceId(R.styleable.MTCustomActionBar_mt_cab_menu_icon, 0);

        int actionBarOperateIcon = a.getResourceId(R.styleable.MTCustomActionBar_mt_cab_operate_icon, 0);
        a.getBoolean(R.styleable.MTCustomActionBar_mt_cab_transparent, false);

        // An explicit status-bar height wins even when it is 0dp, giving no top padding; only when
        // the attribute is absent is the default height from CommonUIUtils used. It becomes the
        // top padding so the bar's content sits below the status bar.
        int statusBarPadding = a.hasValue(R.styleable.MTCustomActionBar_mt_cab_status_bar_height)
                ? a.getDimensionPixelOffset(R.styleable.MTCustomActionBar_mt_cab_status_bar_height, 0)
                : CommonUIUtils.getDefaultStatusHeight(context);
        // The TypedArray is recycled once read; every value needed later has already been copied
        // into locals.
        a.recycle();

        setPadding(0, statusBarPadding, 0, 0);
        // Back uses INVISIBLE rather than GONE, so it keeps its space in the layout, unlike the
        // items below, which collapse with GONE.
        ibBack.setVisibility(backVisible ? View.VISIBLE : View.INVISIBLE);
        ibMenu.setVisibility(menuVisible ? View.VISIBLE : View.GONE);

        ibHead.setVisibility(headVisible ? View.VISIBLE : View.GONE);

        btnActionBarOperate.setVisibility(operateVisible ? View.VISIBLE : View.GONE);
        ivActionBarTitleDown.setVisibility(downVisible ? View.VISIBLE : View.GONE);
        dividerLine.setVisibility(dividerVisible ? View.VISIBLE : View.GONE);

        setTitle(title);
        setBackIcon(backIcon);
        setMenu(menuIcon);

        setBtnActionBarOperate(actionBarOperateIcon);

        setRight2Button(right2Title, right2Visible);

        CommonUIUtils.setTextViewSize(context, tvTitle, titleSize);
        CommonUIUtils.setTextViewColor(context, tvTitle, titleColor);
        if (btnRightTextColor != 0)
            btnRight2.setTextColor(btnRightTextColor);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
     * and findViewById below searches them. Each id must exist in that layout, or findViewById
     * returns null and the field stays null.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ui_widget_action_bar_menu_layout, this, true);
        ibBack = (ImageButton) findViewById(R.id.btnActionBarBack);
        ibHead = (ImageButton) findViewById(R.id.btnActionBarHead);
        tvTitle = (TextView) findViewById(R.id.tvActionBarTitle);

        ivActionBarTitleDown = (ImageView) findViewById(R.id.ivActionBarTitleDown);

        ibMenu = (ImageButton) findViewById(R.id.btnActionBarMenu);
        btnRight2 = (Button) findViewById(R.id.btnRight2);

        btnActionBarOperate = (ImageButton) findViewById(R.id.btnActionBarOperate);

        dividerLine = findViewById(R.id.viewDivider);
    }

    public ImageButton getBackButton() {
        return ibBack;
    }


    public ImageButton getMoreMenu() {
        return ibMenu;
    }

    /**
     * Unlike the back_visible attribute, which uses INVISIBLE, this uses GONE and removes the
     * button's space.
     */
    public void hideBackButton() {
        ibBack.setVisibility(View.GONE);
    }

    /**
     * A resource id of 0 is treated as no icon and replaced with the light back drawable, so the
     * button always shows an image.
     */
    public void setBackIcon(int backIcon) {
        if (backIcon == 0) backIcon = R.drawable.ic_yunyue_back_light;
        ibBack.setImageResource(backIcon);
    }

    public void setBackOnClickListener(View.OnClickListener l) {
        ibBack.setOnClickListener(l);
    }

    public void setBtnActionBarOperate(int actionBarOperateIcon) {
        if (actionBarOperateIcon == 0) {
            actionBarOperateIcon = R.drawable.ic_yunyue_add_light;
        }
        btnActionBarOperate.setImageResource(actionBarOperateIcon);
    }

    /**
     * The load is bound to this view through Glide and cropped to a circle, and an id of 0 falls
     * back to the default head drawable. Visibility is not changed here, so the head stays hidden
     * unless head_visible was set.
     */
    public void setHead(int headIcon) {
        if (headIcon == 0) {
            headIcon = R.drawable.ic_yunyue_head_dafulat;
        }
        Glide.with(this)
                .load(headIcon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ibHead);
    }
    /**
     * Uses the same circular crop as the resource overload, but no default image is substituted.
     */
    public void setHead(Bitmap headIcon) {
        Glide.with(this)
                .load(headIcon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ibHead);
    }
    /**
     * Loads from a string address with the same circular crop, and sets no placeholder.
     */
    public void setHead(String url) {
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ibHead);
    }

    /**
     * Registers one listener on both the down arrow and the title, so tapping either one runs the
     * same action.
     */
    public void setHeadDownOnClickListener(View.OnClickListener l) {
        ivActionBarTitleDown.setOnClickListener(l);
        tvTitle.setOnClickListener(l);
    }

    public void setHeadOnClickListener(View.OnClickListener l) {
        ibHead.setOnClickListener(l);
    }

    public void setMenu(int menuIcon) {
        if (menuIcon == 0) {
            menuIcon = R.drawable.ic_yunyue_menu_light;
        }
        ibMenu.setImageResource(menuIcon);
    }

    public void setMenuOnClickListener(View.OnClickListener l) {
        ibMenu.setOnClickListener(l);
    }


    public void setOperateOnClickListener(View.OnClickListener l) {
        btnActionBarOperate.setOnClickListener(l);
    }

    /**
     * Toggles between VISIBLE and INVISIBLE, so a hidden button keeps its slot. A null text leaves
     * the previous text in place; init passes null when no right2_title attribute is given.
     */
    public void setRight2Button(String btnRight2Text, boolean isVisibility) {
        btnRight2.setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
        if (btnRight2Text != null)
            btnRight2.setText(btnRight2Text);
    }

    /**
     * A null listener is ignored, so this cannot clear a listener that is already set.
     */
    public void setRight2Listener(View.OnClickListener l) {
        if (l != null)
            btnRight2.setOnClickListener(l);
    }

    /**
     * Null is normalised to an empty string, so the title is blanked.
     */
    public void setTitle(String title) {
        if (title == null) title = "";
        tvTitle.setText(title);
    }

}
