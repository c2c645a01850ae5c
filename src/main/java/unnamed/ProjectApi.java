/*
 * Declares the project and team HTTP endpoints as a Retrofit interface. Each method returns an
 * RxJava Observable that emits the decoded response body. Request objects marked @Body are
 * serialized as the request body. Each entry of a @QueryMap HashMap becomes a URL query parameter,
 * and @Query adds a single one, such as project_id.
 */
package unnamed;

import com.solmerio.yunyue.request.AddProjectUserRequest;
import com.solmerio.yunyue.request.CreateProjectRequest;
import com.solmerio.yunyue.request.DeleteProjectUserRequest;
import com.solmerio.yunyue.request.ProjectItemRequest;
import com.solmerio.yunyue.request.ProjectItemUuidRequest;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Most paths are relative and resolve against the Retrofit base URL. deleteProjectVc starts with a
 * slash, so Retrofit resolves it from the host root and drops any path segment in the base URL.
 * Under RxJava's usual cold-Observable behaviour, a call is not made until subscription, and each
 * new subscription repeats it.
 */
public interface ProjectApi {

    //更新项目的最后一次使用时间
    @POST("m/project-service/clipProject/updateLastTime")
    io.reactivex.Observable<Boolean> updateLastTime(@Body ProjectItemUuidRequest request);

    //获取最近更新的项目列表
    @GET("m/project-service/clipProject/getLastUpdateProject")
    io.reactivex.Observable<List<LastUpdateProjectResponse>> getLastUpdateProject();

    //创建项目
    @POST("m/project-service/clipProject/createProject")
    io.reactivex.Observable<Boolean> createProject(@Body CreateProjectRequest project);

    //获取项目列表
    @GET("m/project-service/clipProject/getProjectList")
    io.reactivex.Observable<ProjectListResponse> getProjectList(@QueryMap HashMap<String, Object> params);

    //获取团队列表
    @GET("user-service/user/getTeamList")
    io.reactivex.Observable<ProjectTeamWarp<List<ProjectTeamResponse>>> getTeamList();
    //获取团队用户
    @GET("m/project-service/clipProjectUserManager/getTeamUser")
    io.reactivex.Observable<TeamUserResponse> getTeamUser(@QueryMap HashMap<String, Object> params);

    // 删除项目
    @GET("/m/project-service/clipProject/deleteProjectVc")
    io.reactivex.Observable<Boolean> deleteProjectVc(@Query("project_id") String projectId);

    // 获取项目权限
    @GET("m/project-service/clipProject/getProjectPermission")
    io.reactivex.Observable<ProjectPermissionResponse> getProjectPermission(@Query("project_id") String projectId);

    // 设置项目权限
    @POST("m/project-service/clipProject/updateProjectPermissionVc")
    io.reactivex.Observable<Boolean> updateProjectPermissionVc(@Body UpdateProjectPermissionRequest request);

    //添加项目成员
    @POST("m/project-service/clipProjectUserManager/addNewUserIntoProject")
    io.reactivex.Observable<Boolean> addNewUserIntoProject(@Body AddProjectUserRequest request);
    //添加项目成员
    @POST("m/project-service/clipProjectUserManager/addNewUserIntoProject")
    io.reactivex.Observable<Boolean> addNewUserIntoProjectV2(@Body AddProjectUserRequest request);

    //删除项目成员
    @POST("m/project-service/clipProjectUserManager/deleteProjectUser")
    io.reactivex.Observable<Boolean> deleteProjectUser(@Body DeleteProjectUserRequest request);

    // 切换团队
    @POST("user-service/user/switchCompanyMobile")
    io.reactivex.Observable<Boolean> switchCompany(@Body SwitchCompanyRequest request);

    // 退出团队
    @POST("m/project-service/clipProjectUserManager/leaveTeam")
    io.reactivex.Observable<Boolean> leaveTeam(@Body ProjectItemRequest request);

    /**
     * Takes no parameters and returns the roles as a list of TeamMemberResponse items.
     */
    @GET("m/project-service/clipProjectUserManager/getClipRoles")
    io.reactivex.Observable<List<TeamMemberResponse>> getClipRoles();

    // 通过手机号获取用户信息
    @GET("user-service/user/getUserInfoByVariableField")
    io.reactivex.Observable<TeamUserMobileResponse> getUserInfoByMobile(@QueryMap HashMap<String, Object> params);

    // 项目成员列表
    @GET("m/project-service/clipProjectUserManager/getProjectUserList")
    io.reactivex.Observable<ProjectMemberResponse> getProjectUserList(@QueryMap HashMap<String, Object> params);
}
