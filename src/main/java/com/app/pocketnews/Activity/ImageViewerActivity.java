/*
 * Shows one saved image, whose path comes in the "URI" extra, and lets the user delete it after a
 * YES/NO confirmation. Each dialog button is given a listener object built with this activity, and
 * that object handles the choice.
 */
package com.app.pocketnews.Activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.DeleteImageListener;
import app.callbacks.DismissDialogListener;

import com.pocket.news.R;

public class ImageViewerActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageButton backButton,deleteButton;
    public ImageView imageView;
    public String imagePath;

    /**
     * Nothing is deleted here. The YES handler, DeleteImageListener, receives this activity so it
     * can reach imagePath and end the screen.
     */
    public void showDeleteDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete Card");
        builder.setMessage("Are you sure want to delete this card ?");
        builder.setPositiveButton("YES", new DeleteImageListener(this));
        builder.setNegativeButton("NO", new DismissDialogListener(this));
        builder.create().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_delete:
                showDeleteDialog();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the gallery, FLAG_SECURE keeps the image out of screenshots and the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_image_viewer);
        Intent intent=getIntent();
        // If the activity is started with no intent or no "URI" extra, imagePath stays null, and
        // that null is what Uri.parse receives below.
        if(intent!=null){
            imagePath=intent.getStringExtra("URI");
        }
        backButton=findViewById(R.id.ib_back);
        deleteButton=findViewById(R.id.ib_delete);
        TextView titleView=findViewById(R.id.tvToolbarTitle);
        imageView=findViewById(R.id.ivImage);
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // GalleryActivity sends a bare absolute path, so the parsed Uri has no scheme and the
        // ImageView resolves it as a file path.
        Uri uri=Uri.parse(imagePath);
        imageView.setImageURI(uri);
        // The delete button is always shown, whatever the path.
        deleteButton.setVisibility(View.VISIBLE);
    }


}
