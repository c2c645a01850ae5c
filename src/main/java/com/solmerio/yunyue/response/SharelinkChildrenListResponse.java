/*
 * Holds the data of one paged listing of entries reached through a share link, as plain mutable
 * objects with no logic beyond storing and returning values. The top-level object carries the
 * paging counters, a list of ListBean entries, and two share descriptors (ShareUserBean and
 * ShareLinkBean). Each ListBean can hold ChildrenBean items, each ChildrenBean can hold a
 * CoverAssetBean, and that in turn holds a TranscodesBean and a DownloadsBean, so data is reached
 * by chaining getters down this tree. Nothing is computed, checked or copied, so every value read
 * back is exactly what was last set, or the Java default if it was never set.
 */
package com.solmerio.yunyue.response;

import java.util.List;

/**
 * The top-level response object; it declares no constructor, so the compiler supplies a public
 * no-arg one that leaves every int at 0 and every reference at null until a setter runs. It
 * declares no equals, hashCode or toString, so two instances holding the same values are still
 * unequal under equals.
 */
public class SharelinkChildrenListResponse {

    /**
     * count, item_count and the size of list are stored independently; no code here derives one
     * from another or checks that they agree, so a list of 3 entries can sit beside a count of 0
     * if only setList was called.
     */
    private int count;
    private int item_count;
    /**
     * storage is an int, so it can hold at most 2,147,483,647; the only long field in this file is
     * create_time in ShareLinkBean, and a larger figure would have to be narrowed before
     * setStorage could take it.
     */
    private int storage;
    /**
     * Starts as null, not as an empty list, so a caller that iterates getList() on an object whose
     * list was never set gets a NullPointerException rather than zero iterations.
     */
    private List<ListBean> list;

    /**
     * Returns 0 both when the count was never set and when it was set to 0; the object keeps no
     * flag that tells these two cases apart.
     */
    public int getCount() {
        return count;
    }

    /**
     * Under JavaBeans naming, the "get" prefix is stripped and the first letter lowered, so this
     * getter and setItem_count form a property named item_count, matching the field name exactly.
     */
    public int getItem_count() {
        return item_count;
    }

