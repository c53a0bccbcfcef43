package com.alleno.hmrmyy.fee;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import hospitalserver.HospitalServer;

/** Reads the server stand-in's state the way the app does (GET, HttpResult envelope). */
final class FeeServer {
    private FeeServer() {
    }

    static JsonObject get(String path) throws Exception {
        URL url = new URL("http://127.0.0.1:" + Integer.getInteger("hospital.port", HospitalServer.DEFAULT_PORT) + "/" + path);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
