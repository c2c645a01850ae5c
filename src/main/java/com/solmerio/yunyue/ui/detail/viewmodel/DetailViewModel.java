/*
 * Backs a media-material detail screen: data-bound commands and network results are turned into
 * events on the events holder that the view observes. It loads a material's version list through
 * the data source, posts comments through the comment repository, and changes a material's status
 * label. Comments can carry a timecode and doodle shapes: requestNetEditVideoComment encodes the
 * doodle view's shapes into graffiti-coordinate JSON, and handleTimeCode decodes that JSON back
 * into drawable shapes plus a millisecond position. setAssetDataBind must run before the
 * version-list, time-code and share-click paths, since they read that field without a null check.
 * onCreate subscribes to timeline-click messages and onDestroy drops that subscription.
 */
package com.solmerio.yunyue.ui.detail.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.CommentDataBind;
import com.solmerio.yunyue.databinding.GraffitiCoordinate;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.request.IssueCommentRequest;
import com.solmerio.yunyue.request.MaterialStatusRequest;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.response.IssueCommentResponse;
import com.solmerio.yunyue.response.MaterialVersionListResponse;
import com.solmerio.yunyue.response.UserBean;
import com.solmerio.yunyue.utils.ParameterizedTypeImpl;
import com.solmerio.yunyue.utils.TimeUtils;
import com.solmerio.yunyue.utils.YYShowAssetCoverUtils;
import com.solmerio.yunyue.utils.YYShowItemCoverUtils;
import com.solmerio.yunyue.wight.AdvancedDoodleView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.GraffitiRect;
import unnamed.Messenger;
import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.LogUtils;
import unnamed.RxSchedulers;
import unnamed.CommentRepository;
import unnamed.MaterialDataSource;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.PenStroke;
import unnamed.ShareItemViewModel;
import unnamed.BindingAction;
import unnamed.GraffitiDrawer;
import unnamed.ReplyCommand;
import unnamed.MediaTimeline;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.GraffitiShape;
import unnamed.InkStroke;
import unnamed.GraffitiOval;

/**
 * View model for one material's detail page, using MaterialDataSource as its model for version
 * lists and status changes.
 */
public class DetailViewModel extends BaseYYViewModel<MaterialDataSource> {

    /**
     * One Gson instance serves both directions: encoding drawn shapes in
     * requestNetEditVideoComment and decoding stored shapes in handleTimeCode.
     */
    private Gson gson;
    /**
     * The asset currently shown; it stays null until setAssetDataBind is called, and
     * handleTimeCode, requestNetVersionList and itemShareListClick all dereference it.
     */
    private AssetDataBind assetDataBind;
    /**
     * Only the three-argument constructor assigns this, so posting comments needs a view model
     * built that way.
     */
    private CommentRepository repository;
    public ReplyCommand imageClickCommand;
    /**
     * Cache of version entries: once it is non-empty, requestNetVersionList replays it instead of
     * fetching again, and itemShareListClick clears it so the next request refetches for the newly
     * chosen asset.
     */
    public List<AssetDataBind> versionList;
    public ReplyCommand labelStatusCommand;
    public ReplyCommand versionListCommand;
    public ReplyCommand toggleCommand;

