/*
 * Initializes the process's shared services at start. TxInitializer gets a configuration built
 * from string resources (hospital, app type, key and cache directory) plus a download folder, and
 * then the chat client and the player are initialized.
 */
package com.alleno.hmrmyy;

import com.soltebex.txutils.TxConfiguration;
import com.soltebex.txutils.TxInitializer;
import com.soltebex.txutils.app.TxApp;
import com.youku.player.YoukuPlayerApplication;

import io.rong.imlib.RongIMClient;

/**
 * Process set-up: network, images, logging and database through TxInitializer, then the chat SDK and the player SDK.
 */
public class App extends TxApp {

    @Override
    public void onCreate() {
        super.onCreate();
        // AppRouter takes its context from TxInitializer.getInstance(), so routes opened anywhere
        // in the app depend on this call.
        TxInitializer.getInstance().init(new TxConfiguration(this, getString(R.string.config_hospital),
                getString(R.string.config_app_type), getString(R.string.config_app_key))
                .setCache(getString(R.string.config_cache_dir), 0)
                .setDownloadPath(getExternalFilesDir(null) + "/download"));
        RongIMClient.init(this);
        YoukuPlayerApplication.onInitial(this);
    }
}
