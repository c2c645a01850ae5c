// Stand-in for the QQ open SDK's BaseApi (com.tencent.connect.common, not served): the base of the
// QQ open API calls, holding the sign-in token.
package com.tencent.connect.common;

import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import unnamed.QqContext;
import unnamed.QqToken;

public abstract class BaseApi {
    protected QqToken mQQAuth;
    protected QqContext mToken;

    public BaseApi(QqContext token) {
        this(null, token);
    }

    public BaseApi(QqToken qqAuth, QqContext token) {
        this.mQQAuth = qqAuth;
        this.mToken = token;
    }

    /**
     * The parameters every open API request carries.
     */
    protected Bundle composeCGIParams() {
        Bundle params = new Bundle();
        params.putString("format", "json");
        params.putString("status_os", android.os.Build.VERSION.RELEASE);
        params.putString("status_machine", android.os.Build.MODEL);
        return params;
    }

    /**
     * Passes a request's answer or failure on to the caller's listener.
     */
    public class TempRequestListener {
        private final IUiListener mListener;

        public TempRequestListener(IUiListener listener) {
            this.mListener = listener;
        }

        public void onComplete(JSONObject response) {
            if (mListener != null) {
                mListener.onComplete(response);
            }
        }

        public void onException(Exception e) {
            if (mListener != null) {
                mListener.onError(new UiError(-1, e.getMessage(), null));
            }
        }
    }
}
