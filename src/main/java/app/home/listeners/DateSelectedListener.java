/*
 * Applies a date picked in the date dialog as the post filter. The date is formatted into the
 * activity's selectedDate, paging is reset, and a page of 20 posts for that date is requested. A
 * logged-in user's stored id goes with the request; otherwise "0" is sent.
 */
package app.home.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateSelectedListener implements DatePickerDialog.OnDateSetListener {

    public final HomeActivity activity;
    public final SimpleDateFormat dateFormat;

    public DateSelectedListener(HomeActivity activity, SimpleDateFormat dateFormat) {
        this.activity = activity;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker reports a zero-based month, which is what Calendar.set expects, so picking 5
        // March passes month 2 straight through.
        calendar.set(year, month, dayOfMonth);
        activity.selectedDate = dateFormat.format(calendar.getTime());
        // A new filter starts again from the first page.
        activity.resetPaging();
        if (SessionPrefs.getInstance(activity.activity).isLoggedIn()) {
            activity.loadPosts(SessionPrefs.getInstance(activity.activity).prefs.getString("id", ""), String.valueOf(HomeActivity.getPage(activity)),
                    "20", activity.selectedDate);
        } else {
            activity.loadPosts("0", String.valueOf(HomeActivity.getPage(activity)), "20", activity.selectedDate);
        }
    }
}
