/*
 * Builds MTDownload records from an UpdatedDoc or a shared-slide material, and an MTUpload record
 * from an upload pre-request and its response. The download builders pick a URL by asset type, by
 * audio-or-video file type and by the quality setting held in DownloadConfig (HIGH, LOW or
 * anything else). When that choice is empty they fall back to the original URL, then derive a
 * local file path in the application's external cache directory from the URL's last path segment.
 * Transcode details are stored as JSON in the reserved field through the shared Gson instance.
 */
package com.solmerio.yunyue.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.ui.download.DownloadConfig;

import java.io.File;

import unnamed.StringUtils;

public class YYDownloadCoverUtils {

    /**
     * Shared by both download builders to serialize transcode beans into the reserved field.
     */
    public static Gson gson = new Gson();


    /**
     * 下载
     */
    public static MTDownload getMtDownload(UpdatedDoc data) {
        // Needs UserSession.currentUser and data.getListBean() to be non-null, since both are
        // dereferenced without checks; the list bean supplies size, fps, transcodes and every
        // candidate URL.
        MTDownload download = new MTDownload();
        download.setPhoneNo(UserSession.currentUser.getPhoneNo());
        download.setAssetName(data.getTitle());
        download.setImgUrl(data.getUrl());
        // Origin marker; the shared-slide overload writes "Share" instead.
        download.setForm("APP");
        download.setTotalSize(data.getListBean().getStorage());
        download.setAssetId(data.getAssetUuid());
        download.setProjectId(data.getProjectId());
        download.setDuration(data.getDuration());
        download.setAuthor(data.getAuthor());
        download.setCommentCount(data.getCommentCount());
        download.setParentUuid(data.getParentUuid());
        download.setLevel(data.getLevel());
        download.setStatus(data.getStatusEnum());
        download.setCreatedAt(data.getCreatedAt());
        // Starting URL; the type-specific choice below overwrites it, and the final check restores
        // it if that choice comes out empty.
        download.setUrl(data.getListBean().getOriginal_url());
        download.setFileType(data.getFileType());
        // A new record starts with no result, no bytes received and zero progress.
        download.setHandleResult(0);
        download.setCurrentSize(0);
        download.setProgress(0);
        // The switch below keys on this derived type; a type it does not list keeps the original
        // URL set above.
        download.setAssetType(AssetTypeHelper.updatedDocHelp(data));
        download.setFps(data.getListBean().getFps());
        download.setDownloadTime(System.currentTimeMillis());
        CoverAssetBean.TranscodesBean transcodes = data.getListBean().getTranscodes();
        // Without transcodes the reserved field stays unset.
        if (transcodes != null) {
            download.setReservedField(gson.toJson(transcodes));
        }
        switch (download.getAssetType()) {
            case "stream":
                String fileType = download.getFileType();
                // Stream URLs are looked up first in this downloads bean, then in the list bean's
                // own h264 fields.
                CoverAssetBean.DownloadsBean listBean = data.getListBean().getDownloads();
                // A file type containing "audio" uses the voice quality setting; anything else,
                // including an empty file type, uses the video setting.
                if (!TextUtils.isEmpty(fileType) && fileType.contains("audio")) {
                    // HIGH walks 720, then 540, then 360; the last step is taken even when 360 is
                    // empty, which the second pass below relies on.
                    if ("HIGH".equals(DownloadConfig.getVoiceDownloadType())) {
                        if (!StringUtils.isEmpty(listBean.getH264_720())) {
                            download.setUrl(listBean.getH264_720());
                        } else if (!StringUtils.isEmpty(listBean.getH264_540())) {
                            download.setUrl(listBean.getH264_540());
                        } else {
                            download.setUrl(listBean.getH264_360());
                        }
                    } else if ("LOW".equals(DownloadConfig.getVoiceDownloadType())) {
                        download.setUrl(listBean.getH264_360());
                    } else {
                        if (!StringUtils.isEmpty(listBean.getH264_540())) {
                            download.setUrl(listBean.getH264_540());
                        } else {
                            download.setUrl(listBean.getH264_360());
                        }
                    }

                    // If the downloads bean produced nothing, the same ladder runs again on the
                    // list bean; e.g. with HIGH and all three downloads fields empty, the list
                    // bean's 720 is used if set, else its 540, else its 360.
                    if (StringUtils.isEmpty(download.getUrl())) {
                        if ("HIGH".equals(DownloadConfig.getVoiceDownloadType())) {
                            if (!StringUtils.isEmpty(data.getListBean().getH264_720())) {
                                download.setUrl(data.getListBean().getH264_720());
                            } else if (!StringUtils.isEmpty(data.getListBean().getH264_540())) {
                                download.setUrl(data.getListBean().getH264_540());
                            } else {
                                download.setUrl(data.getListBean().getH264_360());
                            }
                        } else if ("LOW".equals(DownloadConfig.getVoiceDownloadType())) {
                            download.setUrl(data.getListBean().getH264_360());
                        } else {
                            if (!StringUtils.isEmpty(data.getListBean().getH264_540())) {
                                download.setUrl(data.getListBean().getH264_540());
                            } else {
                                download.setUrl(data.getListBean().getH264_360());
                            }
                        }
                    }
                }else{
                    // Video branch: the same two passes as audio, driven by the video quality
                    // setting.
                    if ("HIGH".equals(DownloadConfig.getVideoDownloadType())) {
                        if (!StringUtils.isEmpty(listBean.getH264_720())) {
                            download.setUrl(listBean.getH264_720());
                        } else if (!StringUtils.isEmpty(listBean.getH264_540())) {
                            download.setUrl(listBean.getH264_540());
                        } else {
                            download.setUrl(listBean.getH264_360());
                        }
                    } else if ("LOW".equals(DownloadConfig.getVideoDownloadType())) {
                        download.setUrl(listBean.getH264_360());
                    } else {
                        if (!StringUtils.isEmpty(listBean.getH264_540())) {
                            download.setUrl(listBean.getH264_540());
                        } else {
                            download.setUrl(listBean.getH264_360());
                        }
                    }

                    // Second pass over the list bean for video, mirroring the audio one.
                    if (StringUtils.isEmpty(download.getUrl())) {
                        if ("HIGH".equals(DownloadConfig.getVideoDownloadType())) {
                            if (!StringUtils.isEmpty(data.getListBean().getH264_720())) {
                                download.setUrl(data.getListBean().getH264_720());
                            } else if (!StringUtils.isEmpty(data.getListBean().getH264_540())) {
                                download.setUrl(data.getListBean().getH264_540());
                            } else {
                                download.setUrl(data.getListBean().getH264_360());
                            }
                        } else if ("LOW".equals(DownloadConfig.getVideoDownloadType())) {
                            download.setUrl(data.getListBean().getH264_360());
                        } else {
                            if (!StringUtils.isEmpty(data.getListBean().getH264_540())) {
                                download.setUrl(data.getListBean().getH264_540());
                            } else {
                                download.setUrl(data.getListBean().getH264_360());
                            }
                        }
                    }
                }



                break;
            case "image":
                // Both branches pick the original URL, so the picture setting only matters when
                // that URL is empty.
                if ("HIGH".equals(DownloadConfig.getPictureDownloadType())) {
                    download.setUrl(data.getListBean().getOriginal_url());
                } else {
                    download.setUrl(data.getListBean().getOriginal_url());
                }
                // Empty original URL: HIGH takes image_full, any other setting image_high.
                if (StringUtils.isEmpty(download.getUrl())) {
                    if ("HIGH".equals(DownloadConfig.getPictureDownloadType())) {
                        download.setUrl(data.getListBean().getImage_full());
                    } else {
                        download.setUrl(data.getListBean().getImage_high());
                    }
                }
                break;
            case "other":
            // Documents and other assets download the original file unchanged.
            case "document":
                download.setUrl(data.getListBean().getOriginal_url());
                break;
        }
        // Last fallback for every type; e.g. a stream whose h264 fields are all empty ends with
        // the original URL, and if that is empty too the file path below is never set.
        if (StringUtils.isEmpty(download.getUrl())) {
            download.setUrl(data.getListBean().getOriginal_url());

        }

        // Downloads are placed in the application's external cache directory; the path is also
        // printed to standard output.
        String destFileDir =  CommonApplication.application.getExternalCacheDir().getAbsolutePath();
        System.out.println("destFileDir = " + destFileDir);
        if (!StringUtils.isEmpty(download.getUrl())) {
            // The name keeps its leading slash: for a URL ending in /a/b.mp4 it is /b.mp4, so the
            // path is the cache directory plus /b.mp4, with any query string kept as part of the
            // name.
            int lastSlashIndex = download.getUrl().lastIndexOf("/");

            if (lastSlashIndex > 0) {
                String name = download.getUrl().substring(lastSlashIndex);
                download.setFilePath(destFileDir + name);
            } else {
                // No slash past index 0 (absent, or only at the start): the name is a separator
                // plus the current time in milliseconds.
                String name = File.separator + System.currentTimeMillis();
                download.setFilePath(destFileDir + name);
            }
        }

        return download;
    }


