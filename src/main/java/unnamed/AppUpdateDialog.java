/*
 * Shows the update notes from an AppUpdateResponse and lets the user download and install the new
 * package. A button click first requests runtime permissions. On success, download() streams the
 * package into the app's cache directory under a name stamped with the day, updates the progress
 * bar, and hands the file to the system installer. The downloading and downloaded flags are shared
 * by the click handler and the download callbacks: they turn later clicks into either no-ops or
 * reinstalls. setAppUpdateResponse must run before the dialog is created, because the message
 * text, the cancel policy and the download URL all come from it.
 */
package unnamed;

import com.solmerio.yunyue.R;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.response.AppUpdateResponse;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;
import io.reactivex.functions.Consumer;

public class AppUpdateDialog extends BaseDialogFragment implements View.OnClickListener {
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView downloadButton;
    private TextView messageText;
    /**
     * Set only after a successful download; from then on, each click reinstalls the cached file
     * instead of downloading again.
     */
    private boolean downloaded;
    /**
     * True while a download is in flight so repeated clicks don't start a second one. It is reset
     * on failure but left true on success, where downloaded takes priority.
     */
    private boolean downloading;
    private AppUpdateResponse updateInfo;

    /**
     * Binds the views and fills in the message. Every '|' in the server text becomes a line break,
     * so "Fix A|Fix B" shows as two lines.
     */
    private void init(View root) {
        downloadButton = root.findViewById(R.id.download_button);
        progressLayout = root.findViewById(R.id.download_progress_layout);
        progressBar = root.findViewById(R.id.download_progress_bar);
        progressText = root.findViewById(R.id.download_progress_text);
        messageText = root.findViewById(R.id.message);
        downloadButton.setOnClickListener(this);
        if (updateInfo != null) {
            String msg = updateInfo.getMsg();
            // replaceAll takes a regex, so the pipe is escaped; a bare "|" would be an empty
            // alternation that matches at every position.
            msg = msg.replaceAll("\\|", "\n");
            messageText.setText(msg);
        }

        // Each newly built dialog view starts idle, even if a same-day file is already in the
        // cache.
        downloading = false;
        downloaded = false;
    }

    @Override
    protected void configureWindow() {
        // Wrap-content size and a transparent window background leave only the inflated layout
        // visible.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public void install(Context context, File installFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets this start from a context that isn't an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = new StringBuilder(context.getApplicationContext().getPackageName()).append(".provider").toString();
                Uri apkUriForFile = FileProvider.getUriForFile(context, authority, installFile);
                intent.setDataAndType(apkUriForFile, "application/vnd.android.package-archive");
            } else {
                // Files in the cache directory are private to the app, so before N they are made
                // world-readable (ownerOnly false) for the installer to read directly.
                installFile.setReadable(true, false);
                intent.setDataAndType(Uri.fromFile(installFile), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void download() {
        String path = getActivity().getApplication().getCacheDir().getPath();
        // The name carries an eight-digit yyyyMMdd stamp, so every download on the same day maps
        // to the same file.
        String name = "FFMT_Yunyue_Android-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".apk";
        File file = new File(path, name);
        // Checked before the in-flight guard, so a finished download is installed straight from
        // disk.
        if (downloaded) {
            install(getActivity(), file);
            return;
        }
        if (downloading) {
            return;
        }
        downloading = true;
        progressLayout.setVisibility(View.VISIBLE);
        downloadButton.setText("下载中...");
        // Deleting a leftover same-day file keeps onSuccess's exists() check from counting an
        // earlier attempt as this download.
        if (file.exists()) {
            file.delete();
        }
        // The callback receives the same cache directory and name that onSuccess checks, so the
        // downloaded body is expected at that location.
        me.goldze.mvvmhabit.http.DownLoadManager.getInstance()
                .load(updateInfo.getUrl(), new me.goldze.mvvmhabit.http.download.ProgressCallBack<ResponseBody>(path, name) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        //下载失败
                        ToastUtils.showShort("安装包下载失败！");
                        // Clears the guard and hides the progress bar so the next click retries
                        // from scratch.
                        downloading = false;
                        progressLayout.setVisibility(View.INVISIBLE);
                        downloadButton.setText("重新下载");
                    }

                    @Override
                    public void progress(long progress, long total) {
                        // The multiplication is done in long before the cast to int, so large
                        // sizes don't overflow; 512 of 2048 bytes gives 51200 / 2048 = 25 percent.
                        int current = (int) (progress * 100 / total);
                        progressBar.setProgress(current);
                        progressText.setText(String.format("%d%%", current));
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        File downloadFile = new File(path, name);
                        // A completed request with no file on disk is handled exactly like an
                        // error.
                        if (downloadFile.exists()) {
                            progressBar.setProgress(100);
                            progressText.setText(String.format("%d%%", 100));
                            // Installs first, then sets downloaded so later clicks reinstall
                            // without downloading again.
                            install(getActivity(), downloadFile);
                            downloaded = true;
                            downloadButton.setText("下载成功，立马安装");
                        } else {
                            ToastUtils.showShort("安装包下载失败！");
                            downloading = false;
                            progressLayout.setVisibility(View.INVISIBLE);
                            downloadButton.setText("重新下载");
                        }
                    }


                });
    }

    @Override
    public void onClick(View v) {
        // The request emits a single true only if every listed permission is granted. On refusal,
        // the handler opens this app's system details page and shows a toast, and download() isn't
        // called.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            download();
                        } else {
                            // The "package:" URI points the settings screen at this app's own
                            // details page.
                            Uri packageURI = Uri.parse("package:" + CommonApplication.getApplication().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                            ToastUtils.showShort("权限被拒绝，请前往应用设置进行处理");
                        }
                    }
                });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View v = inflater.inflate(R.layout.dialog_app_update, null);
        // init runs before setView so the views are wired and the message is filled before the
        // dialog is built.
        init(v);
        builder.setView(v);
        // setView必须要放在create之前，否则Dialog显示不出来内容
        Dialog dialog = builder.create();
        // Taps outside never dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // A forced update turns off back-key cancel, so the only way forward is the download
        // button; a null response leaves the dialog cancelable.
        if (updateInfo != null && updateInfo.isForce()) {
            setCancelable(false);
        } else {
            setCancelable(true);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Held only in this field, and read by init, onCreateDialog and download() for the URL.
     */
    public void setAppUpdateResponse(AppUpdateResponse updateInfo) {
        this.updateInfo = updateInfo;
    }
}
