/*
 * Converts between database entities and app models for users, team invites, downloads and
 * uploads, with one overload per direction per pair. Database-to-model calls build a
 * LegacyModelTransformer, and model-to-database calls build a ModelTransformer. Each is given the
 * source object and the target class and then asked to transform. Every copyProperties override
 * here has an empty body, so the result is whatever transform itself produces.
 */
package unnamed;

import com.solmerio.yunyue.common.utils.ModelTransformer;
import com.solmerio.yunyue.db.model.DBDownload;
import com.solmerio.yunyue.db.model.DBTeamInvite;
import com.solmerio.yunyue.db.model.DBUpload;
import com.solmerio.yunyue.db.model.DBUser;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTTeamInvite;
import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.model.MTUser;

public class DbModelMapper {
    /**
     * Overloads are picked by the static type of the argument, so each DB type maps to its own MT
     * type and a null argument needs a cast to choose one.
     */
    public static MTUser DB2MT(DBUser dbUser) {
        return new LegacyModelTransformer<DBUser, MTUser>(dbUser, MTUser.class) {
            // copyProperties takes the target first and the source second, the reverse of the
            // constructor's argument order.
            @Override
            protected void copyProperties(MTUser mtUser, DBUser dbUser) {

            }
        }.transform();
    }

    public static DBUser MT2DB(MTUser mtUser) {
        // The model-to-database direction goes through ModelTransformer, the other transformer
        // class, with the same source-then-target-class arguments.
        return new ModelTransformer<MTUser, DBUser>(mtUser, DBUser.class) {
            @Override
            protected void copyProperties(DBUser dbUser, MTUser mtUser) {

            }
        }.transform();
    }

    public static MTTeamInvite DB2MT(DBTeamInvite dbTeamInvite) {
        return new LegacyModelTransformer<DBTeamInvite, MTTeamInvite>(dbTeamInvite, MTTeamInvite.class) {
            @Override
            protected void copyProperties(MTTeamInvite mtTeamInvite, DBTeamInvite dbTeamInvite) {

            }
        }.transform();
    }

    public static DBTeamInvite MT2DB(MTTeamInvite mtTeamInvite) {
        return new ModelTransformer<MTTeamInvite, DBTeamInvite>(mtTeamInvite, DBTeamInvite.class) {
            @Override
            protected void copyProperties(DBTeamInvite dbTeamInvite, MTTeamInvite mtTeamInvite) {

            }
        }.transform();
    }

    public static MTDownload DB2MT(DBDownload dbDownload) {
        return new LegacyModelTransformer<DBDownload, MTDownload>(dbDownload, MTDownload.class) {
            @Override
            protected void copyProperties(MTDownload mtDownload, DBDownload dbDownload) {

            }
        }.transform();
    }

    public static DBDownload MT2DB(MTDownload mtDownload) {
        return new ModelTransformer<MTDownload, DBDownload>(mtDownload, DBDownload.class) {
            @Override
            protected void copyProperties(DBDownload dbDownload, MTDownload mtDownload) {

            }
        }.transform();
    }

    public static MTUpload DB2MT(DBUpload dbUpload) {
        return new LegacyModelTransformer<DBUpload, MTUpload>(dbUpload, MTUpload.class) {
            @Override
            protected void copyProperties(MTUpload mtUpload, DBUpload dbUpload) {

            }
        }.transform();
    }

    public static DBUpload MT2DB(MTUpload mtUpload) {
        return new ModelTransformer<MTUpload, DBUpload>(mtUpload, DBUpload.class) {
            @Override
            protected void copyProperties(DBUpload dbUpload, MTUpload mtUpload) {

            }
        }.transform();
    }

}
