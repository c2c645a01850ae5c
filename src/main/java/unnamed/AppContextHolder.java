package unnamed;

import android.content.Context;

import com.solmerio.yunyue.common.CommonApplication;

/**
 * Where the app's repositories are made, each once, from the application context: the remote
 * sources are Retrofit services of the one ClientFactory client; the session's remote user source
 * (UserRepository) refreshes expired tokens for the others; records kept on the device live in
 * Realm (transfers, invitations, the user). Projects, comments and slides keep nothing on the
 * device, so their repositories get no local source.
 */
public class AppContextHolder {

    public static Context provideAppContext() {
        return CommonApplication.getApplication();
    }

    private static ClientDataSource client() {
        return ClientFactory.getInstance(provideAppContext());
    }

    /**
     * The session's remote user calls, also the token refresher of the other repositories.
     */
    public static DataSourceHandler provideRemoteUserSource() {
        return UserRepository.getInstance(provideAppContext(), client().create(ApiService.class));
    }

    public static UserModel provideUserRepository() {
        return UserModel.getInstance(provideAppContext(),
                UserLocalStore.getInstance(provideAppContext()), provideRemoteUserSource());
    }

    public static ProjectRepository provideProjectRepository() {
        return ProjectRepository.getInstance(provideAppContext(), null,
                new ProjectRemoteDataSource(client().create(ProjectApi.class)), provideRemoteUserSource());
    }

    public static MaterialDataSource provideMaterialRepository() {
        return MaterialDataSource.getInstance(provideAppContext(), RealmTransferStore.getInstance(provideAppContext()),
                new MaterialRemoteDataSource(client().create(MaterialApi.class)), provideRemoteUserSource());
    }

    public static CommentRepository provideCommentRepository() {
        return CommentRepository.getInstance(provideAppContext(), null,
                CommentRemoteDataSource.getInstance(provideAppContext(), client().create(CommentApi.class)),
                provideRemoteUserSource());
    }

    public static ShareLinkModel provideShareLinkRepository() {
        return ShareLinkModel.getInstance(provideAppContext(),
                ShareLinkRepositoryImpl.getInstance(provideAppContext(), client().create(ShareLinkApi.class)),
                provideRemoteUserSource());
    }

    public static ShareSlideModel provideShareSlideRepository() {
        return ShareSlideModel.getInstance(provideAppContext(), null,
                ShareSlideRepository.getInstance(provideAppContext(), client().create(ShareSlideService.class)),
                provideRemoteUserSource());
    }

    public static InviteRecordModel provideInviteRepository() {
        return InviteRecordModel.getInstance(provideAppContext(),
                InviteRecordRepository.getInstance(provideAppContext(), client().create(InviteRecordApi.class)),
                TeamInviteLocalStore.getInstance(provideAppContext()), provideRemoteUserSource());
    }

    public static MessageRepository provideMessageRepository() {
        return MessageRepository.getInstance(provideAppContext(),
                MessageRepositoryImpl.getInstance(provideAppContext(),
                        new MessageRemoteDataSource(client().create(MessageApi.class))),
                provideRemoteUserSource());
    }

    public static VerifyCodeRepository provideVerifyCodeRepository() {
        return VerifyCodeRepository.getInstance(provideAppContext(), client().create(VerifyCodeApi.class));
    }
}
