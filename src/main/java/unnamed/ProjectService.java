/*
 * Declares project and team operations with no state or implementation, and every result arrives
 * through the returned io.reactivex.Observable. Calls that add, update, delete, create, leave or
 * switch report their outcome as Observable<Boolean>. Read calls return a response object, a plain
 * List, or a List wrapped in ProjectTeamWarp. Three reads take no argument: getLastUpdateProject,
 * getTeamList and getClipRoles. ProjectItemRequest is shared by getProjectPermission and
 * leaveTeam.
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

import java.util.List;

/**
 * Project and team calls, each returning an io.reactivex.Observable stream. addNewUserIntoProject and
 * addNewUserIntoProjectV2 take the same request type and carry the same description, so nothing
 * here tells them apart. getProjectUserList and getTeamUser both take ProjectListRequest, and
 * getUserInfoByMobile takes a raw mobile string.
 */
public interface ProjectService {

    /**
     * 获取最近更新项目接口
     */
    io.reactivex.Observable<List<LastUpdateProjectResponse>> getLastUpdateProject();

    /**
     * 验证项目是否可读
     */
    io.reactivex.Observable<ProjectPermissionResponse> getProjectPermission(ProjectItemRequest request);

    /**
     * 获取团队列表接口
     */
    io.reactivex.Observable<ProjectTeamWarp<List<ProjectTeamResponse>>> getTeamList();

    /**
     * 获取项目列表接口
     */
    io.reactivex.Observable<ProjectListResponse> getProjectList(ProjectListRequest request);

    /**
     * 添加用户到项目接口
     */
    io.reactivex.Observable<Boolean> addNewUserIntoProject(AddProjectUserRequest request);

    /**
     * 添加用户到项目接口
     */
    io.reactivex.Observable<Boolean> addNewUserIntoProjectV2(AddProjectUserRequest request);

    /**
     * 修改项目更新时间接口
     */
    io.reactivex.Observable<Boolean> updateLastTime(ProjectItemUuidRequest request);

    /**
     * Takes a bare uuid string rather than a request object such as the ProjectItemUuidRequest
     * used by updateLastTime. Unlike the other delete call, deleteProjectUser, it carries no
     * description, and it reports back as a Boolean stream.
     */
    io.reactivex.Observable<Boolean> deleteProjectVc(String uuid);

    /**
     * 新增项目接口
     */
    io.reactivex.Observable<Boolean> createProject(CreateProjectRequest request);

    /**
     * 获取项目用户接口
     */
    io.reactivex.Observable<ProjectMemberResponse> getProjectUserList(ProjectListRequest request);

    /**
     * 获取团队用户接口
     */
    io.reactivex.Observable<TeamUserResponse> getTeamUser(ProjectListRequest request);

    /**
     * 删除项目指定成员接口
     */
    io.reactivex.Observable<Boolean> deleteProjectUser(DeleteProjectUserRequest request);

    /**
     * 修改项目成员权限接口
     */
    io.reactivex.Observable<Boolean> updateProjectPermissionVc(UpdateProjectPermissionRequest request);

    /**
     * 退出团队接口
     */
    io.reactivex.Observable<Boolean> leaveTeam(ProjectItemRequest request);

    /**
     * 切换用户所属公司接口
     */
    io.reactivex.Observable<Boolean> switchCompany(SwitchCompanyRequest request);

    /**
     * 获取待分享剪辑-团队成员列表
     */
    io.reactivex.Observable<List<TeamMemberResponse>> getClipRoles();

    /**
     * 根据手机号查找用户信息
     */
    io.reactivex.Observable<TeamUserMobileResponse> getUserInfoByMobile(String mobileNo);

}
