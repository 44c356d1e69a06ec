// Stand-in for the JCore (JPush) class of this name that cn.jpush.android.service.PushService calls.
// Push is a server's service and is not rebuilt here: every member does nothing or returns a neutral value.
package cn.jiguang.b.b;

import android.content.Context;

public class b {
    public static void a(Context context) {
    }
}
