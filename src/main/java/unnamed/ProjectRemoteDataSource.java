/*
 * Implements ProjectService by calling ProjectApi. Most methods forward their request or id
 * unchanged. getProjectList, getProjectUserList and getTeamUser flatten a ProjectListRequest into
 * the same query map through listQuery. getProjectPermission sends only the project id as text,
 * and getUserInfoByMobile wraps the number in a one-key map. No method adds caching, retries or
 * response mapping; each returns the api's Observable as it is.
 */
package unnamed;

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

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * ProjectService over the ProjectApi endpoints: list requests become query maps, item requests
 * their id.
 */
public class ProjectRemoteDataSource implements ProjectService {
    private final ProjectApi api;

    public ProjectRemoteDataSource(ProjectApi api) {
        this.api = api;
    }

    /**
     * A fresh map for each call, holding exactly four keys. The request must not be null, and its
     * getters' values go in as returned.
     */
    private static HashMap<String, Object> listQuery(ProjectListRequest request) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_num", request.getPage_num());
        map.put("page_size", request.getPage_size());
        map.put("project_id", request.getProject_id());
        // A null search box becomes an empty string, so the key is always sent. For example,
        // page_num 1, page_size 20, project_id 7 and no search text give {page_num=1,
        // page_size=20, project_id=7, search_box=""}. Null values of the other getters are stored
        // as null, since HashMap accepts them.
        map.put("search_box", request.getSearch_box() == null ? "" : request.getSearch_box());
        return map;
    }

    @Override
    public Observable<List<LastUpdateProjectResponse>> getLastUpdateProject() {
        return api.getLastUpdateProject();
    }

    @Override
    public Observable<ProjectPermissionResponse> getProjectPermission(ProjectItemRequest request) {
        // Only the project id is sent, as text: String.valueOf gives "42" for 42. The rest of the
        // request is not read here.
        return api.getProjectPermission(String.valueOf(request.getProject_id()));
    }

    @Override
    public Observable<ProjectTeamWarp<List<ProjectTeamResponse>>> getTeamList() {
        return api.getTeamList();
    }

    @Override
    public Observable<ProjectListResponse> getProjectList(ProjectListRequest request) {
        return api.getProjectList(listQuery(request));
    }

    @Override
    public Observable<Boolean> addNewUserIntoProject(AddProjectUserRequest request) {
        return api.addNewUserIntoProject(request);
    }

    @Override
    public Observable<Boolean> addNewUserIntoProjectV2(AddProjectUserRequest request) {
        return api.addNewUserIntoProjectV2(request);
    }

    @Override
    public Observable<Boolean> updateLastTime(ProjectItemUuidRequest request) {
        return api.updateLastTime(request);
    }

    @Override
    public Observable<Boolean> deleteProjectVc(String projectId) {
        return api.deleteProjectVc(projectId);
    }

    @Override
    public Observable<Boolean> createProject(CreateProjectRequest request) {
        return api.createProject(request);
    }

    @Override
    public Observable<ProjectMemberResponse> getProjectUserList(ProjectListRequest request) {
        // Same query map as getProjectList; only the endpoint differs.
        return api.getProjectUserList(listQuery(request));
    }

    @Override
    public Observable<TeamUserResponse> getTeamUser(ProjectListRequest request) {
        return api.getTeamUser(listQuery(request));
    }

    @Override
    public Observable<Boolean> deleteProjectUser(DeleteProjectUserRequest request) {
        return api.deleteProjectUser(request);
    }

    @Override
    public Observable<Boolean> updateProjectPermissionVc(UpdateProjectPermissionRequest request) {
        return api.updateProjectPermissionVc(request);
    }

    @Override
    public Observable<Boolean> leaveTeam(ProjectItemRequest request) {
        // Unlike getProjectPermission, this sends the whole ProjectItemRequest as given.
        return api.leaveTeam(request);
    }

    @Override
    public Observable<Boolean> switchCompany(SwitchCompanyRequest request) {
        return api.switchCompany(request);
    }

    @Override
    public Observable<List<TeamMemberResponse>> getClipRoles() {
        return api.getClipRoles();
    }

    @Override
    public Observable<TeamUserMobileResponse> getUserInfoByMobile(String mobileNo) {
        // The number goes in as given, with no format check, under the single key mobile.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobileNo);
        return api.getUserInfoByMobile(map);
    }
}
