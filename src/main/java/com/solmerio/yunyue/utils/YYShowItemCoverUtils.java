/*
 * Converts server asset and share beans into the view-model objects that lists display. Folders
 * become a ProjectFolder with up to three child preview slots. Files and version stacks become an
 * UpdatedDoc, either newly built or refilled in place. Share links and slide shares become a
 * ProjectShare, with a type flag telling the two apart. The asset methods share the same rules:
 * creator lookup in a user map keyed by the creator id's string form, label-to-status mapping, and
 * letting a version stack's cover asset supply the thumbnail.
 */
package com.solmerio.yunyue.utils;

import android.text.TextUtils;

import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.response.ShareLinkListResponse;
import com.solmerio.yunyue.response.ShareSlideListResponse;
import com.solmerio.yunyue.response.UserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.SizeFormatter;

public class YYShowItemCoverUtils {

    /**
     * Only the first three children fill preview slots; the rest count toward the file count. Each
     * slot gets a type code and a thumbnail URL, and the two are chosen independently.
     */
    public static ProjectFolder createFolderItem(CoverAssetBean coverAssetBean, Map<String, UserBean> userMap) {
        ProjectFolder projectFile = new ProjectFolder();
        //文件夹子级状态
        List<CoverAssetBean> children = coverAssetBean.getChildren();

        // Capped at three because ProjectFolder has exactly three numbered type and URL slots. For
        // example, a folder with 5 children gives iconCount 3.
        int iconCount = children.size() >3 ? 3 : children.size();
        for (int i = 0; i < iconCount; i++) {
            // Slot type codes are 1 for a child classified as folder, 3 for other, and 2 for a
            // stream whose file_type contains audio. Any other classification, or a stream with an
            // empty or non-audio file_type, leaves that slot's type unset.
            String s = AssetTypeHelper.coverAssetBeanHelp(children.get(i));
            switch (s) {
                case "folder":
                    if (i == 0) {
                        projectFile.setChildrenType1(1);
                    }
                    if (i == 1) {
                        projectFile.setChildrenType2(1);
                    }
                    if (i == 2) {
                        projectFile.setChildrenType3(1);
                    }
                    break;
                case "other":
                    if (i == 0) {
                        projectFile.setChildrenType1(3);
                    }
                    if (i == 1) {
                        projectFile.setChildrenType2(3);
                    }
                    if (i == 2) {
                        projectFile.setChildrenType3(3);
                    }
                    break;
                case "stream":
                    String fileType = children.get(i).getFile_type();
                    if (!TextUtils.isEmpty(fileType)) {
                        if (fileType.contains("audio")) {
                            if (i == 0) {
                                projectFile.setChildrenType1(2);
                            }
                            if (i == 1) {
                                projectFile.setChildrenType2(2);
                            }
                            if (i == 2) {
                                projectFile.setChildrenType3(2);
                            }
                        }
                    }
                    break;
            }
            // The thumbnail is chosen separately from the type code. A version stack shows its
            // cover asset's thumb and leaves the URL unset when it has no cover; every other asset
            // type uses its own thumb. The default label is written first, but the version_stack
            // case still matches.
            switch (children.get(i).getAsset_type()) {
                default:
                    if (i == 0) {
                        projectFile.setFileUrl1(children.get(i).getThumb());
                    }
                    if (i == 1) {
                        projectFile.setFileUrl2(children.get(i).getThumb());
                    }
                    if (i == 2) {
                        projectFile.setFileUrl3(children.get(i).getThumb());
                    }
                    break;
                case "version_stack":
                    if (children.get(i).getCover_asset() != null) {
                        if (i == 0) {
                            projectFile.setFileUrl1(children.get(i).getCover_asset().getThumb());
                        }
                        if (i == 1) {
                            projectFile.setFileUrl2(children.get(i).getCover_asset().getThumb());
                        }
                        if (i == 2) {
                            projectFile.setFileUrl3(children.get(i).getCover_asset().getThumb());
                        }
                    }
                    break;
            }
        }
        projectFile.setFileCount(children.size());
        // The show type is the number of preview tiles, clamped to 1..3. For example, 0 children
        // gives 1, 2 children gives 2 and 7 children gives 3.
        if (children.size() >= 3) {
            projectFile.setShowType(3);
        } else if (children.size() == 0){
            projectFile.setShowType(1);
        }else {
            projectFile.setShowType(children.size());
        }
        projectFile.setTitle(coverAssetBean.getName());
        // The folder's uuid serves as docId, as assetUuid and as the single entry of assetUuids.
        projectFile.setDocId(coverAssetBean.getUuid());
        projectFile.setTime(coverAssetBean.getCreated_at());
        projectFile.setAssetUuid(coverAssetBean.getUuid());
        projectFile.setProjectUuid(coverAssetBean.getProject_uuid());
        List<String> list = new ArrayList<>();
        list.add(coverAssetBean.getUuid());
        projectFile.setAssetUuids(list);
        // Size holds the child count as text, for example "7", rather than a byte size as for
        // files.
        projectFile.setSize(projectFile.getFileCount() + "");
        projectFile.setAssetType("folder");
        projectFile.setCommentCount(coverAssetBean.getComment_count() + "");
        projectFile.setChildren(children);
        // The creator is looked up by the string form of its id. A null map leaves the author
        // unset, and an id missing from the map gives a fixed fallback name.
        if (userMap != null) {
            if (userMap.containsKey(coverAssetBean.getCreator_id() + "")) {
                projectFile.setAuthor(userMap.get(coverAssetBean.getCreator_id() + "").getReal_name());
            } else {
                projectFile.setAuthor("未知");
            }
        }

        return projectFile;
    }

