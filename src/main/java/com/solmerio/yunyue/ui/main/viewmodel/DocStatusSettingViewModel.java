/*
 * Backs a screen that changes the review-status label of one or more documents and talks to its
 * view only through single-shot events. statusCommand just forwards the chosen label through
 * labelEvent, and the view then calls requestChangeMaterialStatus with the documents and that
 * label. That method sends one request through the data source and shows a loading dialog while it
 * runs. On success it rewrites each document's status fields in place and fires finishEvent. On
 * failure it fires dismissEvent.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.request.MaterialStatusRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.BindingAction;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.MaterialDataSource;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class DocStatusSettingViewModel extends BaseYYViewModel<MaterialDataSource> {
    /**
     * Loaded in the constructors. The one-argument constructor always uses the night drawable, and
     * the two-argument one follows the dark-theme setting.
     */
    public Drawable placeholderDrawable;
    //封装一个界面发生改变的观察者
    public class DocStatusEvents {
        /**
         * Fired by dismissCommand and also when a status request fails.
         */
        public SingleLiveEvent dismissEvent = new SingleLiveEvent();
        /**
         * Fired only after a successful status change, once the local documents have already been
         * updated.
         */
        public SingleLiveEvent finishEvent = new SingleLiveEvent();
        /**
         * Carries the label picked through statusCommand to the view. No request is started at
         * that point.
         */
        public SingleLiveEvent<String> labelEvent = new SingleLiveEvent<>();

    }
    public DocStatusSettingViewModel.DocStatusEvents uiEvents = new DocStatusSettingViewModel.DocStatusEvents();
    public ReplyCommand dismissCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.dismissEvent.call();
        }
    });

    {
        new ReplyCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }

    public ReplyCommand statusCommand = new ReplyCommand(new BindingConsumer<String>() {
        @Override
        public void call(String label) {
            System.out.println(label);
            uiEvents.labelEvent.setValue(label);

        }
    });


    public DocStatusSettingViewModel(@NonNull Application application) {
        super(application);
        placeholderDrawable = ContextCompat.getDrawable(application, R.drawable.bg_placeholder_night);

    }

    public DocStatusSettingViewModel(@NonNull Application application,MaterialDataSource materialDataSource) {
        super(application,materialDataSource);
        if(ThemeUtils.isEnableThemeDark(null)){
            placeholderDrawable = ContextCompat.getDrawable(application, R.drawable.bg_placeholder_night);
        }else{
            placeholderDrawable = ContextCompat.getDrawable(application, R.drawable.bg_placeholder);
        }
    }

    /**
     * Returns at once for a null or empty list. The project id comes from the first document only,
     * so documents from other projects are sent under that first project's id. The asset ids are
     * every document's uuid in list order.
     */
    public void requestChangeMaterialStatus(List<UpdatedDoc> docs,String label){
        if(docs==null||docs.size()<=0){
            return;
        }
        MaterialStatusRequest request = new MaterialStatusRequest();
        request.setProject_id(docs.get(0).getProjectUuid());
        List<String> documentUuids = new ArrayList<>();
        for (int i=0;i<docs.size();i++){
            documentUuids.add(docs.get(i).getUuid());
        }
        request.setAsset_ids(documentUuids);
        request.setLabel(label);
        model.changeMaterialStatus(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        showDialog();
                    }
                }).subscribe(new ResponseObserver<Boolean>(this) {
            @Override
            public boolean onUIOperate(Throwable t) {
                // After a failed request, dismissEvent closes the screen and the documents are
                // left unchanged. The false return goes back to ResponseObserver.
                uiEvents.dismissEvent.call();
                return false;
            }

            @Override
            public void onNext(Boolean material) {
                for(int i=0;i<docs.size();i++){
                    UpdatedDoc updatedDoc = docs.get(i);
                    if(!TextUtils.isEmpty(label)){
                        updatedDoc.setStatusEnum(label);
                        // Each known label sets the display text and shows the status badge,
                        // except "none", which hides it. An unknown label only hides the badge and
                        // keeps the old text, although statusEnum has already been set to it. For
                        // example, "approved" sets statusEnum to "approved" and showStatus to
                        // true.
                        switch (label){
                            case "none":
                                updatedDoc.setStatus("\u9700\u8981\u5ba1\u6838");
                                updatedDoc.setShowStatus(false);
                                break;
                            case "needs_review":
                                updatedDoc.setStatus("\u5f85\u5ba1\u6838");
                                updatedDoc.setShowStatus(true);
                                break;
                            case "approved":
                                updatedDoc.setStatus("\u5df2\u6279\u51c6");
                                updatedDoc.setShowStatus(true);
                                break;
                            case "in_progress":
                                updatedDoc.setStatus("\u6b63\u5728\u8fdb\u884c");
                                updatedDoc.setShowStatus(true);
                                break;
                                default:updatedDoc.setShowStatus(false);
                        }
                    }
                }
                ToastUtils.showLong("\u4fee\u6539\u7d20\u6750\u72b6\u6001\u6210\u529f");
                uiEvents.finishEvent.call();
            }
        });
    }
}
