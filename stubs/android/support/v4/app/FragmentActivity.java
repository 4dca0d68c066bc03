// Stand-in for the support FragmentActivity: hosts a fragment manager, forwards its lifecycle and routes results to the fragment that asked.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    final FragmentHostCallback zHost = new FragmentHostCallback(this);
    final FragmentManagerImpl zFm = new FragmentManagerImpl(this, null);
    final ArrayList<Fragment> zAsked = new ArrayList<>();

    public FragmentManager getSupportFragmentManager() {
        return zFm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zFm.zDispatch(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        zFm.zDispatch(3);
        zFm.zExec();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        zFm.zExec();
        zFm.zDispatch(4);
    }

    @Override
    protected void onPause() {
        zFm.zDispatch(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        zFm.zDispatch(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zFm.zDispatch(0);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        zFm.zExec();
        if (!zFm.zPop()) super.onBackPressed();
    }

    private int zCode(Fragment f, int requestCode) {
        int idx = zAsked.indexOf(f);
        if (idx < 0) {
            zAsked.add(f);
            idx = zAsked.size() - 1;
        }
        return ((idx + 1) << 16) | (requestCode & 0xffff);
    }

    void zForResult(Fragment f, Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode == -1 ? -1 : zCode(f, requestCode));
    }

    void zPermissions(Fragment f, String[] permissions, int requestCode) {
        requestPermissions(permissions, zCode(f, requestCode));
    }

    private Fragment zAsker(int requestCode) {
        int idx = (requestCode >> 16) - 1;
        return idx >= 0 && idx < zAsked.size() ? zAsked.get(idx) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = zAsker(requestCode);
        if (f != null) f.onActivityResult(requestCode & 0xffff, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment f = zAsker(requestCode);
        if (f != null) f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
