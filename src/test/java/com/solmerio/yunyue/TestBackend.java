package com.solmerio.yunyue;

import backend.BackendServer;
import unnamed.ClientFactory;
import unnamed.CommentRepository;
import unnamed.CommentRemoteDataSource;
import unnamed.InviteRecordModel;
import unnamed.MaterialDataSource;
import unnamed.MessageRepository;
import unnamed.MessageRepositoryImpl;
import unnamed.ProjectRepository;
import unnamed.ShareLinkModel;
import unnamed.ShareLinkRepositoryImpl;
import unnamed.ShareSlideRepository;
import unnamed.ShareSlideModel;
import unnamed.UserRepository;
import unnamed.UserModel;
import unnamed.VerifyCodeRepository;

/**
 * The backend stand-in started in-process on a free port, with the app pointed at it; the app's
 * client and repository singletons, which keep the address they were made with, are dropped so
 * that each test's app talks to its own server.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() throws Exception {
        BackendServer server = new BackendServer();
        server.start(0);
        System.setProperty("yunyue.base_url", "http://127.0.0.1:" + server.getPort() + "/");
        ClientFactory.destroyInstance();
        UserRepository.destroyInstance();
        UserModel.destroyInstance();
        ProjectRepository.destroyInstance();
        VerifyCodeRepository.destroyInstance();
        MaterialDataSource.destroyInstance();
        CommentRepository.destroyInstance();
        CommentRemoteDataSource.destroyInstance();
        MessageRepository.destroyInstance();
        MessageRepositoryImpl.destroyInstance();
        ShareLinkModel.destroyInstance();
        ShareLinkRepositoryImpl.destroyInstance();
        ShareSlideRepository.destroyInstance();
        ShareSlideModel.destroyInstance();
        InviteRecordModel.destroyInstance();
        return server;
    }

    public static void stop(BackendServer server) {
        System.clearProperty("yunyue.base_url");
        server.stop();
    }
}
