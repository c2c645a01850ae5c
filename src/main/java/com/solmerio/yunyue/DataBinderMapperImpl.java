/*
 * Maps layout resource ids to concrete ViewDataBinding classes for the data binding runtime, and
 * maps root-view tag strings back to layout ids. A static SparseIntArray turns each R.layout id
 * into a dense index from 1 to 72. getDataBinder splits that index into buckets of 50 and passes
 * it to one of two private switch methods, which check the root view's tag against the expected
 * string before constructing the binding. getLayoutId and convertBrIdToString read lookup tables
 * held in nested holder classes, and collectDependencies returns two more mappers that the runtime
 * can consult too. A layout only binds when the index table, the switch cases, the tag strings and
 * the reverse tag map all agree.
 */
package com.solmerio.yunyue;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solmerio.yunyue.databinding.ActivityMainBindingImpl;
import com.solmerio.yunyue.databinding.ActivityYunyueSplashBindingImpl;
import com.solmerio.yunyue.databinding.DialogCreateProjectLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogDetailVersionListLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogDocDownloadSettingLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogDocSettingLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogDocStatusSettingLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogFolderSettingLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogProjectSettingLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogProjectShareSettingLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogShareLinkLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogShareLinkSettingLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogShareSettingLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogShareSlideLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogTeamInviteLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogTeamMemberLayoutBindingImpl;
import com.solmerio.yunyue.databinding.DialogTeamSettingLayoutBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueCommentDetailListBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailCommentListBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailInfoListBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadPictureSettingBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadSettingBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadVideoSettingBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadVoiceSettingBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueForgetPwdBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueLoginBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueMainBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueNavBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueNoticeBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueNoticeClassfyBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueProjectBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueRegisterBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueSettingThemeBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueShareExpiredBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueShareLinkInfoBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueShareProjectListBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueSlideInfoListBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamInfoBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamMemberListBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamProjectListBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamProjectMulitipleBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamShareRecordsBindingImpl;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamSlideRecordsBindingImpl;
import com.solmerio.yunyue.databinding.ItemCommentDetailBindingImpl;
import com.solmerio.yunyue.databinding.ItemDetailCommentBindingImpl;
import com.solmerio.yunyue.databinding.ItemDetailInfoBindingImpl;
import com.solmerio.yunyue.databinding.ItemDownloadBindingImpl;
import com.solmerio.yunyue.databinding.ItemNoticeBindingImpl;
import com.solmerio.yunyue.databinding.ItemProjectBindingImpl;
import com.solmerio.yunyue.databinding.ItemProjectShareBindingImpl;
import com.solmerio.yunyue.databinding.ItemProjectSlideBindingImpl;
import com.solmerio.yunyue.databinding.ItemShareImgBindingImpl;
import com.solmerio.yunyue.databinding.ItemShareProjcetDocContentBindingImpl;
import com.solmerio.yunyue.databinding.ItemShareProjcetFolderBindingImpl;
import com.solmerio.yunyue.databinding.ItemSlideImgBindingImpl;
import com.solmerio.yunyue.databinding.ItemSlideInfoPicBindingImpl;
import com.solmerio.yunyue.databinding.ItemSlideInfoVideoBindingImpl;
import com.solmerio.yunyue.databinding.ItemTeamBindingImpl;
import com.solmerio.yunyue.databinding.ItemTeamInviteBindingImpl;
import com.solmerio.yunyue.databinding.ItemTeamInviteTimeBindingImpl;
import com.solmerio.yunyue.databinding.ItemTeamMemberBindingImpl;
import com.solmerio.yunyue.databinding.ItemTeamMemberSelectBindingImpl;
import com.solmerio.yunyue.databinding.ItemTeamProjcetDocContentBindingImpl;
import com.solmerio.yunyue.databinding.ItemTeamProjcetFolderBindingImpl;
import com.solmerio.yunyue.databinding.ItemTeamProjcetMultipleContentBindingImpl;
import com.solmerio.yunyue.databinding.ItemTeamProjcetMultipleFolderBindingImpl;
import com.solmerio.yunyue.databinding.ItemUpdatedDocContentBindingImpl;
import com.solmerio.yunyue.databinding.ItemUpdatedDocTimeBindingImpl;
import com.solmerio.yunyue.databinding.ItemUpdatedProjectBindingImpl;
import com.solmerio.yunyue.databinding.ItemVersionInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same and can be shared. All lookups go
 * through static tables that are filled once, when the class and its nested holders are
 * initialized. The JVM's class-initialization rules make those filled tables visible to any thread
 * that later reads them. To add a layout, a maintainer must add an import, an index entry, a
 * switch case in the right bucket, and a reverse tag entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Key is an R.layout resource id and value is a dense internal index starting at 1. Zero is
   * never stored as a value, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder uses that 0 to mean "not a layout of this module". The capacity of 72 equals the
   * number of entries added below, so filling the table needs no regrowth.
   */
  private static final SparseIntArray resourceToLayoutIndex = new SparseIntArray(72);

  static {
    // Indexes run 1, 2, 3 and so on in entry order. Each number must match a case label in
    // internalGetViewDataBinding0 or internalGetViewDataBinding1. Renumbering an entry without
    // moving its case would build the wrong binding class or throw on the tag check. If two
    // resource ids shared one index, both would reach the same constructor.
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.activity_main, 1);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.activity_yunyue_splash, 2);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_create_project_layout, 3);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_detail_version_list_layout, 4);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_doc_download_setting_layout, 5);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_doc_setting_layout, 6);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_doc_status_setting_layout, 7);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_folder_setting_layout, 8);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_project_setting_layout, 9);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_project_share_setting_layout, 10);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_share_link_layout, 11);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_share_link_setting_layout, 12);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_share_setting_layout, 13);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_share_slide_layout, 14);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_team_invite_layout, 15);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_team_member_layout, 16);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.dialog_team_setting_layout, 17);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_comment_detail_list, 18);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_detail, 19);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_detail_comment_list, 20);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_detail_info_list, 21);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_download, 22);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_download_picture_setting, 23);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_download_setting, 24);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_download_video_setting, 25);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_download_voice_setting, 26);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_forget_pwd, 27);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_login, 28);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_main, 29);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_nav, 30);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_notice, 31);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_notice_classfy, 32);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_project, 33);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_register, 34);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_setting_theme, 35);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_share_expired, 36);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_share_link_info, 37);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_share_project_list, 38);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_slide_info_list, 39);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_team_info, 40);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_team_member_list, 41);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_team_project_list, 42);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_team_project_mulitiple, 43);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_team_share_records, 44);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.fragment_yunyue_team_slide_records, 45);
    // Index 46 is among the last five entries that still fall in the first bucket: (46 - 1) / 50
    // is 0. The split into buckets depends only on the index number, not on the layout's name or
    // kind.
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_comment_detail, 46);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_detail_comment, 47);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_detail_info, 48);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_download, 49);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_notice, 50);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_project, 51);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_project_share, 52);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_project_slide, 53);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_share_img, 54);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_share_projcet_doc_content, 55);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_share_projcet_folder, 56);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_slide_img, 57);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_slide_info_pic, 58);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_slide_info_video, 59);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_team, 60);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_team_invite, 61);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_team_invite_time, 62);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_team_member, 63);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_team_member_select, 64);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_team_projcet_doc_content, 65);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_team_projcet_folder, 66);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_team_projcet_multiple_content, 67);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_team_projcet_multiple_folder, 68);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_updated_doc_content, 69);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_updated_doc_time, 70);
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_updated_project, 71);
    // Index 72 is the highest, and it sits in the second bucket because (72 - 1) / 50 is 1. New
    // layouts could take indexes 73 to 100 and still land in bucket 1. Index 101 would give (101 -
    // 1) / 50 = 2, a bucket that getDataBinder has no case for, so it would silently return null.
    resourceToLayoutIndex.put(com.solmerio.yunyue.R.layout.item_version_info, 72);
  }

  /**
   * Builds bindings for internal indexes 1 to 50, which are all the indexes that getDataBinder
   * sends to bucket 0. For each index it requires the view's tag to equal exactly one expected
   * string. It then calls that binding's (component, view) constructor and returns the new object
   * to the caller.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the dense internal index, not on the raw resource id. Indexes are small
    // consecutive integers, while resource ids are large values that are not known until the app
    // is built.
    switch(internalId) {
      // Every case follows the same pattern: compare the tag, construct the binding on a match,
      // and otherwise throw. No case falls through to the next, because each branch either returns
      // or throws.
      case  1: {
        // The literal is on the left of equals, so a null tag or a non-String tag object just
        // yields false instead of throwing NullPointerException. That mismatch then reaches the
        // throw below.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Reached when the view belongs to a known layout but carries some other tag. One example
        // is a view tagged by application code with an unrelated object. The message puts the
        // received tag next to the layout name so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_yunyue_splash_0".equals(tag)) {
          return new ActivityYunyueSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yunyue_splash is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/dialog_create_project_layout_0".equals(tag)) {
          return new DialogCreateProjectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_project_layout is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/dialog_detail_version_list_layout_0".equals(tag)) {
          return new DialogDetailVersionListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_version_list_layout is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/dialog_doc_download_setting_layout_0".equals(tag)) {
          return new DialogDocDownloadSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doc_download_setting_layout is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/dialog_doc_setting_layout_0".equals(tag)) {
          return new DialogDocSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doc_setting_layout is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/dialog_doc_status_setting_layout_0".equals(tag)) {
          return new DialogDocStatusSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doc_status_setting_layout is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/dialog_folder_setting_layout_0".equals(tag)) {
          return new DialogFolderSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_folder_setting_layout is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/dialog_project_setting_layout_0".equals(tag)) {
          return new DialogProjectSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_setting_layout is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_project_share_setting_layout_0".equals(tag)) {
          return new DialogProjectShareSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_share_setting_layout is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_share_link_layout_0".equals(tag)) {
          return new DialogShareLinkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_link_layout is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_share_link_setting_layout_0".equals(tag)) {
          return new DialogShareLinkSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_link_setting_layout is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/dialog_share_setting_layout_0".equals(tag)) {
          return new DialogShareSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_setting_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dialog_share_slide_layout_0".equals(tag)) {
          return new DialogShareSlideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_slide_layout is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_team_invite_layout_0".equals(tag)) {
          return new DialogTeamInviteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_invite_layout is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_team_member_layout_0".equals(tag)) {
          return new DialogTeamMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_member_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_team_setting_layout_0".equals(tag)) {
          return new DialogTeamSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_setting_layout is invalid. Received: " + tag);
      }
      // Index 18 goes to this method because (18 - 1) / 50 is 0. The constructor only receives the
      // component and the root view, so any child lookup happens inside the binding class itself.
      case  18: {
        if ("layout/fragment_yunyue_comment_detail_list_0".equals(tag)) {
          return new FragmentYunyueCommentDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_comment_detail_list is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_yunyue_detail_0".equals(tag)) {
          return new FragmentYunyueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_yunyue_detail_comment_list_0".equals(tag)) {
          return new FragmentYunyueDetailCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_detail_comment_list is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_yunyue_detail_info_list_0".equals(tag)) {
          return new FragmentYunyueDetailInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_detail_info_list is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_yunyue_download_0".equals(tag)) {
          return new FragmentYunyueDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_download is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_yunyue_download_picture_setting_0".equals(tag)) {
          return new FragmentYunyueDownloadPictureSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_download_picture_setting is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_yunyue_download_setting_0".equals(tag)) {
          return new FragmentYunyueDownloadSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_download_setting is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_yunyue_download_video_setting_0".equals(tag)) {
          return new FragmentYunyueDownloadVideoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_download_video_setting is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_yunyue_download_voice_setting_0".equals(tag)) {
          return new FragmentYunyueDownloadVoiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_download_voice_setting is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_yunyue_forget_pwd_0".equals(tag)) {
          return new FragmentYunyueForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_forget_pwd is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_yunyue_login_0".equals(tag)) {
          return new FragmentYunyueLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_login is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_yunyue_main_0".equals(tag)) {
          return new FragmentYunyueMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_main is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_yunyue_nav_0".equals(tag)) {
          return new FragmentYunyueNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_nav is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_yunyue_notice_0".equals(tag)) {
          return new FragmentYunyueNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_notice is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_yunyue_notice_classfy_0".equals(tag)) {
          return new FragmentYunyueNoticeClassfyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_notice_classfy is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_yunyue_project_0".equals(tag)) {
          return new FragmentYunyueProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_project is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_yunyue_register_0".equals(tag)) {
          return new FragmentYunyueRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_register is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_yunyue_setting_theme_0".equals(tag)) {
          return new FragmentYunyueSettingThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_setting_theme is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_yunyue_share_expired_0".equals(tag)) {
          return new FragmentYunyueShareExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_share_expired is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_yunyue_share_link_info_0".equals(tag)) {
          return new FragmentYunyueShareLinkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_share_link_info is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_yunyue_share_project_list_0".equals(tag)) {
          return new FragmentYunyueShareProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_share_project_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_yunyue_slide_info_list_0".equals(tag)) {
          return new FragmentYunyueSlideInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_slide_info_list is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_yunyue_team_info_0".equals(tag)) {
          return new FragmentYunyueTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_team_info is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_yunyue_team_member_list_0".equals(tag)) {
          return new FragmentYunyueTeamMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_team_member_list is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_yunyue_team_project_list_0".equals(tag)) {
          return new FragmentYunyueTeamProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_team_project_list is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_yunyue_team_project_mulitiple_0".equals(tag)) {
          return new FragmentYunyueTeamProjectMulitipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_team_project_mulitiple is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_yunyue_team_share_records_0".equals(tag)) {
          return new FragmentYunyueTeamShareRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_team_share_records is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_yunyue_team_slide_records_0".equals(tag)) {
          return new FragmentYunyueTeamSlideRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yunyue_team_slide_records is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_comment_detail_0".equals(tag)) {
          return new ItemCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_detail_comment_0".equals(tag)) {
          return new ItemDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_comment is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_detail_info_0".equals(tag)) {
          return new ItemDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_info is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_download_0".equals(tag)) {
          return new ItemDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
      }
      // Index 50 is the last case this method handles: (50 - 1) / 50 = 0, while 51 gives 50 / 50 =
      // 1 and goes to the other method. Moving a layout across this boundary means moving its case
      // to the other method as well.
      case  50: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
    }
    // Reached only for indexes with no case here. With the current dispatcher that means indexes
    // outside 1 to 50, which getDataBinder never sends to this method. The caller gets null and
    // treats it as "no binding".
    return null;
  }

  /**
   * Handles internal indexes 51 to 72, the second bucket of 50. The per-case rules match
   * internalGetViewDataBinding0: check the tag exactly, then construct or throw
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels continue the numbering from the first method rather than restarting at 1.
    // getDataBinder passes the unmodified index, not an offset within the bucket.
    switch(internalId) {
      // Index 51 is the first value where (51 - 1) / 50 reaches 1, so this is the lowest case that
      // can be reached in this method.
      case  51: {
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/item_project_share_0".equals(tag)) {
          return new ItemProjectShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_share is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/item_project_slide_0".equals(tag)) {
          return new ItemProjectSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_slide is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/item_share_img_0".equals(tag)) {
          return new ItemShareImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_img is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/item_share_projcet_doc_content_0".equals(tag)) {
          return new ItemShareProjcetDocContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_projcet_doc_content is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/item_share_projcet_folder_0".equals(tag)) {
          return new ItemShareProjcetFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_projcet_folder is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/item_slide_img_0".equals(tag)) {
          return new ItemSlideImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_img is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/item_slide_info_pic_0".equals(tag)) {
          return new ItemSlideInfoPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_info_pic is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/item_slide_info_video_0".equals(tag)) {
          return new ItemSlideInfoVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_info_video is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/item_team_0".equals(tag)) {
          return new ItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/item_team_invite_0".equals(tag)) {
          return new ItemTeamInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_invite is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/item_team_invite_time_0".equals(tag)) {
          return new ItemTeamInviteTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_invite_time is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/item_team_member_0".equals(tag)) {
          return new ItemTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/item_team_member_select_0".equals(tag)) {
          return new ItemTeamMemberSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member_select is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/item_team_projcet_doc_content_0".equals(tag)) {
          return new ItemTeamProjcetDocContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_projcet_doc_content is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/item_team_projcet_folder_0".equals(tag)) {
          return new ItemTeamProjcetFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_projcet_folder is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/item_team_projcet_multiple_content_0".equals(tag)) {
          return new ItemTeamProjcetMultipleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_projcet_multiple_content is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/item_team_projcet_multiple_folder_0".equals(tag)) {
          return new ItemTeamProjcetMultipleFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_projcet_multiple_folder is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/item_updated_doc_content_0".equals(tag)) {
          return new ItemUpdatedDocContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_updated_doc_content is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/item_updated_doc_time_0".equals(tag)) {
          return new ItemUpdatedDocTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_updated_doc_time is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/item_updated_project_0".equals(tag)) {
          return new ItemUpdatedProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_updated_project is invalid. Received: " + tag);
      }
      // Highest index in use. Indexes 73 to 100 would also be routed here by the bucket
      // arithmetic, but with no matching case they would fall through to return null.
      case  72: {
        if ("layout/item_version_info_0".equals(tag)) {
          return new ItemVersionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_version_info is invalid. Received: " + tag);
      }
    }
    // Any index in this bucket without a case, such as 73 today, ends here and yields null instead
    // of an exception.
    return null;
  }

  /**
   * Entry point for a single root view. The method translates the resource id, insists on a tag,
   * picks the bucket and delegates. A layout id that is not in this module's table returns null.
   * The caller can then try the dependency mappers from collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which is why indexes start at 1. For example, an id from
    // another module's R class gives 0 and skips the whole block.
    int localizedLayoutId = resourceToLayoutIndex.get(layoutId);
    // Only positive indexes are dispatched. Zero means unknown, and no entry stores a negative
    // value, so this test alone separates known from unknown layouts.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what confirms which layout the view was inflated from. Both
      // switch methods compare against it.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any bucket is chosen. A known layout whose root view has no tag fails here
        // with RuntimeException, not with the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Maps indexes in blocks of 50 using integer division. For example, index 1 gives 0 / 50 =
      // 0, index 50 gives 49 / 50 = 0, and index 51 gives 50 / 50 = 1. Subtracting 1 first keeps
      // 50 in the first block; without it, 50 / 50 would be 1.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Bucket 0 covers indexes 1 to 50, and the index is passed through unchanged.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Bucket 1 covers indexes 51 to 100. Only 51 to 72 have cases, so the others return null
          // from the called method.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for a known index whose bucket has no case here (2 or
    // higher).
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id. It returns 0 when the
   * tag is unknown or null. The first call loads LayoutTagIds, so its table is filled on demand
   * and not when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply return null, so this early return is not needed
    // for correctness. It does keep a null tag from loading LayoutTagIds.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive, so a tag must include the "layout/" prefix and the
    // "_0" suffix exactly as stored.
    Integer tmpVal = LayoutTagIds.layoutTagToResId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before the value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose content arrives as several root views. Only the first view is
   * examined. In every path the result is null, and the only other possible outcome is the
   * RuntimeException for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view overload, so a layout id that is not in the
    // table skips the tag check completely.
    int localizedLayoutId = resourceToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected. Tags on any later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No bucket dispatch follows the tag check, so a known layout with a tagged first view also
    // ends here with null.
    return null;
  }

  /**
   * Turns a numeric binding-variable id into its name for the data binding runtime. The first call
   * loads BrIdNames, so its table is filled on demand.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids it does not hold, so any id outside 0 to 12 yields null
    // rather than an exception.
    return BrIdNames.brIdToName.get(id);
  }

  /**
   * Returns a new list with two new mapper instances on every call. Callers that keep the list own
   * it, and changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows while it is filled.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First mapper in the list. Order only matters if a caller stops at the first mapper that
    // returns a binding.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second mapper, which covers the mvvmhabit package's own mapping.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is filled on first access, through convertBrIdToString. The
   * table is never changed after that.
   */
  private static class BrIdNames {
    /**
     * Capacity 13 matches the ids 0 through 12 added below. Keys are consecutive, so each lookup
     * is a binary search over a small sorted array.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(13);
    static {
      // Id 0 is reserved for "_all", the name the binding runtime uses for a change to every
      // variable at once. Variable names then follow from 1 upward.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "adapter");
      brIdToName.put(2, "adapter2");
      brIdToName.put(3, "adapter3");
      brIdToName.put(4, "assetDataBind");
      brIdToName.put(5, "commentDataBind");
      brIdToName.put(6, "project");
      brIdToName.put(7, "projectCollection");
      brIdToName.put(8, "projectFolder");
      brIdToName.put(9, "shareItem");
      brIdToName.put(10, "shareLinkDataBind");
      brIdToName.put(11, "updatedDoc");
      // Highest id in the table. Any new binding variable needs an entry here or
      // convertBrIdToString returns null for it, and the capacity above should grow to match.
      brIdToName.put(12, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource map that getLayoutId reads. It is filled once, on first
   * access, and only read after that.
   */
  private static class LayoutTagIds {
    /**
     * Initial capacity 72 is the number of entries, not a limit. HashMap resizes once the size
     * passes capacity times the default load factor of 0.75, so filling all 72 entries triggers a
     * resize.
     */
    static final HashMap<String, Integer> layoutTagToResId = new HashMap<String, Integer>(72);
    static {
      // Each key must equal the string that the matching switch case compares against. The value
      // is the same R.layout id used as the key in resourceToLayoutIndex, so the two tables can be
      // followed in a round trip.
      layoutTagToResId.put("layout/activity_main_0", com.solmerio.yunyue.R.layout.activity_main);
      layoutTagToResId.put("layout/activity_yunyue_splash_0", com.solmerio.yunyue.R.layout.activity_yunyue_splash);
      layoutTagToResId.put("layout/dialog_create_project_layout_0", com.solmerio.yunyue.R.layout.dialog_create_project_layout);
      layoutTagToResId.put("layout/dialog_detail_version_list_layout_0", com.solmerio.yunyue.R.layout.dialog_detail_version_list_layout);
      layoutTagToResId.put("layout/dialog_doc_download_setting_layout_0", com.solmerio.yunyue.R.layout.dialog_doc_download_setting_layout);
      layoutTagToResId.put("layout/dialog_doc_setting_layout_0", com.solmerio.yunyue.R.layout.dialog_doc_setting_layout);
      layoutTagToResId.put("layout/dialog_doc_status_setting_layout_0", com.solmerio.yunyue.R.layout.dialog_doc_status_setting_layout);
      layoutTagToResId.put("layout/dialog_folder_setting_layout_0", com.solmerio.yunyue.R.layout.dialog_folder_setting_layout);
      layoutTagToResId.put("layout/dialog_project_setting_layout_0", com.solmerio.yunyue.R.layout.dialog_project_setting_layout);
      layoutTagToResId.put("layout/dialog_project_share_setting_layout_0", com.solmerio.yunyue.R.layout.dialog_project_share_setting_layout);
      layoutTagToResId.put("layout/dialog_share_link_layout_0", com.solmerio.yunyue.R.layout.dialog_share_link_layout);
      layoutTagToResId.put("layout/dialog_share_link_setting_layout_0", com.solmerio.yunyue.R.layout.dialog_share_link_setting_layout);
      layoutTagToResId.put("layout/dialog_share_setting_layout_0", com.solmerio.yunyue.R.layout.dialog_share_setting_layout);
      layoutTagToResId.put("layout/dialog_share_slide_layout_0", com.solmerio.yunyue.R.layout.dialog_share_slide_layout);
      layoutTagToResId.put("layout/dialog_team_invite_layout_0", com.solmerio.yunyue.R.layout.dialog_team_invite_layout);
      layoutTagToResId.put("layout/dialog_team_member_layout_0", com.solmerio.yunyue.R.layout.dialog_team_member_layout);
      layoutTagToResId.put("layout/dialog_team_setting_layout_0", com.solmerio.yunyue.R.layout.dialog_team_setting_layout);
      layoutTagToResId.put("layout/fragment_yunyue_comment_detail_list_0", com.solmerio.yunyue.R.layout.fragment_yunyue_comment_detail_list);
      layoutTagToResId.put("layout/fragment_yunyue_detail_0", com.solmerio.yunyue.R.layout.fragment_yunyue_detail);
      layoutTagToResId.put("layout/fragment_yunyue_detail_comment_list_0", com.solmerio.yunyue.R.layout.fragment_yunyue_detail_comment_list);
      layoutTagToResId.put("layout/fragment_yunyue_detail_info_list_0", com.solmerio.yunyue.R.layout.fragment_yunyue_detail_info_list);
      layoutTagToResId.put("layout/fragment_yunyue_download_0", com.solmerio.yunyue.R.layout.fragment_yunyue_download);
      layoutTagToResId.put("layout/fragment_yunyue_download_picture_setting_0", com.solmerio.yunyue.R.layout.fragment_yunyue_download_picture_setting);
      layoutTagToResId.put("layout/fragment_yunyue_download_setting_0", com.solmerio.yunyue.R.layout.fragment_yunyue_download_setting);
      layoutTagToResId.put("layout/fragment_yunyue_download_video_setting_0", com.solmerio.yunyue.R.layout.fragment_yunyue_download_video_setting);
      layoutTagToResId.put("layout/fragment_yunyue_download_voice_setting_0", com.solmerio.yunyue.R.layout.fragment_yunyue_download_voice_setting);
      layoutTagToResId.put("layout/fragment_yunyue_forget_pwd_0", com.solmerio.yunyue.R.layout.fragment_yunyue_forget_pwd);
      layoutTagToResId.put("layout/fragment_yunyue_login_0", com.solmerio.yunyue.R.layout.fragment_yunyue_login);
      layoutTagToResId.put("layout/fragment_yunyue_main_0", com.solmerio.yunyue.R.layout.fragment_yunyue_main);
      layoutTagToResId.put("layout/fragment_yunyue_nav_0", com.solmerio.yunyue.R.layout.fragment_yunyue_nav);
      layoutTagToResId.put("layout/fragment_yunyue_notice_0", com.solmerio.yunyue.R.layout.fragment_yunyue_notice);
      layoutTagToResId.put("layout/fragment_yunyue_notice_classfy_0", com.solmerio.yunyue.R.layout.fragment_yunyue_notice_classfy);
      layoutTagToResId.put("layout/fragment_yunyue_project_0", com.solmerio.yunyue.R.layout.fragment_yunyue_project);
      layoutTagToResId.put("layout/fragment_yunyue_register_0", com.solmerio.yunyue.R.layout.fragment_yunyue_register);
      layoutTagToResId.put("layout/fragment_yunyue_setting_theme_0", com.solmerio.yunyue.R.layout.fragment_yunyue_setting_theme);
      layoutTagToResId.put("layout/fragment_yunyue_share_expired_0", com.solmerio.yunyue.R.layout.fragment_yunyue_share_expired);
      layoutTagToResId.put("layout/fragment_yunyue_share_link_info_0", com.solmerio.yunyue.R.layout.fragment_yunyue_share_link_info);
      layoutTagToResId.put("layout/fragment_yunyue_share_project_list_0", com.solmerio.yunyue.R.layout.fragment_yunyue_share_project_list);
      layoutTagToResId.put("layout/fragment_yunyue_slide_info_list_0", com.solmerio.yunyue.R.layout.fragment_yunyue_slide_info_list);
      layoutTagToResId.put("layout/fragment_yunyue_team_info_0", com.solmerio.yunyue.R.layout.fragment_yunyue_team_info);
      layoutTagToResId.put("layout/fragment_yunyue_team_member_list_0", com.solmerio.yunyue.R.layout.fragment_yunyue_team_member_list);
      layoutTagToResId.put("layout/fragment_yunyue_team_project_list_0", com.solmerio.yunyue.R.layout.fragment_yunyue_team_project_list);
      layoutTagToResId.put("layout/fragment_yunyue_team_project_mulitiple_0", com.solmerio.yunyue.R.layout.fragment_yunyue_team_project_mulitiple);
      layoutTagToResId.put("layout/fragment_yunyue_team_share_records_0", com.solmerio.yunyue.R.layout.fragment_yunyue_team_share_records);
      layoutTagToResId.put("layout/fragment_yunyue_team_slide_records_0", com.solmerio.yunyue.R.layout.fragment_yunyue_team_slide_records);
      layoutTagToResId.put("layout/item_comment_detail_0", com.solmerio.yunyue.R.layout.item_comment_detail);
      layoutTagToResId.put("layout/item_detail_comment_0", com.solmerio.yunyue.R.layout.item_detail_comment);
      layoutTagToResId.put("layout/item_detail_info_0", com.solmerio.yunyue.R.layout.item_detail_info);
      layoutTagToResId.put("layout/item_download_0", com.solmerio.yunyue.R.layout.item_download);
      layoutTagToResId.put("layout/item_notice_0", com.solmerio.yunyue.R.layout.item_notice);
      layoutTagToResId.put("layout/item_project_0", com.solmerio.yunyue.R.layout.item_project);
      layoutTagToResId.put("layout/item_project_share_0", com.solmerio.yunyue.R.layout.item_project_share);
      layoutTagToResId.put("layout/item_project_slide_0", com.solmerio.yunyue.R.layout.item_project_slide);
      layoutTagToResId.put("layout/item_share_img_0", com.solmerio.yunyue.R.layout.item_share_img);
      layoutTagToResId.put("layout/item_share_projcet_doc_content_0", com.solmerio.yunyue.R.layout.item_share_projcet_doc_content);
      layoutTagToResId.put("layout/item_share_projcet_folder_0", com.solmerio.yunyue.R.layout.item_share_projcet_folder);
      layoutTagToResId.put("layout/item_slide_img_0", com.solmerio.yunyue.R.layout.item_slide_img);
      layoutTagToResId.put("layout/item_slide_info_pic_0", com.solmerio.yunyue.R.layout.item_slide_info_pic);
      layoutTagToResId.put("layout/item_slide_info_video_0", com.solmerio.yunyue.R.layout.item_slide_info_video);
      layoutTagToResId.put("layout/item_team_0", com.solmerio.yunyue.R.layout.item_team);
      layoutTagToResId.put("layout/item_team_invite_0", com.solmerio.yunyue.R.layout.item_team_invite);
      layoutTagToResId.put("layout/item_team_invite_time_0", com.solmerio.yunyue.R.layout.item_team_invite_time);
      layoutTagToResId.put("layout/item_team_member_0", com.solmerio.yunyue.R.layout.item_team_member);
      layoutTagToResId.put("layout/item_team_member_select_0", com.solmerio.yunyue.R.layout.item_team_member_select);
      layoutTagToResId.put("layout/item_team_projcet_doc_content_0", com.solmerio.yunyue.R.layout.item_team_projcet_doc_content);
      layoutTagToResId.put("layout/item_team_projcet_folder_0", com.solmerio.yunyue.R.layout.item_team_projcet_folder);
      layoutTagToResId.put("layout/item_team_projcet_multiple_content_0", com.solmerio.yunyue.R.layout.item_team_projcet_multiple_content);
      layoutTagToResId.put("layout/item_team_projcet_multiple_folder_0", com.solmerio.yunyue.R.layout.item_team_projcet_multiple_folder);
      layoutTagToResId.put("layout/item_updated_doc_content_0", com.solmerio.yunyue.R.layout.item_updated_doc_content);
      layoutTagToResId.put("layout/item_updated_doc_time_0", com.solmerio.yunyue.R.layout.item_updated_doc_time);
      layoutTagToResId.put("layout/item_updated_project_0", com.solmerio.yunyue.R.layout.item_updated_project);
      // Last of the 72 reverse entries, matching index 72 in resourceToLayoutIndex. A layout with
      // a switch case but no entry here would bind, yet getLayoutId would return 0 for its tag.
      layoutTagToResId.put("layout/item_version_info_0", com.solmerio.yunyue.R.layout.item_version_info);
    }
  }
}
