/*
 * Creates the app's local Realm tables step by step, driven by the schema version it receives.
 * Each step runs only when `version` equals that step's starting number, and then raises it by
 * one. A database at version 1 therefore runs both steps in one call, and one at version 2 runs
 * only the second. Nothing here reads a target version, so any new step must be added as another
 * block, in ascending order, after the last one.
 */
package com.solmerio.yunyue;

import com.solmerio.yunyue.db.OrderedRealmMigration;

import io.realm.FieldAttribute;
import io.realm.RealmSchema;

public class DatabaseMigration extends OrderedRealmMigration {
    @Override
    public void onMigrateInOrder(RealmSchema schema) {
        // Step from 1 to 2 adds the team-invite table. The test uses ==, not <=, so control
        // reaches the next block only because of the increment at the end of this one.
        if (version == 1L) {
            // projectId is the primary key and is REQUIRED, so each invite row needs a non-null
            // projectId that is unique within the table. The other String columns, including the
            // five reservedField ones, are added without REQUIRED and so accept null.
            schema.create("DBTeamInvite")
                    .addField("phoneNo", String.class)
                    .addField("id", String.class)
                    .addField("inviteName", String.class)
                    .addField("projectName", String.class)
                    .addField("projectId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("form", String.class)
                    .addField("handleResult", int.class)
                    .addField("reservedField", String.class)
                    .addField("reservedField1", String.class)
                    .addField("reservedField2", String.class)
                    .addField("reservedField3", String.class)
                    .addField("reservedField4", String.class);
            // Must stay inside the block: without it a database that started at 1 would skip the
            // version-2 block below.
            version += 1L;
        }

        // Step from 2 to 3 creates the download and upload tables together, so after this step
        // both exist.
        if (version == 2L) {
            // Download rows are keyed by a required assetId, giving one row per asset. projectId
            // is an int here, while the invite table stores it as a String. progress is an int,
            // and currentSize and totalSize are longs.
            schema.create("DBDownload")
                    .addField("phoneNo", String.class)
                    .addField("id", String.class)
                    .addField("projectName", String.class)
                    .addField("assetName", String.class)
                    .addField("projectId", int.class)
                    .addField("assetId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("form", String.class)
                    .addField("url", String.class)
                    .addField("assetType", String.class)
                    .addField("parentUuid", String.class)
                    .addField("size", String.class)
                    .addField("createdAt", String.class)
                    .addField("commentCount", String.class)
                    .addField("fileType", String.class)
                    .addField("projectUuid", String.class)
                    .addField("status", String.class)
                    .addField("level", String.class)
                    .addField("author", String.class)
                    .addField("duration", String.class)
                    .addField("imgUrl", String.class)
                    .addField("filePath", String.class)
                    .addField("md5", String.class)
                    .addField("downloadTime", long.class)
                    .addField("handleResult", int.class)
                    .addField("progress", int.class)
                    .addField("currentSize", long.class)
                    .addField("totalSize", long.class)
                    .addField("fps", double.class)
                    .addField("reservedField", String.class)
                    .addField("reservedField1", String.class)
                    .addField("reservedField2", String.class)
                    .addField("reservedField3", String.class)
                    .addField("reservedField4", String.class);

            // Upload rows use the same required assetId key and most of the download columns. They
            // add assetRootId and the currentPart/totalPart counters, and use uploadTime instead
            // of downloadTime. status, level, commentCount and fps exist only in DBDownload.
            schema.create("DBUpload")
                    .addField("phoneNo", String.class)
                    .addField("id", String.class)
                    .addField("projectName", String.class)
                    .addField("assetName", String.class)
                    .addField("assetRootId", String.class)
                    .addField("projectId", int.class)
                    .addField("assetId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("form", String.class)
                    .addField("url", String.class)
                    .addField("assetType", String.class)
                    .addField("parentUuid", String.class)
                    .addField("size", String.class)
                    .addField("createdAt", String.class)
                    .addField("fileType", String.class)
                    .addField("projectUuid", String.class)
                    .addField("author", String.class)
                    .addField("duration", String.class)
                    .addField("imgUrl", String.class)
                    .addField("filePath", String.class)
                    .addField("md5", String.class)
                    .addField("uploadTime", long.class)
                    .addField("handleResult", int.class)
                    .addField("progress", int.class)
                    .addField("currentSize", long.class)
                    .addField("totalSize", long.class)
                    .addField("currentPart", int.class)
                    .addField("totalPart", int.class)
                    .addField("reservedField", String.class)
                    .addField("reservedField1", String.class)
                    .addField("reservedField2", String.class)
                    .addField("reservedField3", String.class)
                    .addField("reservedField4", String.class);

            // Leaves version at 3, so a later step must test for 3.
            version += 1L;
        }
    }
}
