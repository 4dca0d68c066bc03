package app.home.listeners;

import android.content.DialogInterface;
import android.os.Environment;

import app.util.StringUtils;

import a.b.j.a.D;

import com.app.pocketnews.HomeActivity;

import java.io.File;

public class DeleteArticleClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;
    public final int position;

    public DeleteArticleClickListener(HomeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The path must match the one the image was saved under: id, category id, subcategory id
        // and D.c(), joined by underscores, then ".jpg".
        String dirPath = Environment.getExternalStorageDirectory().toString() + "/PocketStudy";
        File delFile1 = new File(StringUtils.buildPath(dirPath, "/PocketStudy_Article_").append(activity.posts.get(position).getId()).append("_").append(activity.posts.get(position).getCatId()).append("_").append(activity.posts.get(position).getSubCatId()).append("_").append(D.c()).append(".jpg").toString());
        // A missing file is skipped. The adapter is still notified and the dialog dismissed either
        // way.
        if (delFile1.exists()) {
            delFile1.delete();
        }
        activity.adapter.a_5.b();
        dialog.dismiss();
    }
}
