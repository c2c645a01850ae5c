// Stand-in for the QQ open SDK's Global (com.tencent.open.utils, not served): the context the SDK was set up with.
package com.tencent.open.utils;

import android.content.Context;

public class Global {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context newContext) {
        context = newContext == null ? null : newContext.getApplicationContext();
    }
}
