package com.app.pocketnews.Activity;

import a.b.i.a.F;
import a.b.i.a.c_2;
import a.b.i.a.j_2;
import a.b.i.a.q;
import a.b.i.a.x;
import a.b.j.a.n;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import app.feed.AuthFragment;
import app.prefs.SessionPrefs;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pocket.news.R;

import java.util.ArrayList;

public class SigninActivity extends n {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_signinactivity);
        // A token is requested only when none is stored. A null or empty result is not saved, so
        // the next launch asks again.
        String token = SessionPrefs.getInstance(this).prefs.getString("device_token", "");

        if (token.equals("")){
            token = FirebaseInstanceId.b().d();
            if (token != null && !token.equals("")) {
                SessionPrefs.getInstance(this).editor.putString("device_token", token).commit();
            }
        }

        saveAppVersion();
        addFragment(new AuthFragment());
    }

    public void saveAppVersion() {
        String version = "";
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            version = pInfo.versionName;
            SessionPrefs.getInstance(this).editor.putString("version", version).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /******clearBackStack()  *****/

    public void clearBackStack() {
        // The loop bound is re-read from j on every pass, and a null list counts as size zero.
        q manager = j();
        for (int i = 0; ; i++) {
            ArrayList<c_2> backStack = ((x) manager).j;
            if (i >= (backStack != null ? backStack.size() : 0)) {
                break;
            }
            manager.d();
        }
    }

    /****** addFragment() *****/

    public void addFragment(j_2 fragment) {
        F ft = j().a();
        ((c_2) ft).a(R.id.fragment_main_signin, fragment, null, 1);
        ft.a();
    }

    /****** replaceFragment() *****/

    public void replaceFragment(j_2 fragment) {
        ArrayList<c_2> backStack = ((x) j()).j;
        // Logs the back stack size before replacing, zero when the list is null.
        Log.d("replaceFragment", "replaceFragment: " + (backStack != null ? backStack.size() : 0));
        // The fragment's simple class name serves as both the fragment tag and the back stack
        // entry name.
        String tag = fragment.getClass().getSimpleName();
        x manager = (x) j();
        manager.g();
        manager.a(tag, -1, 0);
        c_2 mr;
        mr = new c_2(manager);
        mr.a(R.id.fragment_main_signin, fragment, tag, 2);
        mr.g = 4099;
        if (!mr.j)
            throw new IllegalStateException(
                    "This FragmentTransaction is not allowed to be added to the back stack.");
        mr.i = true;
        mr.k = tag;
        mr.a();
    }
}