    /**
     * Builds the upload record from the pre-upload exchange: name and hash from the request,
     * current and root asset ids and the URL from the response, the project id from the project.
     * The local file path and phone number are passed in, not read from the session.
     */
    public static MTUpload getMtUpload(UpdatedProject project, UploadPreRequest request, UploadPreResponse
            uploadPreResponse, String phoneNo, String filePath) {
        MTUpload download = new MTUpload();
        download.setAssetName(request.getName());
        download.setAssetId(uploadPreResponse.getCurrent_asset_id());
        download.setAssetRootId(uploadPreResponse.getRoot_asset_id());
        download.setUploadTime(System.currentTimeMillis());
        download.setHandleResult(0);
        // Uploads start at part 1 with zero progress and no result.
        download.setCurrentPart(1);
        download.setFilePath(filePath);
        // The request's hash is stored as the md5 value.
        download.setMd5(request.getHash());
        download.setProgress(0);
        // The release URL is preferred; an empty one falls back to upload_url.
        download.setUrl(uploadPreResponse.getUpload_url_releases());

        if (StringUtils.isEmpty(download.getUrl())) {
            download.setUrl(uploadPreResponse.getUpload_url());
        }
        download.setPhoneNo(phoneNo);
        download.setProjectId(project.getProjectId());
        return download;
    }


