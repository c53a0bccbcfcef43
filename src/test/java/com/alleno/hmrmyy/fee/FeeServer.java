/*
 * Fetches a server path with a plain GET against the same base URL the app reads from its string
 * resource, and returns the parsed JSON envelope, so tests can check server state after a flow.
 */
package com.alleno.hmrmyy.fee;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.alleno.hmrmyy.R;

import org.robolectric.RuntimeEnvironment;

/** Reads the server stand-in's state the way the app does (GET, HttpResult envelope). */
final class FeeServer {
    private FeeServer() {
    }

    static JsonObject get(String path) throws Exception {
        // The path is appended to the base URL as is, so callers pass it with its own query string
        // and no leading base part.
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.tx_base_url) + path);
        // The reader closes the connection's stream when the parse ends or fails; the body is read
        // as UTF-8.
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            // `getAsJsonObject` throws if the body is not a JSON object, which fails the calling
            // test.
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
