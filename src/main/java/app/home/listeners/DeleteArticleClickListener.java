package app.home.listeners;

import android.content.DialogInterface;
import android.database.Cursor;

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
        // The saved copy is the path its save recorded for this article, so save and delete name
        // the same file whatever the post type.
        activity.cacheDb.openDatabase();
        Cursor cursor = activity.cacheDb.database.rawQuery("SELECT imagePath FROM poket_image WHERE articleId=?", new String[]{activity.posts.get(position).getId()});
        while (cursor.moveToNext()) {
            File savedFile = new File(cursor.getString(0));
            // A missing file is skipped. The row goes either way.
            if (savedFile.exists()) {
                savedFile.delete();
            }
            activity.cacheDb.deleteImage(cursor.getString(0));
        }
        cursor.close();
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