    /**
     * Builds a new list entry for a single file or version stack. The mapping matches
     * setLayoutContent, except that a version stack keeps the stack's own uuid here.
     */
    public static UpdatedDoc createFileItem(CoverAssetBean coverAssetBean, Map<String, UserBean> userMap) {
        UpdatedDoc projectFile = new UpdatedDoc();
        projectFile.setCommentCount(coverAssetBean.getComment_count() + "");
        projectFile.setTitle(coverAssetBean.getName());
        String label = coverAssetBean.getLabel();
        // A null or empty label leaves the status text and visibility unset. Three labels show a
        // status badge. "none" sets a text but hides the badge, and any unknown label hides it
        // without setting a text.
        if (!TextUtils.isEmpty(label)) {
            projectFile.setStatusEnum(label);
            switch (label) {
                case "approved":
                    projectFile.setStatus("已批准");
                    projectFile.setShowStatus(true);
                    break;
                case "needs_review":
                    projectFile.setStatus("待审核");
                    projectFile.setShowStatus(true);
                    break;
                case "in_progress":
                    projectFile.setStatus("正在进行");
                    projectFile.setShowStatus(true);
                    break;
                case "none":
                    projectFile.setStatus("需要审核");
                    projectFile.setShowStatus(false);
                    break;
                default:
                    projectFile.setShowStatus(false);

                    break;
            }
        }
        projectFile.setAssetType(coverAssetBean.getAsset_type());
        // The storage byte count is turned into a readable size string by SizeFormatter.
        projectFile.setSize(SizeFormatter.byte2FitMemorySize(coverAssetBean.getStorage()));
        // docId comes from cover_asset_id, while the uuid fields use the bean's own uuid.
        projectFile.setDocId(coverAssetBean.getCover_asset_id());
        projectFile.setUuid(coverAssetBean.getUuid());
        projectFile.setAssetUuid(coverAssetBean.getUuid());
        projectFile.setProjectUuid(coverAssetBean.getProject_uuid());
        projectFile.setFileStatus(coverAssetBean.getStatus());
        projectFile.setFail(true);
        List<String> list = new ArrayList<>();
        list.add(coverAssetBean.getUuid());
        projectFile.setAssetUuids(list);
        projectFile.setFileType(coverAssetBean.getFile_type());
        projectFile.setParentUuid(coverAssetBean.getParent_uuid());
        projectFile.setCreatedAt(coverAssetBean.getCreated_at());
        // Duration is hidden only for image, other and document. Any other asset type, including
        // version_stack, shows it, though a version stack may have this overridden below.
        if ("image".equals(coverAssetBean.getAsset_type())
                || "other".equals(coverAssetBean.getAsset_type())
                || "document".equals(coverAssetBean.getAsset_type())) {
            projectFile.setShowDuration(false);
        } else {
            projectFile.setShowDuration(true);
            projectFile.setDuration(coverAssetBean.getDuration());
        }
        projectFile.setUrl(coverAssetBean.getThumb());
        // Same creator lookup as for folders: a null map leaves the author unset, and a missing id
        // gives the fallback name.
        if (userMap != null) {
            if (userMap.containsKey(coverAssetBean.getCreator_id() + "")) {
                projectFile.setAuthor(userMap.get(coverAssetBean.getCreator_id() + "").getReal_name());
            } else {
                projectFile.setAuthor("未知");
            }
        }
        // Version 0 hides the level badge. Any other value shows "V" plus the number, for example
        // 3 becomes "V3".
        if (coverAssetBean.getVersion() == 0) {
            projectFile.setShowLevel(false);
        } else {
            projectFile.setShowLevel(true);
            projectFile.setLevel("V" + coverAssetBean.getVersion());
        }
        // For a version stack, the stack's uuid is kept as versionUuid. A present cover asset
        // replaces the thumbnail and decides the duration: it is hidden only if the cover is an
        // image, otherwise the cover's duration is shown. Without a cover, the stack's own thumb
        // and duration set above stay.
        if ("version_stack".equals(coverAssetBean.getAsset_type())) {
            projectFile.setVersionUuid(coverAssetBean.getUuid());
            if (coverAssetBean.getCover_asset() != null) {
                projectFile.setUrl(coverAssetBean.getCover_asset().getThumb());
                if ("image".equals(coverAssetBean.getCover_asset().getAsset_type())) {
                    projectFile.setShowDuration(false);
                } else {
                    projectFile.setShowDuration(true);
                    projectFile.setDuration(coverAssetBean.getCover_asset().getDuration());

                }
            }
        }
        projectFile.setListBean(coverAssetBean);
        return projectFile;
    }
    /**
     * Refills an existing UpdatedDoc with the same mapping as createFileItem. Because it writes
     * into an object already in use, a field set only inside a branch keeps its old value when
     * that branch is skipped. An empty label keeps the previous status, and hiding the duration or
     * level keeps the previous duration or level text.
     */
    public static void setLayoutContent(UpdatedDoc projectFile, CoverAssetBean coverAssetBean,Map<String, UserBean> userMap) {
        projectFile.setCommentCount(coverAssetBean.getComment_count() + "");
        projectFile.setTitle(coverAssetBean.getName());
        String label = coverAssetBean.getLabel();
        if (!TextUtils.isEmpty(label)) {
            projectFile.setStatusEnum(label);
            switch (label) {
                case "approved":
                    projectFile.setStatus("已批准");
                    projectFile.setShowStatus(true);
                    break;
                case "needs_review":
                    projectFile.setStatus("待审核");
                    projectFile.setShowStatus(true);
                    break;
                case "in_progress":
                    projectFile.setStatus("正在进行");
                    projectFile.setShowStatus(true);
                    break;
                case "none":
                    projectFile.setStatus("需要审核");
                    projectFile.setShowStatus(false);
                    break;
                default:
                    projectFile.setShowStatus(false);

                    break;
            }
        }
        projectFile.setAssetType(coverAssetBean.getAsset_type());
        projectFile.setSize(SizeFormatter.byte2FitMemorySize(coverAssetBean.getStorage()));
        projectFile.setDocId(coverAssetBean.getCover_asset_id());
        projectFile.setUuid(coverAssetBean.getUuid());
        projectFile.setAssetUuid(coverAssetBean.getUuid());
        projectFile.setProjectUuid(coverAssetBean.getProject_uuid());
        projectFile.setCreatedAt(coverAssetBean.getCreated_at());
        List<String> list = new ArrayList<>();
        list.add(coverAssetBean.getUuid());
        projectFile.setAssetUuids(list);
        projectFile.setFileType(coverAssetBean.getFile_type());
        projectFile.setFileStatus(coverAssetBean.getStatus());
        projectFile.setFail(true);
        projectFile.setParentUuid(coverAssetBean.getParent_uuid());
        if ("image".equals(coverAssetBean.getAsset_type())
                || "other".equals(coverAssetBean.getAsset_type())
                || "document".equals(coverAssetBean.getAsset_type())) {
            projectFile.setShowDuration(false);
        } else {
            projectFile.setShowDuration(true);
            projectFile.setDuration(coverAssetBean.getDuration());
        }
        projectFile.setUrl(coverAssetBean.getThumb());


        // Unlike the create methods, this reads userMap without a null check, so callers must pass
        // a map.
        if (userMap.containsKey(coverAssetBean.getCreator_id() + "")) {
            projectFile.setAuthor(userMap.get(coverAssetBean.getCreator_id() + "").getReal_name());
        } else {
            projectFile.setAuthor("未知");
        }
        if (coverAssetBean.getVersion() == 0) {
            projectFile.setShowLevel(false);
        } else {
            projectFile.setShowLevel(true);
            projectFile.setLevel("V" + coverAssetBean.getVersion());
        }
        if ("version_stack".equals(coverAssetBean.getAsset_type())) {
            projectFile.setVersionUuid(coverAssetBean.getUuid());
            // With a cover asset, uuid and assetUuid switch to the cover's uuid, while versionUuid
            // and the assetUuids list still hold the stack's uuid. This is where it differs from
            // createFileItem.
            if (coverAssetBean.getCover_asset() != null) {
                projectFile.setUuid(coverAssetBean.getCover_asset().getUuid());
                projectFile.setAssetUuid(coverAssetBean.getCover_asset().getUuid());
                projectFile.setUrl(coverAssetBean.getCover_asset().getThumb());
                if ("image".equals(coverAssetBean.getCover_asset().getAsset_type())) {
                    projectFile.setShowDuration(false);
                } else {
                    projectFile.setShowDuration(true);
                    projectFile.setDuration(coverAssetBean.getCover_asset().getDuration());

                }
            }
        }
        projectFile.setListBean(coverAssetBean);
    }
    /**
     * Maps a share link to a ProjectShare of type 0. link_status is copied as-is, and the bean's
     * uuid fills both id and uuid. The material count is stored both as text and as a number.
     */
    public static ProjectShare createShareItem(ShareLinkListResponse.ShareLinkDTOSBean bean) {
        ProjectShare projectShare = new ProjectShare();
        projectShare.setCount(bean.getMaterial_count() + "");
        projectShare.setFileCount(bean.getMaterial_count());
        projectShare.setTime(bean.getCreated_at());
        projectShare.setTitle(bean.getLink_title());
        projectShare.setAuthor(bean.getCreator_name());
        projectShare.setProjectResponse(bean);
        projectShare.setId(bean.getUuid());
        projectShare.setAssetId(bean.getMaterial_uuid());
        projectShare.setUrl(bean.getList_image());
        projectShare.setLinkUrl(bean.getLink_content());
        projectShare.setType(0);
        projectShare.setStatus(bean.getLink_status());
        projectShare.setUuid(bean.getUuid());
        return projectShare;
    }

    /**
     * Maps a slide share to a ProjectShare of type 1. Unlike links, it sets no asset id. Its
     * status is inverted: slide_status 1 becomes 0, and any other value, for example 0 or 2,
     * becomes 1.
     */
    public static ProjectShare createShareItem(ShareSlideListResponse.ShareSlideListInfoDTOSBean bean) {
        ProjectShare projectShare = new ProjectShare();
        projectShare.setCount(bean.getMaterial_count() + "");
        projectShare.setFileCount(bean.getMaterial_count());
        projectShare.setTime(bean.getCreate_at());
        projectShare.setTitle(bean.getSlide_title());
        projectShare.setAuthor(bean.getCreator_name());
        projectShare.setRecordsBean2(bean);
        projectShare.setId(bean.getUuid());
        projectShare.setUrl(bean.getThumb());
        projectShare.setLinkUrl(bean.getSlide_link());
        projectShare.setType(1);
        projectShare.setStatus(bean.getSlide_status() == 1 ? 0 : 1);
        projectShare.setUuid(bean.getUuid());
        return projectShare;
    }
}
