/*
 * Opens the guide page by appending "pages/guide" to the server base URL and passing it to the
 * web-view route; the bundle is ignored.
 */
package com.alleno.hmrmyy;

import android.content.Context;
import android.os.Bundle;

import com.alleno.hmrmyy.baselibrary.AppRouter;

/**
 * Route "hospital/guide": the hospital's guide page (visiting steps, floors), a page of the
 * hospital server shown in the web view.
 */
public class HospitalGuideLauncher {

    public static void launch(Context context, Bundle bundle) {
        // The path is appended with no separator, so tx_base_url has to end with a slash.
        AppRouter.openWebview(context.getString(R.string.tx_base_url) + "pages/guide", "就医指南");
    }
}
