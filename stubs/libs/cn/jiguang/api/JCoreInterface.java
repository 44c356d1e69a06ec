// Stand-in for the JCore (JPush) class of this name that cn.jpush.android.service.PushService calls.
// Push is a server's service and is not rebuilt here: every member does nothing or returns a neutral value.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    /** Push core is not present, so it never initialises: false. */
    public static boolean init(Context context, boolean flag) {
        return false;
    }
}
