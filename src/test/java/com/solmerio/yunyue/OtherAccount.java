/*
 * Acts as a second user with its own OkHttp client and token, speaking to the backend over HTTP on
 * its local port. The constructor asks for an SMS code, reads that code back from the server
 * object, logs in and keeps the token. From then on, every helper goes through call, which sends
 * the token header, encodes the parameters and gives back the envelope's data, or throws
 * AssertionError when the code is not 200.
 */
package com.solmerio.yunyue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Another user of the stand-in, acting through its REST endpoints with a session of its own: signs
 * in by SMS code, creates projects, invites, uploads and comments.
 */
public final class OtherAccount {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final String base;
    private String token;

    public OtherAccount(BackendServer server, String phone) throws IOException {
        // All paths are relative to this base.
        base = "http://127.0.0.1:" + server.getPort() + "/";
        // The token is still null here, so the code request goes out without a token header.
        call("POST", "auth-service/mobile/loginRegisterSend", "mobile", phone, "operation", "without");
        token = call("POST", "account-service/loginRegister", "username", phone, "code", server.lastCode(phone))
                .getAsJsonObject().get("token").getAsString();
    }

    /** Creates a project and gives its id. */
    public int createProject(String name) throws IOException {
        // The create response is not used; the id is looked up by searching the project list for
        // the name.
        call("POST", "m/project-service/clipProject/createProject", "project_name", name);
        for (JsonElement p : call("GET", "m/project-service/clipProject/getProjectList", "search_box", name)
                .getAsJsonObject().getAsJsonArray("records")) {
            // Returns the id of the first record the search gives.
            return p.getAsJsonObject().get("project_id").getAsInt();
        }
        // Reached when the search returns no records.
        throw new AssertionError("project not created");
    }

    public void invite(int projectId, String mobile) throws IOException {
        call("POST", "m/project-service/clipProjectUserManager/addNewUserIntoProject", "project_id", projectId, "mobile", mobile);
    }

    /** Uploads a file to the project's root folder and gives its asset id. */
    public String upload(int projectId, String name, String mime, byte[] bytes) throws IOException {
        // uploadPre answers with the URL to post the bytes to and the id the new asset will have.
        JsonObject pre = call("POST", "m/project-service/asset/uploadPre", "project_id", projectId, "name", name,
                "file_type", mime, "file_size", bytes.length).getAsJsonObject();
        Request put = new Request.Builder().url(pre.get("upload_url").getAsString())
                .post(RequestBody.create(MediaType.parse(mime), bytes)).build();
        // The upload response is closed without reading its status.
        try (Response ignored = client.newCall(put).execute()) {
            return pre.get("current_asset_id").getAsString();
        }
    }

    public void comment(String assetId, String text) throws IOException {
        call("POST", "m/project-service/comment/add", "material_uuid", assetId, "comment_content", text);
    }

    /** One call with a JSON body (POST) or query (GET); gives the envelope's data, or fails. */
    public JsonElement call(String method, String path, Object... kv) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        // kv is read as key/value pairs, and an odd length throws ArrayIndexOutOfBoundsException.
        // For example, ("project_id", 5, "mobile", "m") gives {project_id=5, mobile=m};
        // LinkedHashMap keeps that order in the JSON or query.
        for (int i = 0; i < kv.length; i += 2) {
            params.put((String) kv[i], kv[i + 1]);
        }
        Request.Builder request = new Request.Builder();
        if (token != null) {
            request.header("token", token);
        }
        if (method.equals("GET")) {
            okhttp3.HttpUrl.Builder url = okhttp3.HttpUrl.parse(base + path).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Every value is sent as its String.valueOf form, so numbers become plain digits.
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            request.url(url.build()).get();
        } else {
            request.url(base + path).post(RequestBody.create(JSON, new Gson().toJson(params)));
        }
        try (Response response = client.newCall(request.build()).execute()) {
            // The HTTP status is not checked; success is decided only by the envelope's code
            // field.
            JsonObject envelope = new Gson().fromJson(response.body().string(), JsonObject.class);
            if (envelope.get("code").getAsInt() != 200) {
                throw new AssertionError(path + ": " + envelope);
            }
            // Gives whatever "data" holds, which may be a JSON null or absent for calls that
            // return nothing.
            return envelope.get("data");
        }
    }
}
