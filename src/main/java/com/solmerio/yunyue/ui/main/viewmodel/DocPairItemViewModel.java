/*
 * Holds two uploaded documents side by side as one row of a list owned by MainViewModel, and turns
 * taps on either half into calls or events on that parent. Each tap carries a tag string.
 * Comparing the tag with firstTag picks the first document, and any other tag picks the second.
 * Before routing, the chosen document is stamped with this row's current position in the parent so
 * later handlers can locate the row. File status 4, an upload still running or failed, is handled
 * apart from every other status.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.UpdatedDoc;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.BindingConsumer;
import unnamed.ReplyCommand;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class DocPairItemViewModel extends MultiItemViewModel<MainViewModel> {
    /**
     * Set once in the three-argument constructor from the dark-theme setting. The one-argument
     * constructor leaves it at 0.
     */
    public int placeholderId;

    /**
     * The layout passes these tags back to the commands to say which half was tapped. Only
     * firstTag is compared, so any tag other than "1" selects the second document.
     */
    public ObservableField<String> firstTag = new ObservableField<>("1");
    public ObservableField<String> secondTag = new ObservableField<>("2");

    public ObservableField<UpdatedDoc> firstDoc = new ObservableField<>();
    public ObservableField<UpdatedDoc> secondDoc = new ObservableField<>();



    /**
     * For a plain tap, a status-4 document that has not failed only shows a toast, and a failed
     * one goes to uploadFailItemClick. Every other status goes to updatedDocItemClick.
     */
    public ReplyCommand clickCommand = new ReplyCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String tag) {
            System.out.println(tag);
            if(TextUtils.equals(tag,firstTag.get())){
                // The position is read at click time rather than stored at construction, so it
                // stays correct after rows above this one are inserted or removed.
                firstDoc.get().setPosition(viewModel.getItemPosition(DocPairItemViewModel.this));
                if(firstDoc.get().getFileStatus()==4){
                    //上传中或上传失败
                    if(!firstDoc.get().isFail()) {
                        ToastUtils.showShort("\u6587\u4ef6\u6b63\u5728\u4e0a\u4f20");
                    }else {
                        viewModel.uploadFailItemClick(firstDoc.get());
                    }
                }
                else if(firstDoc.get().getFileStatus()==2){
                    viewModel.updatedDocItemClick(firstDoc.get());
                }else if(firstDoc.get().getFileStatus()==5){
                    viewModel.updatedDocItemClick(firstDoc.get());
                }
                else{
                    viewModel.updatedDocItemClick(firstDoc.get());
                }
            }else{
                secondDoc.get().setPosition(viewModel.getItemPosition(DocPairItemViewModel.this));
                if(secondDoc.get().getFileStatus()==4){
                    //上传中或上传失败
                    if(!secondDoc.get().isFail()) {
                        ToastUtils.showShort("\u6587\u4ef6\u6b63\u5728\u4e0a\u4f20");
                    }else {
                        viewModel.uploadFailItemClick(secondDoc.get());
                    }
                }
                else if(secondDoc.get().getFileStatus()==2){
                    viewModel.updatedDocItemClick(secondDoc.get());
                }else if(secondDoc.get().getFileStatus()==5){
                    viewModel.updatedDocItemClick(secondDoc.get());
                }
                else{
                    viewModel.updatedDocItemClick(secondDoc.get());
                }

            }
        }
    });

    /**
     * A "more" tap raises a UI event on the parent instead of calling a method. A failed upload
     * fires uploadFailClickEvent, an upload still running fires nothing, and any other status
     * fires docOperateEvent with the document.
     */
    public ReplyCommand moreCommand = new ReplyCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String tag) {
            if(TextUtils.equals(tag,firstTag.get())){
                firstDoc.get().setPosition(viewModel.getItemPosition(DocPairItemViewModel.this));
                if(firstDoc.get().getFileStatus()==4){
                    if(firstDoc.get().isFail()){
                          viewModel.uiEvents.uploadFailClickEvent.setValue(firstDoc.get());
                    }
                }
                else if(firstDoc.get().getFileStatus()==5){
                    viewModel.uiEvents.docOperateEvent.setValue(firstDoc.get());
                }
                else{
                    viewModel.uiEvents.docOperateEvent.setValue(firstDoc.get());
                }
            }else{
                secondDoc.get().setPosition(viewModel.getItemPosition(DocPairItemViewModel.this));
                if(secondDoc.get().getFileStatus()==4){
                    if(secondDoc.get().isFail()){
                        viewModel.uiEvents.uploadFailClickEvent.setValue(secondDoc.get());
                    }
                }
                else if(secondDoc.get().getFileStatus()==5){
                    viewModel.uiEvents.docOperateEvent.setValue(secondDoc.get());
                }
                else{
                    viewModel.uiEvents.docOperateEvent.setValue(secondDoc.get());
                }

            }
        }
    });

    public DocPairItemViewModel(@NonNull MainViewModel viewModel) {
        super(viewModel);
    }
    public DocPairItemViewModel(@NonNull MainViewModel viewModel,UpdatedDoc firstDoc,UpdatedDoc secondDoc) {
        super(viewModel);
        this.firstDoc.set(firstDoc);
        this.secondDoc.set(secondDoc);
        // The placeholder is the night drawable when the dark theme is on and the normal one
        // otherwise, so rows built before a theme change keep their old choice.
        if(ThemeUtils.isEnableThemeDark(null)){
            placeholderId = R.drawable.bg_placeholder_night;
        }else{
            placeholderId = R.drawable.bg_placeholder;
        }
    }


}
