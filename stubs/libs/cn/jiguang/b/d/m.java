// Stand-in for the JCore (JPush) class of this name that cn.jpush.android.service.PushService calls.
// Push is a server's service and is not rebuilt here: every member does nothing or returns a neutral value.
package cn.jiguang.b.d;

import android.content.Context;
import android.os.Bundle;

public class m {
    private static final m INSTANCE = new m();

    public static m a() {
        return INSTANCE;
    }

    public void a(Context context, String action, Bundle bundle) {
    }
}