    /**
     * Share-list rows, rebuilt by warpShareList from the UpdatedDoc entries of baseProjects.
     */
    public ObservableList<ShareItemViewModel> shareItems;
    /**
     * Each row is bound to the BR.viewModel variable of the item_share_img layout.
     */
    public ItemBinding<ShareItemViewModel> shareItemBinding;
    private ArrayList<BaseProject> baseProjects;
    /**
     * Wires the same commands as the other constructor but leaves repository null, so only the
     * status and version-list calls work from a model built this way.
     */
    public DetailViewModel(@NonNull Application application) {
        super(application);
        gson = new Gson();
        imageClickCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                events.imageClickEvent.call();
            }
        });
        versionList = new ArrayList<>();
        labelStatusCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                events.statusPopupEvent.call();
            }
        });
        // Either replays the cached versions or fetches them; see requestNetVersionList.
        versionListCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
               requestNetVersionList();
            }
        });
        // Fires the share-list toggle with no value; the view decides whether to show or hide the
        // list.
        toggleCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                System.out.println(111);
                events.shareListToggleEvent.call();
            }
        });
        shareItems = new ObservableArrayList<>();
        shareItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_share_img);
    }

    /**
     * Same command wiring as the one-argument constructor, plus the data source passed to the base
     * class and the comment repository used by both comment-posting methods.
     */
    public DetailViewModel(@NonNull Application application, MaterialDataSource model, CommentRepository repo) {
        super(application, model);
        gson = new Gson();

        imageClickCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                events.imageClickEvent.call();
            }
        });
        versionList = new ArrayList<>();
        labelStatusCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                events.statusPopupEvent.call();
            }
        });
        versionListCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                requestNetVersionList();
            }
        });
        toggleCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                System.out.println(111);
                events.shareListToggleEvent.call();
            }
        });
        shareItems = new ObservableArrayList<>();
        shareItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_share_img);
        repository = repo;
    }

    /**
     * Builds the list item for a freshly posted comment from the server reply, combined with the
     * project id of the given asset. A new item starts not liked and not in edit mode, with an
     * empty child-comment list.
     */
    private CommentDataBind createCommentItem(AssetDataBind assetDataBind, IssueCommentResponse response) {
        CommentDataBind commentDataBind = new CommentDataBind();
        commentDataBind.setZan(false);
        commentDataBind.setProjectId(assetDataBind.getProjectId());
        commentDataBind.setCommentId(response.getComment_id());
        commentDataBind.setCommentContent(response.getComment_content());
        commentDataBind.setCommentTime(response.getCreate_time());
        commentDataBind.setTimecode(response.getTimecode());
        commentDataBind.setGraffitiCoordinate(response.getGraffiti_coordinate());
        String showTime = TimeUtils.transformerDate2(response.getCreate_time());
        commentDataBind.setCommentShowTimeDay(showTime);
        // The time label defaults to the last five characters of the creation time, so a value
        // ending in "14:05" shows "14:05"; empty strings or strings of five characters or fewer
        // are used whole.
        if (!TextUtils.isEmpty(response.getCreate_time()) && response.getCreate_time().length() > 5) {
            commentDataBind.setCommentShowTime(response.getCreate_time().substring(response.getCreate_time().length() - 5));
        } else {
            commentDataBind.setCommentShowTime(response.getCreate_time());
        }

        // Runs after the default label, so a well-formed media timecode replaces the creation-time
        // label with the media position.
        timecodeShowStr(commentDataBind,response.getTimecode());

        commentDataBind.setIsAnnotation(response.getIs_annotation());
        commentDataBind.setName(response.getComment_user_name());
        commentDataBind.setMaterialUuid(response.getMaterial_uuid());
        commentDataBind.setHeadImgUrl(response.getComment_user_avatar());
        commentDataBind.setHeadImgUrl(response.getComment_user_avatar());
        commentDataBind.setEdit(false);
        commentDataBind.setChildrenComments(new ArrayList());
        return commentDataBind;
    }

    /**
     * Reformats a four-part "hh:mm:ss:ff" timecode as the comment's time label, dropping the frame
     * part and also the hour when it is "00". For example, "00:01:23:12" gives "01:23", and
     * "01:02:03:04" gives "01:02:03". Empty timecodes, or any other number of parts, leave the
     * label unchanged.
     */
    private void timecodeShowStr(CommentDataBind commentDataBind,String timecode){
        if (!StringUtils.isEmpty(timecode)){
            String [] ss = timecode.split(":");
            if (ss.length == 4){
                if (StringUtils.equals(ss[0],"00")){
                    commentDataBind.setCommentShowTime(ss[1] + ":" + ss[2]);
                }else{
                    commentDataBind.setCommentShowTime(ss[0] + ":" + ss[1] + ":" + ss[2]);
                }
            }
        }
    }

    private SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss");
    /**
     * Gson cannot see a generic argument at runtime, so this builds a type for GraffitiCoordinate
     * parameterized by the given class. That lets the payload be read as that class rather than as
     * plain maps. Malformed JSON throws JsonSyntaxException to the caller.
     */
    public <T> GraffitiCoordinate<T> fromGraffitiCoordinateObject (String json,Class<T> type) throws JsonSyntaxException {
        Type objectType = new ParameterizedTypeImpl(GraffitiCoordinate.class,new Class[]{type});
        return gson.fromJson(json, objectType);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Messenger.getDefault().register(this, "UI_ITEM_COMMENT_TIME_LINE", CommentDataBind.class, new BindingConsumer<CommentDataBind>() {
            @Override
            public void call(CommentDataBind comment) {
                handleTimeCode(comment);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
    /**
     * Turns a comment into a MediaTimeline holding its time string, its position in milliseconds
     * and its decoded doodle shapes, then posts it on graffitiEvent. The frame rate defaults to 25
     * and comes from the current asset's cover bean when one is present, so assetDataBind must
     * already be set.
     */
    public void handleTimeCode(CommentDataBind comment) {
        MediaTimeline mediaTimeline = new MediaTimeline();
        String timecode = comment.getTimecode();
        double pps = 25;
        double frames;
        if (assetDataBind.getCoverAssetBean() != null) {
            pps = assetDataBind.getCoverAssetBean().getFps();
            frames = assetDataBind.getCoverAssetBean().getFrames();
        }
        if (!StringUtils.isEmpty(timecode)) {
            // "hh:mm:ss:ff" -> time part and frame part
            int last = timecode.lastIndexOf(":");
            String timecode2 = timecode.substring(0, last);
            String fream = timecode.substring(last + 1);
            mediaTimeline.setTime(timecode2);

            // A cover bean reporting 0 fps falls back to 25 here, the same default a missing cover
            // bean keeps. The division below needs a non-zero rate.
            if (pps == 0) {
                pps = 25;
            }
            // Position is hours, minutes and seconds in milliseconds plus the frame count
            // converted through the frame rate. For example, "00:01:05:10" at 25 fps gives 60000 +
            // 5000 + 10 / 25 * 1000 = 65400 ms. A time part without exactly three fields, or any
            // non-numeric field, lands in the catch block, so setTimecode is never called for that
            // comment.
            try {
                String[] s = timecode2.split(":");
                if (s.length != 3) {
                    throw new IllegalArgumentException();
                }
                long durTime = 0;
                durTime += Integer.parseInt(s[0]) * 60 * 60 * 1000;
                durTime += Integer.parseInt(s[1]) * 60 * 1000;
                durTime += Integer.parseInt(s[2]) * 1000;
                double deitaMil = Double.parseDouble(fream);
                // A frame count of zero is treated as one frame, so "00:00:00:00" at 25 fps
                // becomes 40 ms rather than 0; this lets the positive-position check at the end
                // still post the event.
                if (deitaMil == 0) {
                    deitaMil = 1.0;
                }

                mediaTimeline.setTimecode(durTime + (int) (deitaMil / pps * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Gson reads the shape attributes into plain maps, so JSON numbers come back as Double and
        // arrays as List; this is why the casts below go through Double. A null or empty graffiti
        // string yields null and skips shape decoding.
        String graffitiCoordinate = comment.getGraffitiCoordinate();
        GraffitiCoordinate graffitiCoordinate1 = gson.fromJson(graffitiCoordinate, GraffitiCoordinate.class);
        if (graffitiCoordinate1 != null) {
            List<GraffitiShape> inkStrokes = new ArrayList<>();
            List<GraffitiCoordinate.ChildrenBean> children = graffitiCoordinate1.getChildren();
            if (children != null && children.size() > 0) {
                for (int i = 0; i < children.size(); i++) {
                    GraffitiCoordinate.ChildrenBean childrenBean = children.get(i);
                    String className = childrenBean.getClassName();

                    try {
                        int idName = -1;
                        // Maps the stored class name to a shape kind. Unknown names stay at -1 and
                        // produce no shape, and a null name throws inside the try, which skips
                        // only that child.
                        switch (className) {
                            case "Ellipse":
                                idName = 0;
                                break;
                            case "Line":
                                idName = 1;
                                break;
                            case "Rect":
                                idName = 2;
                                break;
                            case "Arrow":
                                idName = 3;
                                break;
                            default:
                                break;
                        }
                        switch (idName){
                            case 0:
                                // An ellipse is stored as centre x/y plus two radii, truncated to
                                // int here. Every shape also takes the width recorded with the
                                // whole drawing.
                                GraffitiOval graffitiOval = new GraffitiOval();
                                Map<String, Object> attrs1 = childrenBean.getAttrs();
                                graffitiOval.setWidth(graffitiCoordinate1.getWidth());
                                graffitiOval.setX(((Double) attrs1.get("x")).intValue());
                                graffitiOval.setY(((Double) attrs1.get("y")).intValue());
                                graffitiOval.setRadiusX(((Double) attrs1.get("radiusX")).intValue());
                                graffitiOval.setRadiusY(((Double) attrs1.get("radiusY")).intValue());
                                graffitiOval.setStroke((String) attrs1.get("stroke"));
                                inkStrokes.add(graffitiOval);
                                break;
                            case 1:
                                Map<String, Object> attrs = childrenBean.getAttrs();
                                InkStroke inkStroke = new InkStroke();
                                inkStroke.setWidth(graffitiCoordinate1.getWidth());
                                // Line points are a flat list x0, y0, x1, y1 and so on, read in
                                // pairs. The four-value branch gives the same two points the loop
                                // would. An odd trailing value is dropped, so [10, 20, 30, 40, 50]
                                // yields (10,20) and (30,40).
                                List<PointF> lines = inkStroke.getLines();
                                List<Double> points = (List) attrs.get("points");
                                if (points.size() == 4) {
                                    lines.add(new PointF(points.get(0).floatValue(), points.get(1).floatValue()));
                                    lines.add(new PointF(points.get(2).floatValue(), points.get(3).floatValue()));
                                } else {
                                    for (int i1 = 0; i1 < (points.size() / 2); i1++) {
                                        lines.add(new PointF(points.get(i1 * 2).floatValue(), points.get(i1 * 2 + 1).floatValue()));
                                    }
                                }
                                inkStroke.setStroke(((String) attrs.get("stroke")));
                                inkStrokes.add(inkStroke);
                                break;
                            // A rectangle is stored as its top-left x/y plus width and height; the
                            // width attribute goes to set_width because setWidth already holds the
                            // drawing width.
                            case 2:
                                Map<String, Object> attrs3 = childrenBean.getAttrs();
                                GraffitiRect graffitiRect = new GraffitiRect();
                                graffitiRect.setWidth(graffitiCoordinate1.getWidth());
                                graffitiRect.setX(((Double) attrs3.get("x")).intValue());
                                graffitiRect.setY(((Double) attrs3.get("y")).intValue());
                                graffitiRect.set_width(((Double) attrs3.get("width")).intValue());
                                graffitiRect.setHeight(((Double) attrs3.get("height")).intValue());
                                graffitiRect.setStroke((String) attrs3.get("stroke"));
                                inkStrokes.add(graffitiRect);
                                break;
                            // Arrows decode into a PenStroke using the same flat point-pair layout
                            // as lines.
                            case 3:
                                Map<String, Object> attrs2 = childrenBean.getAttrs();
                                PenStroke penStroke = new PenStroke();
                                penStroke.setWidth(graffitiCoordinate1.getWidth());
                                List<PointF> lines2 = penStroke.getLines();
                                List<Double> points2 = (List) attrs2.get("points");
                                if (points2.size() == 4) {
                                    lines2.add(new PointF(points2.get(0).floatValue(), points2.get(1).floatValue()));
                                    lines2.add(new PointF(points2.get(2).floatValue(), points2.get(3).floatValue()));
                                } else {
                                    for (int i1 = 0; i1 < (points2.size() / 2); i1++) {
                                        lines2.add(new PointF(points2.get(i1 * 2).floatValue(), points2.get(i1 * 2 + 1).floatValue()));
                                    }
                                }
                                penStroke.setStroke(((String) attrs2.get("stroke")));
                                inkStrokes.add(penStroke);
                        }
                    }catch (Exception e){
                        LogUtils.e("radiusX 为 空");
                    }
                }
                // Paths are set only when the coordinate has children; the list can still be empty
                // if every child failed to decode.
                mediaTimeline.setPaths(inkStrokes);
            }
        }
        // Only a positive position posts the timeline, so a comment with shapes but no parseable
        // timecode posts nothing.
        if (mediaTimeline.getTimecode() > 0) {
            events.graffitiEvent.setValue(mediaTimeline);
        }
    }

    public void setBaseProjects(ArrayList<BaseProject> baseProjects) {
        this.baseProjects = baseProjects;
    }

    /**
     * Rebuilds the share rows from UpdatedDoc entries only, keyed by their URL. A null or empty
     * baseProjects leaves the existing rows untouched rather than clearing them.
     */
    public void warpShareList(){
        if (baseProjects != null && baseProjects.size() > 0){
            shareItems.clear();
            for (int i = 0; i < baseProjects.size(); i++) {
                BaseProject baseProject = baseProjects.get(i);
                if (baseProject instanceof UpdatedDoc){
                    shareItems.add(new ShareItemViewModel(this,baseProject.getUrl()));
                }
            }
        }
    }
    /**
     * Finds the project entries whose URL equals the tapped row and, for each UpdatedDoc match,
     * posts a new asset built from it. The new asset carries its version uuid and copies the
     * status, download and version permissions from the current asset. Every match clears the
     * version cache; assetDataBind itself is not replaced here.
     */
    public void itemShareListClick(String url){
        if (baseProjects != null && baseProjects.size() > 0){
            for (int i = 0; i < baseProjects.size(); i++) {
                BaseProject baseProject = baseProjects.get(i);
                if (StringUtils.equals(baseProject.getUrl(),url)){
                    if (baseProject instanceof  UpdatedDoc){
                        versionList.clear();
                        UpdatedDoc updatedDoc = (UpdatedDoc) baseProject;
                        AssetDataBind assetDate = YYShowAssetCoverUtils.createAssetDate(updatedDoc);
                        assetDate.setVersionUuid(updatedDoc.getVersionUuid());
                        assetDate.setCanStatus(assetDataBind.isCanStatus());
                        assetDate.setCanDown(assetDataBind.isCanDown());
                        assetDate.setCanVersion(assetDataBind.isCanVersion());
                        events.assetEvent.setValue(assetDate);

                    }
                }
            }
        }
    }

    public ArrayList<BaseProject> getBaseProjects() {
        return baseProjects;
    }

    public void setAssetDataBind(AssetDataBind assetDataBind) {
        this.assetDataBind = assetDataBind;
    }

    /**
     * Text-only variant: passing null shape lists skips the graffiti block, and the timecode is
     * still encoded when refreshTimecode is positive.
     */
    public void requestNetEditVideoComment(String content, long refreshTimecode, AssetDataBind assetDataBind) {
        requestNetEditVideoComment(0, 0, null, null, null, content, refreshTimecode, assetDataBind);
    }

    /**
     * Replays the cached list when it has entries; otherwise fetches versions for the current
     * asset's version and project uuids. Each returned item is converted through createFileItem
     * and then createAssetDate, and appended to the cache before posting. An empty or null reply
     * posts nothing and leaves the cache empty, so the next call fetches again.
     */
    public void requestNetVersionList(){
        if (versionList != null && versionList.size() > 0){
            events.versionListEvent.setValue(versionList);
            return;
        }
        model.getMaterialVersionList(assetDataBind.getVersionUuid(),assetDataBind.getProjectUuid()).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the subscription with the base class ties the request to
                        // this view model's lifetime.
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<MaterialVersionListResponse>(this) {
            @Override
            public void onNext(MaterialVersionListResponse materialVersionListResponse) {
                List<CoverAssetBean> list = materialVersionListResponse.getList();
                if (list != null && list.size() > 0){
                    Map<String, UserBean> user = materialVersionListResponse.getUser();
                    for (int i = 0; i < list.size(); i++) {
                        UpdatedDoc fileItem = YYShowItemCoverUtils.createFileItem(list.get(i), user);
                        AssetDataBind assetDate = YYShowAssetCoverUtils.createAssetDate(fileItem);
                        versionList.add(assetDate);
                    }
                    events.versionListEvent.setValue(versionList);
                }
            }
        });
    }

    /**
     * Posts a top-level comment (parent id 0) on the given asset as the session's current user. On
     * success, the reply becomes a list item that is sent both on commentEvent and, through the
     * Messenger, under "UI_ISSUE_COMMENT_SUCCESS".
     */
    public void requestIssueComment(AssetDataBind assetDataBind, String content) {
        IssueCommentRequest request = new IssueCommentRequest();
        request.setMaterial_uuid(assetDataBind.getAssetUuid());
        request.setComment_content(content);
        request.setComment_pid(0);
        request.setCommentator_id(UserSession.currentUser.getUser_id());
        repository.issueComment(request
        ).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        // The loading dialog is shown as soon as the request is subscribed.
                        showDialog();
                    }
                }).subscribe(new ResponseObserver<IssueCommentResponse>(this) {
            @Override
            public void onNext(IssueCommentResponse issueCommentResponse) {
                CommentDataBind dataBind = createCommentItem(assetDataBind, issueCommentResponse);
                events.commentEvent.setValue(dataBind);
                Messenger.getDefault().send(dataBind, "UI_ISSUE_COMMENT_SUCCESS");
            }

            @Override
            public boolean onUIOperate(Throwable throwable) {
                return false;
            }
        });
    }

    /**
     * Posts a comment that may carry a frame-accurate timecode and doodle shapes. Shape
     * coordinates arrive normalized and are multiplied by width before storing, while previewWidth
     * is recorded as the drawing width.
     */
    public void requestNetEditVideoComment(float width, float previewWidth, List<AdvancedDoodleView.PathItem> pathItems, List<AdvancedDoodleView.RectItem> rectItems, List<AdvancedDoodleView.ArrowItem> arrowItems, String content, long refreshTimecode, AssetDataBind assetDataBind) {
        IssueCommentRequest request = new IssueCommentRequest();
        request.setMaterial_uuid(assetDataBind.getAssetUuid());
        request.setComment_content(content);
        request.setComment_pid(0);
        request.setCommentator_id(UserSession.currentUser.getUser_id());
        // The frame part comes from the millisecond remainder. For example, 65400 ms at 25 fps
        // gives l = 400 and frame (int)(25 * 400 / 1000) = 10, appended after the formatted time.
        // The frame rate comes from the download record when present, otherwise from the cover
        // bean, which must then exist; 0 fps falls back to 25.
        if (refreshTimecode > 0) {
            System.out.println("timecode = " + refreshTimecode);
            long l = refreshTimecode % 1000;
            long m = refreshTimecode / 1000;
            System.out.println("l = " + l);
            System.out.println("m = " + m);

            String s = TimeUtils.stringForTimeCode(refreshTimecode);
            MTDownload mtDownload = assetDataBind.getMtDownload();
            double pps = 25;
            if (mtDownload != null) {
                pps = mtDownload.getFps();
            } else {
                pps = assetDataBind.getCoverAssetBean().getFps();
            }

            if (pps == 0) pps = 25;
            // frame number within the current second
            s += ":" + (int) (pps * l / 1000);
            // All six timecode fields receive the same string, so in, out and source points
            // coincide at the single commented frame.
            request.setTimecode(s);
            request.setTimecode_in(s);
            request.setTimecode_out(s);
            request.setTimecode_source(s);
            request.setTimecode_source_in(s);
            request.setTimecode_source_out(s);
        }
        // Shapes are encoded only when pathItems is non-null; rectItems and arrowItems are then
        // iterated without checks, so they must be non-null too.
        if (pathItems != null) {
            GraffitiCoordinate graffitiCoordinate = new GraffitiCoordinate();
            List<GraffitiCoordinate.ChildrenBean> childrenBeanList = new ArrayList<>();
            graffitiCoordinate.setChildren(childrenBeanList);
            // The recorded width is previewWidth, and handleTimeCode copies this value into every
            // decoded shape.
            graffitiCoordinate.setWidth(previewWidth);

            for (int i = 0; i < pathItems.size(); i++) {
                GraffitiCoordinate.ChildrenBean childrenBean = new GraffitiCoordinate.ChildrenBean();
                childrenBean.setClassName("Line");
                Map<String, Object> attr = new HashMap<>();
                attr.put("name", "line");
                attr.put("lineCap", "sqare");
                attr.put("lineJoin", "bevel");
                attr.put("draggable", true);
                attr.put("stroke", GraffitiDrawer.getPaintColorHexString(pathItems.get(i).color));
                // Each normalized value is scaled by width and truncated to int; for example, 0.25
                // with width 800 stores 200.
                List<Float> alLitem = pathItems.get(i).all;
                List<Integer> integerList = new ArrayList<>();
                for (int i1 = 0; i1 < alLitem.size(); i1++) {
                    integerList.add((int) (alLitem.get(i1) * width));
                }
                attr.put("points", integerList);
                childrenBean.setAttrs(attr);
                childrenBeanList.add(childrenBean);
            }
            for (int i = 0; i < rectItems.size(); i++) {
                GraffitiCoordinate.ChildrenBean childrenBean = new GraffitiCoordinate.ChildrenBean();
                childrenBean.setClassName("Rect");
                Map<String, Object> attr = new HashMap<>();
                attr.put("name", "rect");
                attr.put("cornerRadius", 2);
                attr.put("draggable", true);
                attr.put("stroke", GraffitiDrawer.getPaintColorHexString(rectItems.get(i).color));
                // Unlike line points, rectangle values are stored as unrounded floats after
                // scaling by width.
                attr.put("x", (rectItems.get(i).mRect.left * width));
                attr.put("y", (rectItems.get(i).mRect.top * width));
                attr.put("width", rectItems.get(i).mRect.width() * width);
                attr.put("height", rectItems.get(i).mRect.height() * width);
                childrenBean.setAttrs(attr);
                childrenBeanList.add(childrenBean);
            }
            for (int i = 0; i < arrowItems.size(); i++) {
                GraffitiCoordinate.ChildrenBean childrenBean = new GraffitiCoordinate.ChildrenBean();
                childrenBean.setClassName("Arrow");
                Map<String, Object> attr = new HashMap<>();
                attr.put("name", "arrow");
                attr.put("strokeWidth", 3);
                attr.put("pointerLength", 2);
                attr.put("pointerWidth", 1);
                attr.put("stroke", GraffitiDrawer.getPaintColorHexString(arrowItems.get(i).color));
                attr.put("fill", GraffitiDrawer.getPaintColorHexString(arrowItems.get(i).color));
                // An arrow stores its start and end points as the same flat four-value list that
                // handleTimeCode reads back as a pen stroke.
                List<Float> pointList = new ArrayList<>();
                pointList.add(arrowItems.get(i).mStartPointF.x * width);
                pointList.add(arrowItems.get(i).mStartPointF.y * width);
                pointList.add(arrowItems.get(i).mEndPointF.x * width);
                pointList.add(arrowItems.get(i).mEndPointF.y * width);
                attr.put("points", pointList);
                childrenBean.setAttrs(attr);
                childrenBeanList.add(childrenBean);
            }
            // The serialized shapes go into the request, and is_annotation is set to 1 only when
            // shapes were attached.
            String json = gson.toJson(graffitiCoordinate);
            LogUtils.d(json);
            request.setGraffiti_coordinate(json);

            request.setIs_annotation(1);
        }

        // Same posting and success broadcast as requestIssueComment.
        repository.issueComment(request
        ).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        showDialog();
                    }
                }).subscribe(new ResponseObserver<IssueCommentResponse>(this) {
            @Override
            public void onNext(IssueCommentResponse issueCommentResponse) {
                CommentDataBind commentDataBind = createCommentItem(assetDataBind, issueCommentResponse);
                events.commentEvent.setValue(commentDataBind);
                Messenger.getDefault().send(commentDataBind, "UI_ISSUE_COMMENT_SUCCESS");
            }

            @Override
            public boolean onUIOperate(Throwable throwable) {
                return false;
            }
        });
    }

    /**
     * Sets the status label of this single asset within its project.
     */
    public void requestChangeMaterialStatus(final AssetDataBind assetDataBind, final String state) {
        MaterialStatusRequest request = new MaterialStatusRequest();

        request.setProject_id(assetDataBind.getProjectUuid());
        List<String> assetIds = new ArrayList<>();
        assetIds.add(assetDataBind.getAssetUuid());
        request.setAsset_ids(assetIds);
        request.setLabel(state);

        model.changeMaterialStatus(request).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        showDialog();
                    }
                }).subscribe(new ResponseObserver<Boolean>(this) {
            @Override
            public void onNext(Boolean booleanBaseResponse) {
                // The local label changes only for a non-empty state, but labelEvent is posted
                // either way, so observers also receive an empty or null state.
                if (!TextUtils.isEmpty(state)) {
                    assetDataBind.setLabel(state);
                }
                events.labelEvent.setValue(state);
                ToastUtils.showLong("修改素材状态成功");
            }

            @Override
            public boolean onUIOperate(Throwable throwable) {
                return false;
            }
        });
    }

    /**
     * Event channels the view observes. This class posts to the image-click, status-popup,
     * share-toggle, graffiti, asset, version-list, comment and label events.
     */
    public class UiEvents {

        public SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>();
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<MediaTimeline> graffitiEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pageIndexEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AssetDataBind> assetEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> shareListToggleEvent = new SingleLiveEvent<>();
        public SingleLiveEvent inputDialogEvent = new SingleLiveEvent();
        public SingleLiveEvent imageClickEvent = new SingleLiveEvent();
        public SingleLiveEvent statusPopupEvent = new SingleLiveEvent();
        public SingleLiveEvent<String> labelEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CommentDataBind> commentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<UpdatedDoc> docSettingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent reloadTabsEvent = new SingleLiveEvent();
        public SingleLiveEvent<List<AssetDataBind>> versionListEvent = new SingleLiveEvent<>();
    }

    public UiEvents events;

    {
        // Instance initializers run after the super constructor and before each constructor's
        // body, so events exists under both constructors before any command can fire.
        events = new UiEvents();
    }
}
