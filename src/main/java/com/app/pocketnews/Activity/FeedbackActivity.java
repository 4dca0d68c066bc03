/*
 * Collects a name, mobile number and message and submits them as feedback. submitFeedback checks
 * the fields in the order name, mobile, message and toasts the first one left empty. When all are
 * filled it builds a form map with the user id from preferences and sends it through
 * submit_feedback, with the reply handled by FeedbackCallback. showSuccessDialog shows a
 * confirmation whose OK button is handled by FeedbackExitListener.
 */
package com.app.pocketnews.Activity;

import app.util.AppUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks.FeedbackCallback;
import app.callbacks.FeedbackExitListener;
import app.common.LoadingDialog;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Utils.Network.WebInterface;
import com.pocket.news.R;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener {
    public Activity activity;
    public EditText mobileInput, messageInput, nameInput;
    public Button submitButton;
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        activity = this;
        progressDialog = new LoadingDialog(activity);
        nameInput = findViewById(R.id.etName);
        mobileInput = findViewById(R.id.etMobile);
        messageInput = findViewById(R.id.etMessage);
        submitButton = findViewById(R.id.btnSubmit);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener in onCreate.
        if(v.getId()==R.id.btnSubmit) {
            submitFeedback();
        }

    }

    public void submitFeedback() {
        String message = "";
        // The checks run on the raw text, so a field of only spaces passes and is then sent
        // trimmed to an empty string.
        if(nameInput.getText().toString().isEmpty()){
            message = "Please enter name";
        }else if(mobileInput.getText().toString().isEmpty()){
            message = "Please enter mobile no";
        }else if(messageInput.getText().toString().isEmpty()){
            message = "Please enter message";
        }else{
            Map<String,String> data = new HashMap<>();
            data.put("users_id",SessionPrefs.getInstance(this).prefs.getString("id", ""));
            data.put("alternate_mobile",mobileInput.getText().toString().trim());
            data.put("message",messageInput.getText().toString().trim());
            // The name is sent under the "subject" key, and the mobile number under
            // "alternate_mobile".
            data.put("subject",nameInput.getText().toString().trim());

                if (AppUtils.isNetworkAvailable(this)) {
                    showProgress();
                    NetworkApplication.getRetrofit().create(WebInterface.class).submit_feedback(data)
                            .enqueue(new FeedbackCallback(this));
                } else {
                    Toast.makeText(activity, "No Internet Connection...", Toast.LENGTH_SHORT).show();
                }
                // Returning here skips the validation toast below, which would otherwise show the
                // empty message.
                return;
        }

        // Reached only when a field is empty, with message naming the first empty one.
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Success");
        builder.setMessage("Feedback Submitted Successfully");

        // Add OK button
        FeedbackExitListener okListener = new FeedbackExitListener(this);
        builder.setPositiveButton("OK", okListener);
        builder.create().show();


    }
}
