/*
 * Manages the tab fragments inside one container. The constructor adds all of them to the
 * container and shows the first; after that, setFragments is the only way to switch tabs. The list
 * passed in is stored as given, not copied, so later changes to it affect later switches.
 */
package com.flyco.tablayout.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Keeps one fragment per tab in a single container and switches tabs by hiding and showing them,
 * never by replacing them.
 */
public class FragmentChangeManager {

    // fragments shown one per tab
    private ArrayList<Fragment> fragments;
    /**
     * Must be the manager that owns the view with containerId, or the adds cannot place the
     * fragments.
     */
    private FragmentManager fragmentManager;
    // id of the container the fragments are added to
    private int containerId;

    // index of the tab currently shown
    private int currentTab;

    /**
     * Do not build this twice for the same fragments, because a second build would add them to the
     * manager again.
     */
    public FragmentChangeManager(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    // adds every fragment hidden, then shows the first one
    private void initFragments() {
        // Each fragment is added in its own committed transaction. An empty list adds nothing.
        for (Fragment fragment : fragments) {
            // commit() only schedules the transaction, so the fragments are not yet attached when
            // the constructor returns.
            fragmentManager.beginTransaction()
                    .add(containerId, fragment)
                    .hide(fragment)
                    .commit();
        }

        // Shows the first tab. If the list is empty, this only sets the current index to 0.
        setFragments(0);
    }

    // shows the fragment at index and hides all others
    public void setFragments(int index) {
        Fragment f;
        FragmentTransaction ft;
        // This commits one transaction per fragment. An index outside the list hides every
        // fragment, yet it is still stored as current.
        for (int i = 0; i < fragments.size(); i++) {
            // Worked case: with three fragments and index 1, fragments 0 and 2 are hidden and
            // fragment 1 is shown, in three separate commits.
            ft = fragmentManager.beginTransaction();
            f = fragments.get(i);
            if (i == index) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
            ft.commit();
        }

        currentTab = index;
    }
}