    /**
     * Share variant: reads name, cover, uuid, fps and h264 fields straight off the material, has
     * no downloads bean and no second pass, and leaves size, project, author, level and status
     * unset.
     */
    public static MTDownload getMtDownload(ShareSlideDetailResponse.MaterialInfoListBean data) {
        MTDownload download = new MTDownload();
        // Also requires UserSession.currentUser to be set.
        download.setPhoneNo(UserSession.currentUser.getPhoneNo());
        download.setAssetName(data.getName());
        download.setImgUrl(data.getCover());
        download.setForm("Share");
        download.setAssetId(data.getUuid());
        download.setFileType(data.getFile_type());
        download.setHandleResult(0);
        download.setCurrentSize(0);
        download.setProgress(0);
        download.setFps(data.getFps());
        download.setDownloadTime(System.currentTimeMillis());
        ShareSlideDetailResponse.MaterialInfoListBean.TransCodesBean transcodes = data.getTrans_codes();
        if (transcodes != null) {
            download.setReservedField(gson.toJson(transcodes));
        }
        String fileType = download.getFileType();
        // The asset type is always stream here, whatever the file type, so the image and document
        // rules of the other overload never apply.
        download.setAssetType("stream");
        // Same audio/video quality ladders as above, read from the material itself.
        if (!TextUtils.isEmpty(fileType) && fileType.contains("audio")) {
            if ("HIGH".equals(DownloadConfig.getVoiceDownloadType())) {
                if (!StringUtils.isEmpty(data.getH264_720())) {
                    download.setUrl(data.getH264_720());
                } else if (!StringUtils.isEmpty(data.getH264_540())) {
                    download.setUrl(data.getH264_540());
                } else {
                    download.setUrl(data.getH264_360());
                }
            } else if ("LOW".equals(DownloadConfig.getVoiceDownloadType())) {
                download.setUrl(data.getH264_360());
            } else {
                if (!StringUtils.isEmpty(data.getH264_540())) {
                    download.setUrl(data.getH264_540());
                } else {
                    download.setUrl(data.getH264_360());
                }
            }


        } else {
            if ("HIGH".equals(DownloadConfig.getVideoDownloadType())) {
                if (!StringUtils.isEmpty(data.getH264_720())) {
                    download.setUrl(data.getH264_720());
                } else if (!StringUtils.isEmpty(data.getH264_540())) {
                    download.setUrl(data.getH264_540());
                } else {
                    download.setUrl(data.getH264_360());
                }
            } else if ("LOW".equals(DownloadConfig.getVideoDownloadType())) {
                download.setUrl(data.getH264_360());
            } else {
                if (!StringUtils.isEmpty(data.getH264_540())) {
                    download.setUrl(data.getH264_540());
                } else {
                    download.setUrl(data.getH264_360());
                }
            }
        }

        // The only fallback: the material's original URL.
        if (StringUtils.isEmpty(download.getUrl())) {
            download.setUrl(data.getOriginal_url());

        }

        String destFileDir =  CommonApplication.application.getExternalCacheDir().getAbsolutePath();
        System.out.println("destFileDir = " + destFileDir);
        // Same file path rule as the other overload: last path segment with its slash, or a
        // timestamp name.
        if (!StringUtils.isEmpty(download.getUrl())) {
            int lastSlashIndex = download.getUrl().lastIndexOf("/");

            if (lastSlashIndex > 0) {
                String name = download.getUrl().substring(lastSlashIndex);
                download.setFilePath(destFileDir + name);
            } else {
                String name = File.separator + System.currentTimeMillis();
                download.setFilePath(destFileDir + name);
            }
        }

        return download;
    }


}
