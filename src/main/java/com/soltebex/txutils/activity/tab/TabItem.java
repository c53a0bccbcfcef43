/*
 * An immutable tab entry that the tab layout asks for its title and for one of its two icon
 * resource ids, depending on whether the tab is selected.
 */
package com.soltebex.txutils.activity.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One bottom tab: its title and its icons when selected and not.
 */
public class TabItem implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    /**
     * The icon values are stored as given, with no check.
     */
    public TabItem(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
