package com.solmerio.yunyue;

import com.solmerio.yunyue.ui.detail.CommentDetailListFragment;
import com.solmerio.yunyue.ui.download.DownloadPictureSettingFragment;
import com.solmerio.yunyue.ui.download.DownloadVideoSettingFragment;
import com.solmerio.yunyue.ui.download.DownloadVoiceSettingFragment;
import com.solmerio.yunyue.ui.login.ForgetPwdFragment;
import com.solmerio.yunyue.ui.login.RegisterFragment;
import com.solmerio.yunyue.ui.share.ShareExpiredFragment;
import com.solmerio.yunyue.ui.share.ShareLinkWarpFragment;
import com.solmerio.yunyue.ui.share.SlideInfoListFragment;
import com.solmerio.yunyue.ui.team.TeamInfoFragment;
import com.solmerio.yunyue.ui.team.fragment.ProjectMultipleSelectFragment;

/**
 * The fragment screens that FragmentUtils opens by type (added over the current one, or started
 * in BaseContainerActivity through the FRAGMENT_TYPE extra, which is why this is an enum: it goes
 * into an Intent as a Serializable). The download quality pages are the ones the download
 * settings screen opens from its view model's openFragmentEvent.
 */
public enum FragmentType {
    CommentDetail(CommentDetailListFragment.class),
    ForgetPwd(ForgetPwdFragment.class),
    Register(RegisterFragment.class),
    TeamInfo(TeamInfoFragment.class),
    ProjectMultipleSelect(ProjectMultipleSelectFragment.class),
    ShareExpired(ShareExpiredFragment.class),
    ShareLinkWarp(ShareLinkWarpFragment.class),
    SlideInfoList(SlideInfoListFragment.class),
    DownloadPictureSetting(DownloadPictureSettingFragment.class),
    DownloadVideoSetting(DownloadVideoSettingFragment.class),
    DownloadVoiceSetting(DownloadVoiceSettingFragment.class);

    private final Class<?> clazz;

    FragmentType(Class<?> clazz) {
        this.clazz = clazz;
    }

    public Class getClazz() {
        return clazz;
    }
}
