// Stand-in for the JCore (JPush) class of this name that cn.jpush.android.service.PushService calls.
// Push is a server's service and is not rebuilt here: every member does nothing or returns a neutral value.
package cn.jiguang.android;

import android.os.Binder;

/** The binder PushService hands out from onBind. */
public class b extends Binder {
}
