package com.flyco.tablayout.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Keeps one fragment per tab in a single container and switches tabs by hiding and showing them,
 * never by replacing them.
 */
public class a {

    // fragments shown one per tab
    private ArrayList<Fragment> c;
    private FragmentManager a;
    // id of the container the fragments are added to
    private int b;

    // index of the tab currently shown
    private int d;

    public a(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.a = fragmentManager;
        this.b = containerId;
        this.c = fragments;
        a();
    }

    // adds every fragment hidden, then shows the first one
    private void a() {
        // Each fragment is added in its own committed transaction. An empty list adds nothing.
        for (Fragment fragment : c) {
            a.beginTransaction()
                    .add(b, fragment)
                    .hide(fragment)
                    .commit();
        }

        // Shows the first tab. If the list is empty, this only sets the current index to 0.
        a(0);
    }

    // shows the fragment at index and hides all others
    public void a(int index) {
        Fragment f;
        FragmentTransaction ft;
        // This commits one transaction per fragment. An index outside the list hides every
        // fragment, yet it is still stored as current.
        for (int i = 0; i < c.size(); i++) {
            ft = a.beginTransaction();
            f = c.get(i);
            if (i == index) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
            ft.commit();
        }

        d = index;
    }
}
