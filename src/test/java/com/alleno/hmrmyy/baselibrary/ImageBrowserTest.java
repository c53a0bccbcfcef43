/*
 * Starts the image browser with three image URLs on the server and a start index. It checks the
 * page counter, moves the pager to the last page, taps the download button, and then checks both
 * the saved-folder toast and the one .jpg file written to external storage.
 */
package com.alleno.hmrmyy.baselibrary;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.alleno.hmrmyy.Host;
import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.image.activity.ImageBrowserActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.network.model.ImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ImageBrowserTest {

    @Test
    public void pagesThroughTheImagesAndSavesTheCurrentOne() throws Exception {
        // nothing in the app opens the browser: started the way a caller would, with its extras
        Host host = Host.start().settle();
        // The image URLs sit under the same base URL the app uses, so the server answers them.
        String images = host.top().getString(R.string.tx_base_url) + "images/";
        // Gson parses this text leniently, which accepts the unquoted keys and single-quoted
        // strings.
        ArrayList<ImageBean> photos = new Gson().fromJson("[{url:'" + images + "ward.png'},{url:'" + images + "lobby.png'},{url:'"
                + images + "garden.png'}]", new TypeToken<ArrayList<ImageBean>>() { }.getType());
        // FLAG_ACTIVITY_NEW_TASK is added because the intent is started from the application
        // context, not an activity. The position extra is zero-based, so 1 opens the second of the
        // three images.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), ImageBrowserActivity.class)
                .putExtra("extra_photo", photos).putExtra("extra_position", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.screen(), host.screen().startsWith("== ImageBrowserActivity\n浏览图片 2/3\n下载"));
        ((ViewPager) host.top().findViewById(R.id.pagerview)).setCurrentItem(2, false);
        host.settle();
        assertTrue(host.screen(), host.screen().startsWith("== ImageBrowserActivity\n浏览图片 3/3"));
        host.tap("下载");
        File album = new File(Environment.getExternalStorageDirectory(), "txby_hmrmyy");
        assertEquals("图片已保存至 " + album.getAbsolutePath() + " 文件夹", ShadowToast.getTextOfLatestToast());
        // Looks for files named with the album prefix and a .jpg ending directly in external
        // storage. Exactly one must exist and must not be empty.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.startsWith("txby_hmrmyy") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
