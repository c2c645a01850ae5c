/*
 * Splash screen that asks for storage-read and Wi-Fi-state permissions and then starts the view
 * model's navigation timer whatever the answer. When it is opened from a VIEW link that carries
 * both source and uuid query parameters, it packs them into a WebLinkParameter on the view model,
 * and the timer later forwards it to the next screen.
 */
package com.solmerio.yunyue.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseYunYueYFullActivity;
import com.solmerio.yunyue.databinding.ActivityYunyueSplashBinding;
import com.solmerio.yunyue.databinding.WebLinkParameter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class SplashActivity extends BaseYunYueYFullActivity<ActivityYunyueSplashBinding, SplashViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_yunyue_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // RxPermissions emits a single Boolean for the combined request, true only when both
        // permissions are granted; a denial only adds a toast, and the timer still starts.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
            .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE)
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if (granted) {
                        viewModel.startGotoAppTimer();
                    } else {
                        ToastUtils.showShort("权限被拒绝,部分功能可能暂时无法使用");
                        viewModel.startGotoAppTimer();
                    }
                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过链接唤起时解析参数
        Intent intent = getIntent();
        String action = intent.getAction();
        // Only link launches are parsed; a normal launcher start leaves webLinkParameter null, so
        // the timer navigates without extras.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String source = uri.getQueryParameter("source");
                String uuid = uri.getQueryParameter("uuid");
                System.out.println("uri ：" + uri);
                System.out.println("source ：" + source);
                System.out.println("uuid ：" + uuid);
                // Both parameters must be non-empty; e.g. ?source=a&uuid=b is stored together with
                // the full URI string and the current time, while a link missing uuid is ignored.
                if (!StringUtils.isEmpty(source) && !StringUtils.isEmpty(uuid)) {
                    WebLinkParameter webLinkParameter = new WebLinkParameter();
                    webLinkParameter.setSource(source);
                    webLinkParameter.setTime(System.currentTimeMillis());
                    webLinkParameter.setUuid(uuid);
                    webLinkParameter.setUrl(uri.toString());
                    viewModel.webLinkParameter = webLinkParameter;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.w("devlog", "SplashActivity onDestroy");
    }
}
