/*
 * Opens the webview route with an encoded page URL and title, and checks that the page text
 * appears under the title. Pressing back must then return to MainActivity.
 */
package com.alleno.hmrmyy.baselibrary;

import android.net.Uri;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebViewScreenTest {

    @Test
    public void webviewRouteShowsThePageUnderItsTitle() throws Exception {
        Host host = Host.start().settle();
        // Uri.encode keeps the nested URL's own separators from being read as part of the route's
        // query.
        host.open("webview?url=" + Uri.encode(host.top().getString(R.string.tx_base_url) + "pages/notice") + "&title=" + Uri.encode("院内公告"));
        String screen = host.screen();
        assertTrue(screen, screen.startsWith("== TxWebViewActivity\n院内公告\n"));
        assertTrue(screen, screen.contains("门诊时间调整通知 元旦期间门诊上午正常开诊，下午停诊。"));
        host.back();
        assertTrue(host.screen(), host.screen().startsWith("== MainActivity"));
    }
}
