package ezy.sdk3rd.social.authorize;

import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.IResult;
import ezy.sdk3rd.social.sdk.OnCallback;

/**
 * OAuth认证
 */
public interface IAuthorize extends IResult {

    /**
     * OAuth认证
     *
     * @param callback 回调
     */
    public void authorize(final OnCallback<AuthResult> callback);
}
