// Stand-in for the support Fragment (android.support.v4.app.Fragment, shortened members): lifecycle hooks driven by x, arguments, host calls.
package a.b.i.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class j_2 {
    public Bundle i;
    public boolean I_2;
    public boolean H = true;
    public boolean G_2;
    public boolean C;
    public FragmentHostCallback u_2;
    public boolean N_2 = true;
    public int c_4;
    public x t;
    public boolean T_2;
    public boolean M;
    public Bundle d;
    public Boolean f;

    View zView;
    int zId;
    ViewGroup zBox;
    x zChild;
    boolean zAdded;
    String zTag;

    public j_2() {
    }

    private android.support.v4.app.Fragment real() {
        return this instanceof android.support.v4.app.Fragment ? (android.support.v4.app.Fragment) this : null;
    }

    public m g() {
        return u_2 == null ? null : u_2.zAct;
    }

    public m getActivity() {
        return g();
    }

    public void g(Bundle args) {
        i = args;
    }

    public q j() {
        if (zChild == null) {
            zChild = new x(null, this);
            zChild.zState = c_4;
        }
        return zChild;
    }

    public Context k() {
        return g();
    }

    public Resources r() {
        if (g() == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        return g().getResources();
    }

    public boolean v() {
        return u_2 != null && zAdded;
    }

    public String a(int resId) {
        return r().getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void startActivity(Intent intent) {
        if (g() == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        g().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (g() == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        g().zForResult(this, intent, requestCode);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        if (g() == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        g().zPermissions(this, permissions, requestCode);
    }

    public void a(Activity activity) {
        I_2 = true;
    }

    public void b(Bundle savedInstanceState) {
        I_2 = true;
        if (real() != null) real().onCreate(savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return real() != null ? real().onCreateView(inflater, container, savedInstanceState) : null;
    }

    public void a(View view, Bundle savedInstanceState) {
        if (real() != null) real().onViewCreated(view, savedInstanceState);
    }

    public void E() {
        I_2 = true;
        if (real() != null) real().onStart();
    }

    public void D() {
        I_2 = true;
    }

    public void C() {
        I_2 = true;
    }

    public void y() {
        I_2 = true;
        if (real() != null) real().onStop();
    }

    public void onDestroy() {
        I_2 = true;
    }

    public void a(int requestCode, int resultCode, Intent data) {
        if (real() != null) real().onActivityResult(requestCode, resultCode, data);
    }

    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    public boolean a(MenuItem item) {
        return false;
    }

    public void d(boolean menuVisible) {
        if (H != menuVisible) {
            H = menuVisible;
            if (G_2 && v() && !C) u_2.b();
        }
    }

    public void e(boolean isVisibleToUser) {
        if (!N_2 && isVisibleToUser && c_4 < 3 && t != null && v() && T_2) t.g(this);
        N_2 = isVisibleToUser;
        M = c_4 < 3 && !isVisibleToUser;
        if (d != null) f = isVisibleToUser;
    }
}
