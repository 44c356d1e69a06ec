package com.talmefen.merchants.view.manager;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.ManagerHomeData;
import com.talmefen.merchants.view.manager.activity.ManagerMainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Test helper for the manager's screens: the way in from the home grid, clicks, and the pickers' dialogs. */
public final class ManagerScreens {
    private ManagerScreens() {
    }

    /** Logs in as manager, taps the home tile with this role id and starts the screen it opened. */
    public static <T extends Activity> T open(int role, Class<T> screen) throws Exception {
        ManagerMainActivity main = StubBackend.login(true, ManagerMainActivity.class);
        GridView grid = main.findViewById(R.id.gv_data);
        // Tiles come from the server and have to be laid out before they can be clicked.
        StubBackend.await(() -> grid.getChildCount() >= role);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Tiles are matched by role id, not position. Child i shows item i only while the grid
            // is not scrolled.
            if (((ManagerHomeData.AdminRoleBean) grid.getAdapter().getItem(i)).getId() == role) {
                grid.getChildAt(i).performClick();
            }
        }
        return StubBackend.next(screen);
    }

    /** Clicks as a user does: ButterKnife takes the next click only after the main looper ran. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the open options picker to row and confirms it. */
    public static void choose(int row) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Takes the first NumberPicker in the dialog. NumberPicker.setValue clamps to the picker's
        // range and calls no change listener.
        find(picker, NumberPicker.class, null).setValue(row);
        // The confirm button is found by its text.
        click(find(picker, TextView.class, "确定"));
    }

    /** Sets the open date picker to the day and confirms it. */
    public static void date(int year, int month, int day) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.day)).setValue(day);
        // Each value is clamped to its picker's range, so an impossible day becomes the nearest
        // valid one.
        click(picker.findViewById(R.id.tv_finish));
    }

    /** The text of the view id in each row the list's adapter makes. */
    public static List<String> rows(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes every row build fresh, including rows that are off screen.
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Depth-first search that returns the first match in child order. A null text matches any
     * view. A non-null text needs type to be a TextView or a subclass such as Button.
     */
    private static <V extends View> V find(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // The ViewGroup check sits in the loop condition, so a leaf ends the search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
