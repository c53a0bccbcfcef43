/*
 * Registers the route table of each listed module by calling its map method once. A module left
 * out of this list has none of its routes found when a route is opened.
 */
package com.github.mzule.activityrouter.router;

/**
 * The app's route tables, one per module whose screens are built; Routers calls this on the
 * first open.
 */
public final class RouterInit {
    public static final void init() {
        RouterMapping_txutils.map();
        RouterMapping_baselibrary.map();
        RouterMapping_news.map();
        RouterMapping_tools.map();
        RouterMapping_prototype.map();
        RouterMapping_appointment.map();
        RouterMapping_fee.map();
        RouterMapping_login.map();
        RouterMapping_person.map();
        RouterMapping_report.map();
    }
}
