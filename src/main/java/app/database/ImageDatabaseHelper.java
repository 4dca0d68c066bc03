/*
 * Stores a local SQLite record of saved images keyed by article, holding name, category ids, file
 * path and creation time. saveImage adds or replaces an article's row and deleteImage removes rows
 * by path. Both first call openDatabase, which fills the shared database field, and onCreate
 * builds the table from createTableSql when the database file is first made.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ImageDatabaseHelper extends SQLiteOpenHelper {

    //Create table
    public String createTableSql ="CREATE TABLE IF NOT EXISTS poket_image( _id INTEGER PRIMARY KEY AUTOINCREMENT, imageName TEXT UNIQUE, articleId TEXT DEFAULT '', catID TEXT DEFAULT '', subCatID TEXT DEFAULT '', imagePath TEXT DEFAULT '', createdOn DATETIME)";
    /**
     * Valid only after openDatabase has run; each public operation calls it first.
     */
    public SQLiteDatabase database;

    public ImageDatabaseHelper(Context context) {
        super(context, "POKETNEWS.db", null, 1);
    }

    public void openDatabase() {
        try {
            this.database = this.getWritableDatabase();
        } catch (SQLException e) {
            // getWritableDatabase returns the already open handle on later calls, so reopening
            // before every operation stays cheap; a failure is rethrown with its cause kept.
            throw new SQLException("Error with DB Open", e);
        }
    }

    public void deleteImage(String imagePath) {
        this.openDatabase();
        // A null path becomes the text "null" via String.valueOf, so only rows holding that text
        // are deleted.
        this.database.execSQL("delete from poket_image where imagePath=?", new Object[]{String.valueOf(imagePath)});
    }

    public void saveImage(String imageName, String articleId, String catId, String subCatId, String imagePath, long createdOn) {
        this.openDatabase();

        String query="SELECT * FROM poket_image where articleId=?";
        Cursor cursor=database.rawQuery(query,new String[]{String.valueOf(articleId)});

        ContentValues values = new ContentValues();
        values.put("articleId", articleId);
        values.put("catID", catId);
        values.put("subCatID", subCatId);
        values.put("imagePath", imagePath);
        // The epoch-style long is stored as is in the DATETIME column.
        values.put("createdOn", Long.valueOf(createdOn));
        values.put("imageName", imageName);
        // Upsert on articleId: with no matching row a new one is inserted, otherwise every row
        // with that articleId is overwritten, imageName included.
        boolean isNew = cursor.getCount() == 0;
        cursor.close();
        // SQLiteDatabase.insert returns -1 instead of throwing when imageName already exists,
        // given its UNIQUE constraint.
        if (isNew)
            this.database.insert("poket_image", null, values);
        else
            this.database.update("poket_image", values, "articleId=?", new String[]{articleId});
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(createTableSql);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
