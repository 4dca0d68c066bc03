/*
 * Requests the current user's notifications from the server and lists them in a vertical
 * RecyclerView. The request sends the stored "id" and "created" values with the literal "1", and a
 * LoadingDialog shows while it runs. NotificationsLoadCallback receives this activity, and the
 * adapter is bound to the notifications list created in onCreate. With no network, only a toast
 * appears and no request is made.
 */
package com.app.pocketnews.Activity;

import app.util.AppUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import app.article.feed.NotificationAdapter;
import app.callbacks.NotificationsLoadCallback;
import app.common.LoadingDialog;
import app.listeners.SelectionListener;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Models.NotificationData;
import com.app.pocketnews.Models.NotificationResponse;
import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity implements View.OnClickListener,SelectionListener {

    public ImageButton backButton;
    public LoadingDialog progressDialog;
    public SelectionListener listener;
    public NotificationAdapter adapter;
    public ArrayList<NotificationData> notifications;
    public Activity activity;
    public RecyclerView recyclerView;
    public NotificationResponse response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        activity=this;
        // The activity passes itself as the adapter's SelectionListener, but onSelect does
        // nothing, so item selections have no effect.
        listener=this;
        progressDialog=new LoadingDialog(activity);
        backButton=findViewById(R.id.ib_back);
        recyclerView=findViewById(R.id.rvNotification);
        backButton.setOnClickListener(this);
        notifications=new ArrayList<>();
        // The adapter keeps this same list instance, so anything added to notifications shows
        // after the adapter is notified.
        adapter=new NotificationAdapter(notifications,activity,listener);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        if(AppUtils.isNetworkAvailable(activity)){
            String userID=SessionPrefs.getInstance(activity).prefs.getString("id", "");
            String time=SessionPrefs.getInstance(activity).prefs.getString("created", "");
            if(AppUtils.isNetworkAvailable(activity)){
                // The loading dialog opens before the request is queued, so the callback can close
                // it with dismissProgress whether the request succeeds or fails.
                showProgress();
                NetworkApplication.getRetrofit().create(WebInterface.class).get_notification(userID, "1",time).enqueue(new NotificationsLoadCallback(this));
            }
        }
        else{
           Toast.makeText(activity, "Check Internet Connection",Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgress(){
        if(progressDialog!=null){
            progressDialog.show();
        }
    }

    /**
     * The isShowing check means calling this twice, or before the dialog ever opened, does
     * nothing.
     */
    public void dismissProgress(){
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The toolbar back button takes the same path as the system back key and closes the
            // screen.
            case R.id.ib_back: onBackPressed();
                break;
        }
    }

    @Override
    public void onSelect(int position) {
    }


}