    /**
     * Hands out the same List reference that setList stored, with no copy, so adding or removing
     * entries through the returned list changes what this object holds and what every other holder
     * of that reference sees.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getStorage() {
        return storage;
    }

    /**
     * Like every setter in this file, it stores the argument as given with no range check, so
     * negative values are accepted and read back unchanged; the setters come after the getters but
     * in a different order, which has no effect on behaviour.
     */
    public void setStorage(int storage) {
        this.storage = storage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show through getList(); passing null puts the field back to its unset state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so it needs no enclosing response instance and can be created with
     * new SharelinkChildrenListResponse.ListBean(); it too has only the implicit public no-arg
     * constructor and leaves every field at its default until set.
     */
    public static class ListBean {

        /**
         * begin_frames and end_frames are set independently, and nothing checks that end_frames is
         * not less than begin_frames, so a range such as begin 120, end 30 is stored as given.
         */
        private int begin_frames;
        private String asset_type;
        private String cover;
        private String cover_asset;
        /**
         * date is an int while created_at and upload_completed_at are Strings; no code here
         * converts between these forms, so a caller comparing them must do its own parsing.
         */
        private int date;
        private String description;
        private int end_frames;
        private String file_type;
        private int index;
        private String label;
        private String meta_data;
        private String name;
        /**
         * Defaults to false, so an entry that never had setPrivated called reads as not privated;
         * its accessor is isPrivated, the JavaBeans form for a primitive boolean, which still
         * yields the property name privated.
         */
        private boolean privated;
        private String thumb;
        private String transcodes;
        private String type;
        private String uuid;
        private int version;
        private int view_count;
        private int status;
        private int comment_count;
        private String created_at;
        /**
         * At this level downloads is a plain String, whereas the CoverAssetBean two levels down
         * keeps a field of the same name as a DownloadsBean object; code that moves data between
         * the levels cannot assign one to the other directly.
         */
        private String downloads;
        private String duration;
        private int fps;
        private int frames;
        /**
         * The four h264 fields are separate Strings with no link to each other or to the downloads
         * field; setting one leaves the others null.
         */
        private String h264_1080_best;
        private String h264_360;
        private String h264_540;
        private String h264_720;
        private String image_full;
        private String image_high;
        private String image_small;
        private int item_count;
        private String original_url;
        private String project_uuid;
        private String thumb_540;
        private String thumb_orig_ar_540;
        private String thumb_scrub;
        /**
         * transcode_statuses and transcodes are both held as single Strings here, so any structure
         * inside them stays unparsed; only CoverAssetBean keeps transcodes as a typed
         * TranscodesBean.
         */
        private String transcode_statuses;
        private String cover_asset_id;
        private int creator_id;
        private String project_name;
        private String tc_in;
        private String tc_out;
        private String upload_completed_at;
        private String parent_uuid;
        private int storage;
        private int current_file_count;
        private int current_folder_count;
        /**
         * The only child list in the tree with a concrete element type; ChildrenBean and
         * CoverAssetBean both declare their own children as List<?>, so typed access stops after
         * this one level.
         */
        private List<ChildrenBean> children;
        /**
         * includes and required_transcodes are List<?>, so elements come back as Object and the
         * compiler refuses any add except null; a caller must cast each element to whatever type
         * it expects.
         */
        private List<?> includes;
        private List<?> required_transcodes;

        public int getBegin_frames() {
            return begin_frames;
        }

        public String getAsset_type() {
            return asset_type;
        }

        public String getCover() {
            return cover;
        }

        public String getCover_asset() {
            return cover_asset;
        }

        public int getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public int getEnd_frames() {
            return end_frames;
        }

        public String getFile_type() {
            return file_type;
        }

        public int getIndex() {
            return index;
        }

        public String getLabel() {
            return label;
        }

        public String getMeta_data() {
            return meta_data;
        }

        public String getName() {
            return name;
        }

        /**
         * For a primitive boolean the "is" prefix counts as the getter, so this and setPrivated
         * pair up as the property privated.
         */
        public boolean isPrivated() {
            return privated;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTranscodes() {
            return transcodes;
        }

        public String getType() {
            return type;
        }

        public String getUuid() {
            return uuid;
        }

        public int getVersion() {
            return version;
        }

        public int getView_count() {
            return view_count;
        }

        public int getStatus() {
            return status;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDownloads() {
            return downloads;
        }

        public String getDuration() {
            return duration;
        }

        public int getFps() {
            return fps;
        }

        public int getFrames() {
            return frames;
        }

        /**
         * Bean introspection strips "get" to leave "H264_1080_best" and lowers the first letter,
         * since only the first character is upper case, giving the property h264_1080_best, which
         * is identical to the field name.
         */
        public String getH264_1080_best() {
            return h264_1080_best;
        }

        public String getH264_360() {
            return h264_360;
        }

        public String getH264_540() {
            return h264_540;
        }

        public String getH264_720() {
            return h264_720;
        }

        public String getImage_full() {
            return image_full;
        }

        public String getImage_high() {
            return image_high;
        }

        public String getImage_small() {
            return image_small;
        }

        public int getItem_count() {
            return item_count;
        }

        public String getOriginal_url() {
            return original_url;
        }

        public String getProject_uuid() {
            return project_uuid;
        }

        public String getThumb_540() {
            return thumb_540;
        }

        public String getThumb_orig_ar_540() {
            return thumb_orig_ar_540;
        }

        public String getThumb_scrub() {
            return thumb_scrub;
        }

        public String getTranscode_statuses() {
            return transcode_statuses;
        }

        public String getCover_asset_id() {
            return cover_asset_id;
        }

        public int getCreator_id() {
            return creator_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getTc_in() {
            return tc_in;
        }

        public String getTc_out() {
            return tc_out;
        }

        public String getUpload_completed_at() {
            return upload_completed_at;
        }

        public String getParent_uuid() {
            return parent_uuid;
        }

        public int getStorage() {
            return storage;
        }

        public int getCurrent_file_count() {
            return current_file_count;
        }

        public int getCurrent_folder_count() {
            return current_folder_count;
        }

        /**
         * Returns the stored list itself, or null if setChildren was never called; each element is
         * typed as ChildrenBean, so no cast is needed at this level.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * The wildcard return type means a caller sees each element only as Object, and a List<?>
         * also cannot be passed where a List<String> is expected without an unchecked cast.
         */
        public List<?> getIncludes() {
            return includes;
        }

        public List<?> getRequired_transcodes() {
            return required_transcodes;
        }

        /**
         * From here to the end of ListBean each setter writes its field directly; none reads or
         * changes any other field, so the setters can run in any order and no call depends on an
         * earlier one.
         */
        public void setBegin_frames(int begin_frames) {
            this.begin_frames = begin_frames;
        }

        public void setAsset_type(String asset_type) {
            this.asset_type = asset_type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCover_asset(String cover_asset) {
            this.cover_asset = cover_asset;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnd_frames(int end_frames) {
            this.end_frames = end_frames;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setMeta_data(String meta_data) {
            this.meta_data = meta_data;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Writing false here leaves the object in the same state as never calling this setter,
         * because false is also the field default.
         */
        public void setPrivated(boolean privated) {
            this.privated = privated;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTranscodes(String transcodes) {
            this.transcodes = transcodes;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDownloads(String downloads) {
            this.downloads = downloads;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public void setFrames(int frames) {
            this.frames = frames;
        }

        public void setH264_1080_best(String h264_1080_best) {
            this.h264_1080_best = h264_1080_best;
        }

        public void setH264_360(String h264_360) {
            this.h264_360 = h264_360;
        }

        public void setH264_540(String h264_540) {
            this.h264_540 = h264_540;
        }

        public void setH264_720(String h264_720) {
            this.h264_720 = h264_720;
        }

        public void setImage_full(String image_full) {
            this.image_full = image_full;
        }

        public void setImage_high(String image_high) {
            this.image_high = image_high;
        }

        public void setImage_small(String image_small) {
            this.image_small = image_small;
        }

        public void setItem_count(int item_count) {
            this.item_count = item_count;
        }

        public void setOriginal_url(String original_url) {
            this.original_url = original_url;
        }

        public void setProject_uuid(String project_uuid) {
            this.project_uuid = project_uuid;
        }

        public void setThumb_540(String thumb_540) {
            this.thumb_540 = thumb_540;
        }

        public void setThumb_orig_ar_540(String thumb_orig_ar_540) {
            this.thumb_orig_ar_540 = thumb_orig_ar_540;
        }

        public void setThumb_scrub(String thumb_scrub) {
            this.thumb_scrub = thumb_scrub;
        }

        public void setTranscode_statuses(String transcode_statuses) {
            this.transcode_statuses = transcode_statuses;
        }

        public void setCover_asset_id(String cover_asset_id) {
            this.cover_asset_id = cover_asset_id;
        }

        public void setCreator_id(int creator_id) {
            this.creator_id = creator_id;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public void setTc_in(String tc_in) {
            this.tc_in = tc_in;
        }

        public void setTc_out(String tc_out) {
            this.tc_out = tc_out;
        }

        public void setUpload_completed_at(String upload_completed_at) {
            this.upload_completed_at = upload_completed_at;
        }

        public void setParent_uuid(String parent_uuid) {
            this.parent_uuid = parent_uuid;
        }

        public void setStorage(int storage) {
            this.storage = storage;
        }

        public void setCurrent_file_count(int current_file_count) {
            this.current_file_count = current_file_count;
        }

        public void setCurrent_folder_count(int current_folder_count) {
            this.current_folder_count = current_folder_count;
        }

        /**
         * Stores the caller's list reference without copying, so the ChildrenBean objects inside
         * remain shared with whoever built the list; passing null restores the unset state.
         */
        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Accepts a list of any element type, for example a List<String> or a List<Integer>, since
         * the parameter is List<?>; nothing records which element type was supplied.
         */
        public void setIncludes(List<?> includes) {
            this.includes = includes;
        }

        public void setRequired_transcodes(List<?> required_transcodes) {
            this.required_transcodes = required_transcodes;
        }

        /**
         * Nested inside ListBean, so it is created as new
         * SharelinkChildrenListResponse.ListBean.ChildrenBean(); it repeats nearly every ListBean
         * field under the same names, but three of them have different types, as noted at those
         * fields.
         */
        public static class ChildrenBean {

            private String asset_type;
            private int begin_frames;
            /**
             * Unlike ListBean.children this list is untyped, so anything deeper than a
             * ChildrenBean comes back only as Object and has to be cast by the caller.
             */
            private List<?> children;
            private int comment_count;
            private String cover;
            /**
             * Here cover_asset is a CoverAssetBean object, while ListBean and CoverAssetBean
             * itself keep a field of this name as a String; cover_asset_id sits beside it as a
             * separate String that nothing keeps in step with it.
             */
            private CoverAssetBean cover_asset;
            private String cover_asset_id;
            private String created_at;
            private int creator_id;
            private int current_file_count;
            private int current_folder_count;
            private int date;
            private String description;
            /**
             * downloads is still a String at this level; the DownloadsBean form appears only
             * inside CoverAssetBean.
             */
            private String downloads;
            private String duration;
            private int end_frames;
            private String file_type;
            private int fps;
            private int frames;
            private String h264_1080_best;
            private String h264_360;
            private String h264_540;
            private String h264_720;
            private String image_full;
            private String image_high;
            private String image_small;
            private List<?> includes;
            private int index;
            private int item_count;
            private String label;
            private String meta_data;
            private String name;
            private String original_url;
            private String parent_uuid;
            private boolean privated;
            private String project_name;
            private String project_uuid;
            private List<?> required_transcodes;
            private int status;
            private int storage;
            private String tc_in;
            private String tc_out;
            private String thumb;
            private String thumb_540;
            private String thumb_orig_ar_540;
            private String thumb_scrub;
            private String transcode_statuses;
            /**
             * transcodes is a String here, while CoverAssetBean declares the same name as a
             * TranscodesBean, so the two levels cannot share one accessor signature.
             */
            private String transcodes;
            private String type;
            private String upload_completed_at;
            private String uuid;
            private int version;
            private int view_count;

            public String getAsset_type() {
                return asset_type;
            }

            public int getBegin_frames() {
                return begin_frames;
            }

            /**
             * Returns the raw wildcard list or null; reading an element gives Object, so a caller
             * expecting, say, more ChildrenBean items must cast each one and will get a
             * ClassCastException if the list holds something else.
             */
            public List<?> getChildren() {
                return children;
            }

            public int getComment_count() {
                return comment_count;
            }

            public String getCover() {
                return cover;
            }

            /**
             * Returns null when no cover asset was set, so a chain such as
             * getCover_asset().getTranscodes() throws a NullPointerException on such an item
             * unless the caller checks each step.
             */
            public CoverAssetBean getCover_asset() {
                return cover_asset;
            }

            public String getCover_asset_id() {
                return cover_asset_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getCreator_id() {
                return creator_id;
            }

            public int getCurrent_file_count() {
                return current_file_count;
            }

            public int getCurrent_folder_count() {
                return current_folder_count;
            }

            public int getDate() {
                return date;
            }

            public String getDescription() {
                return description;
            }

            public String getDownloads() {
                return downloads;
            }

            public String getDuration() {
                return duration;
            }

            public int getEnd_frames() {
                return end_frames;
            }

            public String getFile_type() {
                return file_type;
            }

            public int getFps() {
                return fps;
            }

            public int getFrames() {
                return frames;
            }

            public String getH264_1080_best() {
                return h264_1080_best;
            }

            public String getH264_360() {
                return h264_360;
            }

            public String getH264_540() {
                return h264_540;
            }

            public String getH264_720() {
                return h264_720;
            }

            public String getImage_full() {
                return image_full;
            }

            public String getImage_high() {
                return image_high;
            }

            public String getImage_small() {
                return image_small;
            }

            public List<?> getIncludes() {
                return includes;
            }

            public int getIndex() {
                return index;
            }

            public int getItem_count() {
                return item_count;
            }

            public String getLabel() {
                return label;
            }

            public String getMeta_data() {
                return meta_data;
            }

            public String getName() {
                return name;
            }

            public String getOriginal_url() {
                return original_url;
            }

            public String getParent_uuid() {
                return parent_uuid;
            }

            public String getProject_name() {
                return project_name;
            }

            public String getProject_uuid() {
                return project_uuid;
            }

            public List<?> getRequired_transcodes() {
                return required_transcodes;
            }

            public int getStatus() {
                return status;
            }

            public int getStorage() {
                return storage;
            }

            public String getTc_in() {
                return tc_in;
            }

            public String getTc_out() {
                return tc_out;
            }

            public String getThumb() {
                return thumb;
            }

            public String getThumb_540() {
                return thumb_540;
            }

            public String getThumb_orig_ar_540() {
                return thumb_orig_ar_540;
            }

            public String getThumb_scrub() {
                return thumb_scrub;
            }

            public String getTranscode_statuses() {
                return transcode_statuses;
            }

            public String getTranscodes() {
                return transcodes;
            }

            public String getType() {
                return type;
            }

            public String getUpload_completed_at() {
                return upload_completed_at;
            }

            public String getUuid() {
                return uuid;
            }

            public int getVersion() {
                return version;
            }

            public int getView_count() {
                return view_count;
            }

            /**
             * Placed after the other getters rather than near privated's declaration; Java
             * resolves members by name, so this position has no effect.
             */
            public boolean isPrivated() {
                return privated;
            }

            public void setAsset_type(String asset_type) {
                this.asset_type = asset_type;
            }

            public void setBegin_frames(int begin_frames) {
                this.begin_frames = begin_frames;
            }

            /**
             * Takes a List of any element type; whatever elements are passed come back unchanged
             * through getChildren, with no conversion to a bean type.
             */
            public void setChildren(List<?> children) {
                this.children = children;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            /**
             * Stores the CoverAssetBean reference itself, so changes made later to that object
             * through another reference show up when getCover_asset() is read.
             */
            public void setCover_asset(CoverAssetBean cover_asset) {
                this.cover_asset = cover_asset;
            }

            public void setCover_asset_id(String cover_asset_id) {
                this.cover_asset_id = cover_asset_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setCreator_id(int creator_id) {
                this.creator_id = creator_id;
            }

            public void setCurrent_file_count(int current_file_count) {
                this.current_file_count = current_file_count;
            }

            public void setCurrent_folder_count(int current_folder_count) {
                this.current_folder_count = current_folder_count;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDownloads(String downloads) {
                this.downloads = downloads;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setEnd_frames(int end_frames) {
                this.end_frames = end_frames;
            }

            public void setFile_type(String file_type) {
                this.file_type = file_type;
            }

            public void setFps(int fps) {
                this.fps = fps;
            }

            public void setFrames(int frames) {
                this.frames = frames;
            }

            public void setH264_1080_best(String h264_1080_best) {
                this.h264_1080_best = h264_1080_best;
            }

            public void setH264_360(String h264_360) {
                this.h264_360 = h264_360;
            }

            public void setH264_540(String h264_540) {
                this.h264_540 = h264_540;
            }

            public void setH264_720(String h264_720) {
                this.h264_720 = h264_720;
            }

            public void setImage_full(String image_full) {
                this.image_full = image_full;
            }

            public void setImage_high(String image_high) {
                this.image_high = image_high;
            }

            public void setImage_small(String image_small) {
                this.image_small = image_small;
            }

            public void setIncludes(List<?> includes) {
                this.includes = includes;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setItem_count(int item_count) {
                this.item_count = item_count;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setMeta_data(String meta_data) {
                this.meta_data = meta_data;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginal_url(String original_url) {
                this.original_url = original_url;
            }

            public void setParent_uuid(String parent_uuid) {
                this.parent_uuid = parent_uuid;
            }

            public void setPrivated(boolean privated) {
                this.privated = privated;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public void setProject_uuid(String project_uuid) {
                this.project_uuid = project_uuid;
            }

            public void setRequired_transcodes(List<?> required_transcodes) {
                this.required_transcodes = required_transcodes;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStorage(int storage) {
                this.storage = storage;
            }

            public void setTc_in(String tc_in) {
                this.tc_in = tc_in;
            }

            public void setTc_out(String tc_out) {
                this.tc_out = tc_out;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setThumb_540(String thumb_540) {
                this.thumb_540 = thumb_540;
            }

            public void setThumb_orig_ar_540(String thumb_orig_ar_540) {
                this.thumb_orig_ar_540 = thumb_orig_ar_540;
            }

            public void setThumb_scrub(String thumb_scrub) {
                this.thumb_scrub = thumb_scrub;
            }

            public void setTranscode_statuses(String transcode_statuses) {
                this.transcode_statuses = transcode_statuses;
            }

            public void setTranscodes(String transcodes) {
                this.transcodes = transcodes;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpload_completed_at(String upload_completed_at) {
                this.upload_completed_at = upload_completed_at;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }

            /**
             * Three levels deep, so it is created as new
             * SharelinkChildrenListResponse.ListBean.ChildrenBean.CoverAssetBean(); it again
             * repeats the shared field names, but keeps transcodes, downloads, includes and
             * required_transcodes as more specific types than the levels above.
             */
            public static class CoverAssetBean {

                private String uuid;
                private String name;
                /**
                 * The only field in the file typed as TranscodesBean; it is null until
                 * setTranscodes is called, and no code fills it from any String field.
                 */
                private TranscodesBean transcodes;
                private String original_url;
                private String h264_1080_best;
                private String h264_360;
                private String h264_540;
                private String h264_720;
                private String image_full;
                private String image_high;
                private String image_small;
                private String asset_type;
                private String transcode_statuses;
                private int begin_frames;
                private int end_frames;
                private String project_uuid;
                private String thumb;
                private String thumb_540;
                private String thumb_orig_ar_540;
                private String thumb_scrub;
                private int version;
                private int item_count;
                private String cover_asset_id;
                private int creator_id;
                private boolean privated;
                private int status;
                private String meta_data;
                private String upload_completed_at;
                private String parent_uuid;
                private int storage;
                private int view_count;
                private String project_name;
                private String type;
                private int date;
                private String description;
                private String duration;
                private String file_type;
                private int fps;
                private int frames;
                private String tc_in;
                private String tc_out;
                private String cover;
                private int comment_count;
                private int current_file_count;
                private int current_folder_count;
                private String label;
                private int index;
                private String created_at;
                /**
                 * Typed as a DownloadsBean here, whereas ListBean and ChildrenBean hold downloads
                 * as a String; the four h264 Strings declared above in this class are kept
                 * separately and are not copied into it.
                 */
                private DownloadsBean downloads;
                /**
                 * Back to a String at this level, so a CoverAssetBean does not itself hold a
                 * nested cover asset object.
                 */
                private String cover_asset;
                private List<?> children;
                /**
                 * includes and required_transcodes are List<String> only in this class, so
                 * elements can be read as String without a cast here, unlike the List<?> fields of
                 * the two outer levels.
                 */
                private List<String> includes;
                private List<String> required_transcodes;

                public String getUuid() {
                    return uuid;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Returns the stored TranscodesBean or null; the object is shared, not copied, so
                 * setters called on the returned object change this cover asset's data.
                 */
                public TranscodesBean getTranscodes() {
                    return transcodes;
                }

                public String getOriginal_url() {
                    return original_url;
                }

                public String getH264_1080_best() {
                    return h264_1080_best;
                }

                public String getH264_360() {
                    return h264_360;
                }

                public String getH264_540() {
                    return h264_540;
                }

                public String getH264_720() {
                    return h264_720;
                }

                public String getImage_full() {
                    return image_full;
                }

                public String getImage_high() {
                    return image_high;
                }

                public String getImage_small() {
                    return image_small;
                }

                public String getAsset_type() {
                    return asset_type;
                }

                public String getTranscode_statuses() {
                    return transcode_statuses;
                }

                public int getBegin_frames() {
                    return begin_frames;
                }

                public int getEnd_frames() {
                    return end_frames;
                }

                public String getProject_uuid() {
                    return project_uuid;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getThumb_540() {
                    return thumb_540;
                }

                public String getThumb_orig_ar_540() {
                    return thumb_orig_ar_540;
                }

                public String getThumb_scrub() {
                    return thumb_scrub;
                }

                public int getVersion() {
                    return version;
                }

                public int getItem_count() {
                    return item_count;
                }

                public String getCover_asset_id() {
                    return cover_asset_id;
                }

                public int getCreator_id() {
                    return creator_id;
                }

                public boolean isPrivated() {
                    return privated;
                }

                public int getStatus() {
                    return status;
                }

                public String getMeta_data() {
                    return meta_data;
                }

                public String getUpload_completed_at() {
                    return upload_completed_at;
                }

                public String getParent_uuid() {
                    return parent_uuid;
                }

                public int getStorage() {
                    return storage;
                }

                public int getView_count() {
                    return view_count;
                }

                public String getProject_name() {
                    return project_name;
                }

                public String getType() {
                    return type;
                }

                public int getDate() {
                    return date;
                }

                public String getDescription() {
                    return description;
                }

                public String getDuration() {
                    return duration;
                }

                public String getFile_type() {
                    return file_type;
                }

                public int getFps() {
                    return fps;
                }

                public int getFrames() {
                    return frames;
                }

                public String getTc_in() {
                    return tc_in;
                }

                public String getTc_out() {
                    return tc_out;
                }

                public String getCover() {
                    return cover;
                }

                public int getComment_count() {
                    return comment_count;
                }

                public int getCurrent_file_count() {
                    return current_file_count;
                }

                public int getCurrent_folder_count() {
                    return current_folder_count;
                }

                public String getLabel() {
                    return label;
                }

                public int getIndex() {
                    return index;
                }

                public String getCreated_at() {
                    return created_at;
                }

                /**
                 * Returns null when downloads was never set, so a caller reading
                 * getDownloads().getH264_720() must check for null first; when set, it is the same
                 * object passed to setDownloads.
                 */
                public DownloadsBean getDownloads() {
                    return downloads;
                }

                public String getCover_asset() {
                    return cover_asset;
                }

                public List<?> getChildren() {
                    return children;
                }

                /**
                 * Returns the list typed as List<String>; the element type is only checked at
                 * compile time, so a list filled elsewhere through an unchecked cast could still
                 * hold other types and fail on read.
                 */
                public List<String> getIncludes() {
                    return includes;
                }

                public List<String> getRequired_transcodes() {
                    return required_transcodes;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Stores the reference without copying; passing null clears it, and the plain
                 * String transcodes fields in the outer classes are not touched.
                 */
                public void setTranscodes(TranscodesBean transcodes) {
                    this.transcodes = transcodes;
                }

                public void setOriginal_url(String original_url) {
                    this.original_url = original_url;
                }

                public void setH264_1080_best(String h264_1080_best) {
                    this.h264_1080_best = h264_1080_best;
                }

                public void setH264_360(String h264_360) {
                    this.h264_360 = h264_360;
                }

                public void setH264_540(String h264_540) {
                    this.h264_540 = h264_540;
                }

                public void setH264_720(String h264_720) {
                    this.h264_720 = h264_720;
                }

                public void setImage_full(String image_full) {
                    this.image_full = image_full;
                }

                public void setImage_high(String image_high) {
                    this.image_high = image_high;
                }

                public void setImage_small(String image_small) {
                    this.image_small = image_small;
                }

                public void setAsset_type(String asset_type) {
                    this.asset_type = asset_type;
                }

                public void setTranscode_statuses(String transcode_statuses) {
                    this.transcode_statuses = transcode_statuses;
                }

                public void setBegin_frames(int begin_frames) {
                    this.begin_frames = begin_frames;
                }

                public void setEnd_frames(int end_frames) {
                    this.end_frames = end_frames;
                }

                public void setProject_uuid(String project_uuid) {
                    this.project_uuid = project_uuid;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public void setThumb_540(String thumb_540) {
                    this.thumb_540 = thumb_540;
                }

                public void setThumb_orig_ar_540(String thumb_orig_ar_540) {
                    this.thumb_orig_ar_540 = thumb_orig_ar_540;
                }

                public void setThumb_scrub(String thumb_scrub) {
                    this.thumb_scrub = thumb_scrub;
                }

                public void setVersion(int version) {
                    this.version = version;
                }

                public void setItem_count(int item_count) {
                    this.item_count = item_count;
                }

                public void setCover_asset_id(String cover_asset_id) {
                    this.cover_asset_id = cover_asset_id;
                }

                public void setCreator_id(int creator_id) {
                    this.creator_id = creator_id;
                }

                public void setPrivated(boolean privated) {
                    this.privated = privated;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setMeta_data(String meta_data) {
                    this.meta_data = meta_data;
                }

                public void setUpload_completed_at(String upload_completed_at) {
                    this.upload_completed_at = upload_completed_at;
                }

                public void setParent_uuid(String parent_uuid) {
                    this.parent_uuid = parent_uuid;
                }

                public void setStorage(int storage) {
                    this.storage = storage;
                }

                public void setView_count(int view_count) {
                    this.view_count = view_count;
                }

                public void setProject_name(String project_name) {
                    this.project_name = project_name;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setDate(int date) {
                    this.date = date;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public void setFile_type(String file_type) {
                    this.file_type = file_type;
                }

                public void setFps(int fps) {
                    this.fps = fps;
                }

                public void setFrames(int frames) {
                    this.frames = frames;
                }

                public void setTc_in(String tc_in) {
                    this.tc_in = tc_in;
                }

                public void setTc_out(String tc_out) {
                    this.tc_out = tc_out;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setComment_count(int comment_count) {
                    this.comment_count = comment_count;
                }

                public void setCurrent_file_count(int current_file_count) {
                    this.current_file_count = current_file_count;
                }

                public void setCurrent_folder_count(int current_folder_count) {
                    this.current_folder_count = current_folder_count;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                /**
                 * Only this setter accepts a DownloadsBean; the outer classes' setDownloads take a
                 * String, so the two cannot be swapped without building a DownloadsBean from the
                 * String by hand.
                 */
                public void setDownloads(DownloadsBean downloads) {
                    this.downloads = downloads;
                }

                public void setCover_asset(String cover_asset) {
                    this.cover_asset = cover_asset;
                }

                public void setChildren(List<?> children) {
                    this.children = children;
                }

                /**
                 * A List<?> taken from ChildrenBean.getIncludes() does not compile as an argument
                 * here; it has to be cast to List<String>, which the compiler only warns about and
                 * does not check at run time.
                 */
                public void setIncludes(List<String> includes) {
                    this.includes = includes;
                }

                public void setRequired_transcodes(List<String> required_transcodes) {
                    this.required_transcodes = required_transcodes;
                }

                /**
                 * Reached only through CoverAssetBean.getTranscodes(), so it is created as new
                 * SharelinkChildrenListResponse.ListBean.ChildrenBean.CoverAssetBean.TranscodesBean();
                 * it holds size and thumbnail figures as separate fields with no derived values.
                 */
                public static class TranscodesBean {

                    private String audio;
                    private String codec;
                    private String fps_cut;
                    /**
                     * frames is a String in this class but an int in every other class in the file
                     * that declares it, so it cannot be compared with those values without
                     * parsing.
                     */
                    private String frames;
                    /**
                     * original_height and original_width are stored as given; nothing computes an
                     * aspect ratio or checks them against thumb_height and thumb_width, so a 1920
                     * by 1080 original with 0 by 0 thumbs is kept as is.
                     */
                    private int original_height;
                    private int original_width;
                    /**
                     * Another List<?>, so each resolution entry comes back as Object and its shape
                     * is left to the caller to cast.
                     */
                    private List<?> resolutions;
                    private int thumb_height;
                    private int thumb_width;
                    /**
                     * thumbs is an int count kept apart from thumb_width and thumb_height; setting
                     * one does not change the others.
                     */
                    private int thumbs;

                    public String getAudio() {
                        return audio;
                    }

                    public String getCodec() {
                        return codec;
                    }

                    public String getFps_cut() {
                        return fps_cut;
                    }

                    public String getFrames() {
                        return frames;
                    }

                    public int getOriginal_height() {
                        return original_height;
                    }

                    public int getOriginal_width() {
                        return original_width;
                    }

                    public List<?> getResolutions() {
                        return resolutions;
                    }

                    public int getThumb_height() {
                        return thumb_height;
                    }

                    public int getThumb_width() {
                        return thumb_width;
                    }

                    public int getThumbs() {
                        return thumbs;
                    }

                    public void setAudio(String audio) {
                        this.audio = audio;
                    }

                    public void setCodec(String codec) {
                        this.codec = codec;
                    }

                    public void setFps_cut(String fps_cut) {
                        this.fps_cut = fps_cut;
                    }

                    public void setFrames(String frames) {
                        this.frames = frames;
                    }

                    public void setOriginal_height(int original_height) {
                        this.original_height = original_height;
                    }

                    public void setOriginal_width(int original_width) {
                        this.original_width = original_width;
                    }

                    public void setResolutions(List<?> resolutions) {
                        this.resolutions = resolutions;
                    }

                    public void setThumb_height(int thumb_height) {
                        this.thumb_height = thumb_height;
                    }

                    public void setThumb_width(int thumb_width) {
                        this.thumb_width = thumb_width;
                    }

                    public void setThumbs(int thumbs) {
                        this.thumbs = thumbs;
                    }
                }

                /**
                 * Holds four Strings with the same names as four flat fields of CoverAssetBean; no
                 * code copies between the two, so each set must be filled on its own, and each
                 * String stays null until its setter runs.
                 */
                public static class DownloadsBean {

                    private String h264_1080_best;
                    private String h264_360;
                    private String h264_540;
                    private String h264_720;

                    public String getH264_1080_best() {
                        return h264_1080_best;
                    }

                    public String getH264_360() {
                        return h264_360;
                    }

                    public String getH264_540() {
                        return h264_540;
                    }

                    public String getH264_720() {
                        return h264_720;
                    }

                    public void setH264_1080_best(String h264_1080_best) {
                        this.h264_1080_best = h264_1080_best;
                    }

                    public void setH264_360(String h264_360) {
                        this.h264_360 = h264_360;
                    }

                    public void setH264_540(String h264_540) {
                        this.h264_540 = h264_540;
                    }

                    public void setH264_720(String h264_720) {
                        this.h264_720 = h264_720;
                    }
                }
            }
        }
    }

    /**
     * These top-level fields are declared after the nested ListBean class; Java allows member
     * declarations in any order, and since none has an initializer, their position changes nothing
     * at run time.
     */
    private int page_size;

    private int page_num;

    /**
     * page_count is stored as given and is not computed from count and page_size; for example
     * count 45 and page_size 20 leave page_count at whatever was set, 0 if nothing was.
     */
    private int page_count;

    /**
     * Typed as a ShareUserBean object and null until set, while the user field below is a separate
     * plain String; neither is filled from the other.
     */
    private ShareUserBean share_user;

    private ShareLinkBean share_link;

    /**
     * A plain String that nothing in this class derives from or checks against share_user.
     */
    private String user;

    /**
     * page_size, page_num and page_count each return 0 when unset, so a caller dividing by
     * page_size must guard against zero itself.
     */
    public int getPage_size() {
        return page_size;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getPage_count() {
        return page_count;
    }

    public ShareUserBean getShare_user() {
        return share_user;
    }

    public ShareLinkBean getShare_link() {
        return share_link;
    }

    public String getUser() {
        return user;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setShare_user(ShareUserBean share_user) {
        this.share_user = share_user;
    }

    public void setShare_link(ShareLinkBean share_link) {
        this.share_link = share_link;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * A static nested class at the top level, created as new
     * SharelinkChildrenListResponse.ShareUserBean(); like the rest it only stores and returns
     * values.
     */
    public static class ShareUserBean {

        /**
         * user_id is an int and nothing here links it to creator_id in ListBean or ShareLinkBean;
         * any matching between them is up to the caller.
         */
        private int user_id;
        private String email;
        private String mobile;
        /**
         * last_login_date and create_time are held as Strings with no parsing, while ShareLinkBean
         * keeps its create_time as a long, so the two same-named values cannot be compared
         * directly.
         */
        private String last_login_date;
        private String create_time;
        private String real_name;
        private String avatar;
        /**
         * reg_from is an int with no enumeration or range check; any int is stored and returned as
         * given.
         */
        private int reg_from;

        public int getUser_id() {
            return user_id;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLast_login_date() {
            return last_login_date;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getReg_from() {
            return reg_from;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setLast_login_date(String last_login_date) {
            this.last_login_date = last_login_date;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setReg_from(int reg_from) {
            this.reg_from = reg_from;
        }
    }

    /**
     * Created as new SharelinkChildrenListResponse.ShareLinkBean(); many of its int fields, such
     * as download, batch, approve, expired, link_status and deleted, are plain ints rather than
     * booleans, so any value, not only 0 or 1, is accepted.
     */
    public static class ShareLinkBean {

        private int id;
        private String uuid;
        private String project_uuid;
        private String parent_uuid;
        private int creator_id;
        /**
         * share_type is a bare int; this class attaches no meaning to its values and checks no
         * range.
         */
        private int share_type;
        private String link_title;
        private String link_content;
        /**
         * link_password is a String while the separate password field below is an int; they are
         * independent, and setting one leaves the other as it was.
         */
        private String link_password;
        private int download;
        private int batch;
        private int approve;
        private int view_count;
        /**
         * expired and expired_time are kept apart and nothing ties them, so setting expired_time
         * does not change expired, and no code compares expired_time with any clock.
         */
        private int expired;
        private int expired_time;
        private int link_status;
        private String share_email;
        private int version;
        /**
         * deleted is an int rather than a boolean, so callers decide for themselves which values
         * count as deleted; it is 0 until set.
         */
        private int deleted;
        private int material_count;
        private String material_uuid;
        private int material_version;
        /**
         * The only long field in the file, so values past the int range fit here; updated_at and
         * created_at beside it are Strings, so the three use different forms.
         */
        private long create_time;
        private String updated_at;
        private String created_at;
        /**
         * An int with the same default of 0 as every other int here; it is unrelated in code to
         * the String link_password.
         */
        private int password;

        public int getId() {
            return id;
        }

        public String getUuid() {
            return uuid;
        }

        public String getProject_uuid() {
            return project_uuid;
        }

        public String getParent_uuid() {
            return parent_uuid;
        }

        public int getCreator_id() {
            return creator_id;
        }

        public int getShare_type() {
            return share_type;
        }

        public String getLink_title() {
            return link_title;
        }

        public String getLink_content() {
            return link_content;
        }

        public String getLink_password() {
            return link_password;
        }

        public int getDownload() {
            return download;
        }

        public int getBatch() {
            return batch;
        }

        public int getApprove() {
            return approve;
        }

        public int getView_count() {
            return view_count;
        }

        public int getExpired() {
            return expired;
        }

        public int getExpired_time() {
            return expired_time;
        }

        public int getLink_status() {
            return link_status;
        }

        public String getShare_email() {
            return share_email;
        }

        public int getVersion() {
            return version;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getMaterial_count() {
            return material_count;
        }

        public String getMaterial_uuid() {
            return material_uuid;
        }

        public int getMaterial_version() {
            return material_version;
        }

        /**
         * Returns the long unchanged; assigning it to an int would need an explicit cast that
         * drops the high 32 bits.
         */
        public long getCreate_time() {
            return create_time;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getPassword() {
            return password;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setProject_uuid(String project_uuid) {
            this.project_uuid = project_uuid;
        }

        public void setParent_uuid(String parent_uuid) {
            this.parent_uuid = parent_uuid;
        }

        public void setCreator_id(int creator_id) {
            this.creator_id = creator_id;
        }

        public void setShare_type(int share_type) {
            this.share_type = share_type;
        }

        public void setLink_title(String link_title) {
            this.link_title = link_title;
        }

        public void setLink_content(String link_content) {
            this.link_content = link_content;
        }

        public void setLink_password(String link_password) {
            this.link_password = link_password;
        }

        public void setDownload(int download) {
            this.download = download;
        }

        public void setBatch(int batch) {
            this.batch = batch;
        }

        public void setApprove(int approve) {
            this.approve = approve;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public void setExpired(int expired) {
            this.expired = expired;
        }

        public void setExpired_time(int expired_time) {
            this.expired_time = expired_time;
        }

        public void setLink_status(int link_status) {
            this.link_status = link_status;
        }

        public void setShare_email(String share_email) {
            this.share_email = share_email;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setMaterial_count(int material_count) {
            this.material_count = material_count;
        }

        public void setMaterial_uuid(String material_uuid) {
            this.material_uuid = material_uuid;
        }

        public void setMaterial_version(int material_version) {
            this.material_version = material_version;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Stores any int, including 0 and negatives, with no check, and has no effect on
         * link_password.
         */
        public void setPassword(int password) {
            this.password = password;
        }
    }
}
