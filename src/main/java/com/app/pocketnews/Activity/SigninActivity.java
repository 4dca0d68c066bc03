/*
 * Hosts the sign-in screens in the container R.id.fragment_main_signin. On create it makes sure a
 * device token is stored, fetching one from FirebaseInstanceId when the saved value is empty. It
 * also stores the app's versionName and adds AuthFragment as the base fragment. The fragment
 * helpers work on the support FragmentManagerImpl and BackStackRecord classes directly, reading
 * the mBackStack list for its size. replaceFragment tags each fragment and its back-stack entry
 * with the fragment's simple class name.
 */
package com.app.pocketnews.Activity;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;
import android.support.v7.app.AppCompatActivity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import app.feed.AuthFragment;
import app.prefs.SessionPrefs;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pocket.news.R;

import java.util.ArrayList;

public class SigninActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_signinactivity);
        String token = SessionPrefs.getInstance(this).prefs.getString("device_token", "");

        // A token is fetched only when none is stored. A null or empty result is not saved, so the
        // next launch tries again.
        if (token.equals("")){
            token = FirebaseInstanceId.getInstance().getToken();
            if (token != null && !token.equals("")) {
                SessionPrefs.getInstance(this).editor.putString("device_token", token).commit();
            }
        }

        saveAppVersion();
        addFragment(new AuthFragment());
    }

    /**
     * Stores versionName under "version". If the package lookup fails, nothing is written.
     */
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
        // The loop bound is re-read from mBackStack on every pass, and a null list counts as size zero.
        FragmentManager manager = getSupportFragmentManager();
        // popBackStack only queues the pop, so the list size stays the same while the loop runs.
        // One pop is queued per entry; three entries give three pops.
        for (int i = 0; ; i++) {
            ArrayList<BackStackRecord> backStack = ((FragmentManagerImpl) manager).mBackStack;
            if (i >= (backStack != null ? backStack.size() : 0)) {
                break;
            }
            manager.popBackStack();
        }
    }

    /****** addFragment() *****/

    public void addFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ((BackStackRecord) ft).doAddOp(R.id.fragment_main_signin, fragment, null, 1);
        ft.commit();
    }

    /****** replaceFragment() *****/

    public void replaceFragment(Fragment fragment) {
        ArrayList<BackStackRecord> backStack = ((FragmentManagerImpl) getSupportFragmentManager()).mBackStack;
        // Logs the back-stack size before the change, with a null list counted as 0.
        Log.d("replaceFragment", "replaceFragment: " + (backStack != null ? backStack.size() : 0));
        // The tag and back-stack name both come from the class name. Every instance of one
        // fragment class therefore shares the same name.
        String tag = fragment.getClass().getSimpleName();
        FragmentManagerImpl manager = (FragmentManagerImpl) getSupportFragmentManager();
        manager.checkStateLoss();
        // Pops synchronously toward the back-stack entry named by the tag, if one exists, before
        // the new fragment is added.
        manager.popBackStackImmediate(tag, -1, 0);
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(R.id.fragment_main_signin, fragment, tag, 2);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Putting the transaction on the back stack under the tag lets a back press remove this
        // fragment. It also lets a later replaceFragment for the same class find the entry.
        transaction.addToBackStack(tag);
        transaction.commit();
    }
}
