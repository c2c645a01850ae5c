package com.solmerio.yunyue.common.net.Exception;

/**
 * The server refused the access token (code 401): the token refresh proxies refresh it once and
 * retry. When it still reaches a ResponseObserver, the refresh was refused and the session is over.
 */
public class RefrshTokenException extends MTCodedException {
    public RefrshTokenException(int code, String messages) {
        super(code, messages);
    }
}
