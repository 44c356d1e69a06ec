// Stand-in for the JCore (JPush) class of this name that cn.jpush.android.service.PushService calls.
// Push is a server's service and is not rebuilt here: every member does nothing or returns a neutral value.
package cn.jiguang.c;

/** Log calls (tag, message) at several levels; nothing is logged. */
public class d {
    public static void a(String tag, String msg) {
    }

    public static void c(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void g(String tag, String msg) {
    }

    public static void h(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }
}
