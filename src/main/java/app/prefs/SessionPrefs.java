/*
 * Wraps one private SharedPreferences file holding the logged-in user's fields and app settings.
 * getInstance keeps a single shared instance whose one Editor is reused by every setter. Edits
 * build up on that editor until the next commit or apply writes them all. Getters read straight
 * from the preferences, with a default for each key.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.pocketnews.Models.User;

public class SessionPrefs {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Context context;
    public static SessionPrefs instance;

    public SessionPrefs(Context context) {
        this.prefs = context.getSharedPreferences("my_shared_preff", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
        this.context = context;
    }

    /**
     * The first caller's context is kept for the life of the process; later contexts are ignored.
     */
    public static synchronized SessionPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SessionPrefs(context);
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Uses a new editor of its own, so edits pending on the shared editor are not dropped and a
     * later commit writes them back.
     */
    public void clear() {
        SharedPreferences.Editor editor = context.getSharedPreferences("my_shared_preff", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Writes every user field and drops any stored password in one apply, which saves in the
     * background, unlike the setters that commit.
     */
    public void saveUser(User user) {
        editor.putString("id", user.getId());
        editor.putString("name", user.getName());
        editor.putString("email", user.getEmail());
        editor.putString("c_code", user.getCCode());
        editor.putString("mobile", user.getMobile());
        editor.putString("social_token", user.getSocialToken());
        editor.putString("social_type", user.getSocialType());
        editor.remove("password");
        editor.putString("profile_image", user.getProfileImage());
        editor.putString("gender", user.getGender());
        editor.putString("dob", user.getDob());
        editor.putString("address", user.getAddress());
        editor.putString("device_type", user.getDeviceType());
        editor.putString("device_token", user.getDeviceToken());
        editor.putString("last_active", user.getLastActive());
        editor.putString("created", user.getCreated());
        editor.putString("modified", user.getModified());
        editor.putString("status", user.getStatus());
        editor.putString("followed_category", user.getFollowed_category());
        editor.apply();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public void setTour(boolean value) {
        editor.putBoolean("tour", value);
        editor.commit();
    }

    /**
     * Category ids read as "0" until setCatId or setSubCatId stores a value.
     */
    public String getCatId() {
        return prefs.getString("cat_id", "0");
    }

    public void setCatId(String value) {
        editor.putString("cat_id", value);
        editor.commit();
    }

    public String getLanguage() {
        return prefs.getString("language", "");
    }

    public void setDateHide(String value) {
        editor.putString("date_hide", value);
        editor.commit();
    }

    public String getSubCatId() {
        return prefs.getString("sub_cat_id", "0");
    }

    public void setSubCatId(String value) {
        editor.putString("sub_cat_id", value);
        editor.commit();
    }

    public java.util.Map<String, ?> load() {
        return prefs.getAll();
    }

    public boolean isTour() {
        return prefs.getBoolean("tour", false);
    }

    /**
     * Logged in means an "id" key exists, as written by saveUser and removed by clear.
     */
    public boolean isLoggedIn() {
        SharedPreferences prefs = context.getSharedPreferences("my_shared_preff", Context.MODE_PRIVATE);
        return prefs.getString("id", null) != null;
    }

}
