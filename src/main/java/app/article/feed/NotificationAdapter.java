/*
 * Shows notifications in a RecyclerView, with one inflated layout_notification_item row per entry
 * showing its title, description and a month-and-day date. Each bound row gets a
 * NotificationClickListener that holds this adapter and the row position. On a tap, that listener
 * reads the public notifications and activity fields back from the adapter to open the target
 * screen.
 */
package app.article.feed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.SelectionListener;
import app.util.StringUtils;

import com.app.pocketnews.Models.NotificationData;
import com.pocket.news.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Shared with NotificationClickListener, which indexes it by position; it may be null.
     */
    public ArrayList<NotificationData> notifications;
    public Activity activity;



    public NotificationAdapter(ArrayList<NotificationData> list, Activity activity,
                        SelectionListener listener) {
        notifications = list;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (notifications == null) ? 0 : notifications.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = StringUtils.inflateLayout(parent, R.layout.layout_notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NotificationViewHolder vh = (NotificationViewHolder) holder;
        vh.titleView.setText(notifications.get(position).getTitle());
        vh.descriptionView.setText(notifications.get(position).getDescription());
        // The pattern uses the device's default locale, so the month abbreviation follows the
        // device language.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd");
        // created is stored in seconds
        long epoch = Long.parseLong(notifications.get(position).getCreated());
        // created is parsed as whole seconds and multiplied by 1000 because Date takes
        // milliseconds; a non-numeric or null value makes parseLong throw during the bind.
        Date issue = new Date(epoch*1000);
        vh.dateView.setText(formatter.format(issue));
        // A new listener is made on every bind so that its stored position matches the row just
        // bound.
        vh.layout.setOnClickListener(new NotificationClickListener(this,position));
    }

    /**
     * Holds the four views of a row, looked up by id once when the row view is created and reused
     * on every bind.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, descriptionView,dateView;
        public LinearLayout layout;

        public NotificationViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
            dateView = view.findViewById(R.id.tvDate);
            descriptionView = view.findViewById(R.id.tvDescription);
            layout = view.findViewById(R.id.ll_notification);
        }
    }

}
