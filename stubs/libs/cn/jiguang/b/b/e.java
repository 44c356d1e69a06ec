// Stand-in for the JCore (JPush) class of this name that cn.jpush.android.service.PushService calls.
// Push is a server's service and is not rebuilt here: every member does nothing or returns a neutral value.
package cn.jiguang.b.b;

import android.app.Service;
import android.content.Context;

public class e {
    private static final e INSTANCE = new e();

    public static e a() {
        return INSTANCE;
    }

    public void a(Context context) {
    }

    public void a(Service service) {
    }

    public void c() {
    }
}
