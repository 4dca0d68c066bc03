// Stand-in for the support Fragment under its real name: the real-named hooks, called from j_2's shortened ones.
package android.support.v4.app;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends a.b.i.a.j_2 {
    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setArguments(Bundle args) {
        g(args);
    }

    public Bundle getArguments() {
        return i;
    }

    public final String getString(int resId) {
        return a(resId);
    }

    public Resources getResources() {
        return r();
    }

    public a.b.i.a.q getFragmentManager() {
        return t;
    }
}
