/*
 * Lists every entry of the SampleReader folder under the public Pictures directory as a path
 * string in imagePaths, and the grid adapter draws from that same list. openImage starts
 * ImageViewerActivity for one path with request code 101. When that request returns RESULT_OK, the
 * list is cleared and the folder is read again, so the grid matches what is now on disk. onCreate
 * must build the adapter before the first loadCards call, because loadCards notifies it.
 */
package com.app.pocketnews.Activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import app.callbacks.GalleryExitListener;
import app.article.feed.GalleryAdapter;
import app.database.ImageDatabaseHelper;

import com.pocket.news.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows every file in the saved-cards folder on external storage as a three-column grid. Tapping
 * an item opens it in ImageViewerActivity.
 */
public class GalleryActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView titleView;
    public ImageButton backButton;
    public Activity activity;
    public File[] files;
    public RecyclerView recyclerView;
    public GalleryAdapter adapter;
    public ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is the one openImage uses, so only results from the image viewer trigger a
        // reload.
        if(requestCode==101 && resultCode==RESULT_OK){
            // loadCards only appends, so without this clear every existing path would show up
            // twice after a reload.
            imagePaths.clear();
            loadCards();
            String message=data.getStringExtra("DELETE");
            if(message!=null){
                if(message.equals("")){

                }
            }
        }

    }

    /**
     * Any options item, such as the toolbar's up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    /**
     * Appends each folder entry to imagePaths in listFiles order, so callers must clear the list
     * first or entries repeat. If the folder does not exist or cannot be listed, nothing changes
     * and no dialog appears. An empty folder shows a one-button dialog whose OK goes to
     * GalleryExitListener.
     */
    public void loadCards(){
        // The folder the feed saves cards in (YoutubeVideoAdapter.getSaveFile).
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleReader");
        if (file.isDirectory()) {
            files = file.listFiles();
            // listFiles returns null when the directory cannot be read, and this return also skips
            // the adapter refresh and the empty-folder dialog.
            if (files == null) return;
            for (int i = 0; i < files.length; i++) {
                String path = files[i].getAbsolutePath();
                imagePaths.add(path);
            }
            // The adapter holds the same imagePaths instance, so this one call is enough for it to
            // show the appended paths.
            adapter.notifyDataSetChanged();
            // The dialog only comes after the refresh, so the grid is already empty when the
            // dialog appears.
            if(files.length==0){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("No Cards Found");
                builder.setMessage("Oops, you haven't saved any card yet.");
                builder.setPositiveButton("OK", new GalleryExitListener(this));
                builder.create().show();
            }
        }
    }

    /**
     * position indexes imagePaths. The absolute file path goes out as the "URI" extra, and the
     * viewer parses it. Request code 101 ties the viewer's result back to onActivityResult.
     */
    public void openImage(int position){
        String path=imagePaths.get(position);
        Intent intent=new Intent(GalleryActivity.this, ImageViewerActivity.class);
        intent.putExtra("URI",path);
        startActivityForResult(intent,101);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording, and blanks the screen in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_gallery);
        setTitle("My Library");
        new ImageDatabaseHelper(this);
        activity=this;
        titleView=findViewById(R.id.tvToolbarTitle);
        backButton=findViewById(R.id.ib_back);
        recyclerView=findViewById(R.id.rvGallery);
        // Both the adapter and this activity use the imagePaths list, so clearing or adding here
        // changes what the adapter sees.
        adapter = new GalleryAdapter(activity,imagePaths);
        // The grid has three columns.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(),3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        backButton.setOnClickListener(this);
        titleView.setText("My Library");
        titleView.setTextColor(getResources().getColor(R.color.white));
        loadCards();
    }


}
