/*
 * Repository for project, team and member operations, shared as one lazily created instance. It
 * does no local work itself. Each ProjectService method forwards its argument unchanged to a
 * remote that the constructor has wrapped with GenericTokenRefreshProxy, using the given context
 * and DataSourceHandler. Every call therefore passes through that wrapper before it reaches the
 * supplied service.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.GenericTokenRefreshProxy;
import com.solmerio.yunyue.request.AddProjectUserRequest;
import com.solmerio.yunyue.request.CreateProjectRequest;
import com.solmerio.yunyue.request.DeleteProjectUserRequest;
import com.solmerio.yunyue.request.ProjectItemRequest;
import com.solmerio.yunyue.request.ProjectItemUuidRequest;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.request.SwitchCompanyRequest;
import com.solmerio.yunyue.request.UpdateProjectPermissionRequest;
import com.solmerio.yunyue.response.LastUpdateProjectResponse;
import com.solmerio.yunyue.response.ProjectListResponse;
import com.solmerio.yunyue.response.ProjectMemberResponse;
import com.solmerio.yunyue.response.ProjectPermissionResponse;
import com.solmerio.yunyue.response.ProjectTeamResponse;
import com.solmerio.yunyue.response.ProjectTeamWarp;
import com.solmerio.yunyue.response.TeamMemberResponse;
import com.solmerio.yunyue.response.TeamUserMobileResponse;
import com.solmerio.yunyue.response.TeamUserResponse;

import java.util.List;

import io.reactivex.Observable;

public class ProjectRepository extends me.goldze.mvvmhabit.base.BaseModel implements ProjectLocalDataSource, ProjectService {

    // Prevent direct instantiation.
    private ProjectRepository(Context context, ProjectLocalDataSource local,
                              ProjectService remote,
                              DataSourceHandler dataSourceHandler) {
        // The wrapper returned by newInstance is cast to ProjectService and replaces the raw
        // remote. If the returned object does not implement ProjectService, this cast throws
        // ClassCastException.
        this.remote = (ProjectService) GenericTokenRefreshProxy
                .newInstance(context, remote, dataSourceHandler);
    }

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile ProjectRepository INSTANCE = null;

    private ProjectService remote;

    /**
     * Clears the shared instance, so the next getInstance builds a fresh wrapper from new
     * arguments.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Returns the single instance of this class, creating it if necessary.
     */
    public static ProjectRepository getInstance(Context context, ProjectLocalDataSource local,
                                                ProjectService remote,
                                                DataSourceHandler dataHandler) {
        // The lock is only taken while no instance exists. Later calls return the existing
        // instance and ignore their arguments, including a different remote or handler.
        if (INSTANCE == null) {
            synchronized (ProjectRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProjectRepository(context, local, remote, dataHandler);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<Boolean> createProject(CreateProjectRequest request) {
        // Like every method below, this returns the wrapped remote's Observable as is, with no
        // mapping or caching here.
        return remote.createProject(request);
    }

    @Override
    public Observable<ProjectMemberResponse> getProjectUserList(ProjectListRequest request) {
        return remote.getProjectUserList(request);
    }

    @Override
    public Observable<TeamUserMobileResponse> getUserInfoByMobile(String mobile) {
        return remote.getUserInfoByMobile(mobile);
    }

    @Override
    public Observable<TeamUserResponse> getTeamUser(ProjectListRequest request) {
        return remote.getTeamUser(request);
    }

    @Override
    public Observable<Boolean> addNewUserIntoProject(AddProjectUserRequest request) {
        return remote.addNewUserIntoProject(request);
    }

    @Override
    public Observable<Boolean> deleteProjectUser(DeleteProjectUserRequest request) {
        return remote.deleteProjectUser(request);
    }

    /**
     * The V2 variant is a separate remote method that takes the same request type; this class
     * forwards both without choosing between them.
     */
    @Override
    public Observable<Boolean> addNewUserIntoProjectV2(AddProjectUserRequest request) {
        return remote.addNewUserIntoProjectV2(request);
    }

    @Override
    public Observable<Boolean> updateProjectPermissionVc(UpdateProjectPermissionRequest request) {
        return remote.updateProjectPermissionVc(request);
    }

    /**
     * Takes a bare project uuid string rather than a request object and passes it through
     * unchanged.
     */
    @Override
    public Observable<Boolean> deleteProjectVc(String project_uuid) {
        return remote.deleteProjectVc(project_uuid);
    }

    @Override
    public Observable<ProjectListResponse> getProjectList(ProjectListRequest request) {
        return remote.getProjectList(request);
    }

    @Override
    public Observable<ProjectPermissionResponse> getProjectPermission(ProjectItemRequest item) {
        return remote.getProjectPermission(item);
    }

    /**
     * The team list arrives inside a ProjectTeamWarp wrapper around the list, and it is returned
     * without unwrapping.
     */
    @Override
    public Observable<ProjectTeamWarp<List<ProjectTeamResponse>>> getTeamList() {
        return remote.getTeamList();
    }

    @Override
    public Observable<Boolean> leaveTeam(ProjectItemRequest request) {
        return remote.leaveTeam(request);
    }

    @Override
    public Observable<List<LastUpdateProjectResponse>> getLastUpdateProject() {
        return remote.getLastUpdateProject();
    }

    @Override
    public Observable<Boolean> updateLastTime(ProjectItemUuidRequest request) {
        return remote.updateLastTime(request);
    }

    @Override
    public Observable<List<TeamMemberResponse>> getClipRoles() {
        return remote.getClipRoles();
    }

    @Override
    public Observable<Boolean> switchCompany(SwitchCompanyRequest item) {
        // The last delegate; switching company goes through the same token-refresh wrapper as
        // every other call.
        return remote.switchCompany(item);
    }
}
