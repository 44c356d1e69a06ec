/*
 * Hides or shows the soft keyboard for an activity, a dialog or one EditText. Each method gets the
 * InputMethodManager from the application context. Hiding needs a window token, taken from the
 * focused view or the given field, while showBoard first gives the field focus.
 */
package com.talmefen.merchants.mode.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.talmefen.merchants.MyApplication;

/*
 *@类 说明：键盘管理工具类
 */
public class BoardUtil {

    public static void closeBoardInActivity(Activity activity) {
        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    public static void closeBoardInDialog(Dialog dialog) {
        View view = dialog.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    public static void closeBoard(EditText editText) {
        // A null field is ignored; otherwise its window token is used even if the field does not
        // hold focus.
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showBoard(final EditText editText) {
        // The Handler binds to the calling thread's Looper, so focusing and showSoftInput run
        // after the current message rather than inside this call.
        Handler handler = new Handler();
        handler.post(() -> {
            // Focusability is forced on first so that requestFocus can give the field focus.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        });
    }

}
