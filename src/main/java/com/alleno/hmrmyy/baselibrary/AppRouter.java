package com.alleno.hmrmyy.baselibrary;

import android.net.Uri;

import com.github.mzule.activityrouter.router.Routers;
import com.soltebex.txutils.TxInitializer;

/**
 * Opens the app's routes by URL through the router, from the application context.
 */
public class AppRouter {

    public static final String SCHEME = "hmrmyy://";
    /** The server's cms page that introduces the hospital. */
    public static final String HOSPITAL_INTRO_CMS_ID = "1";

    /**
     * @param pathAndQuery a route with its query, e.g. "news?tab=1"
     */
    public static void openUrl(String pathAndQuery) {
        Routers.open(TxInitializer.getInstance().getContext(), SCHEME + pathAndQuery);
    }

    public static void openWebview(String url, String title) {
        // Both values are encoded so that characters like ? and & in the page URL do not break the
        // route's query. For example, "p?a=1&b=2" arrives as a single url parameter.
        openUrl("webview?url=" + Uri.encode(url) + "&title=" + Uri.encode(title));
    }

    public static void openNewsDetail(String encodedJson) {
        // The JSON is appended as is, so the caller must have URL-encoded it already.
        openUrl("news/detail?news_json=" + encodedJson);
    }

    public static void openAppointment() {
        openUrl("appointment");
    }

    public static void openHospitalIntro() {
        openUrl("about_hos?id=" + HOSPITAL_INTRO_CMS_ID);
    }

    public static void openLoginWithoutAutoStart() {
        // This sends the flag as the literal string "false" in the query.
        openUrl("login?extra_is_start_login=false");
    }

    public static void openPersonCompleteInfo() {
        openUrl("person/complete_info");
    }

    public static void openTriage() {
        openUrl("triage");
    }

    public static void openMedicalPrice() {
        openUrl("medical/price");
    }

    public static void openServicePrice() {
        openUrl("service/price");
    }
}
