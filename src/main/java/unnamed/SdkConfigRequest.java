/*
 * Request whose body, built by BaseRequest.createBody, asks for the sdkConfig obtain action and
 * reports version 5.0.0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that obtains the SDK config.<br>
 */

public final class SdkConfigRequest extends BaseRequest {
    @Override
    protected final JSONObject buildBody() throws JSONException {
        return createBody("sdkConfig","obtain");
    }

    @Override
    protected final String getVersion() {
        return "5.0.0";
    }

}
