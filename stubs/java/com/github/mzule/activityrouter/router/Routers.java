// Stand-in for ActivityRouter's Routers: keeps the route table that the RouterMapping_* classes
// fill (through the app's RouterInit) and opens a URL "scheme://path?query" by its path: an
// activity gets the query parameters as typed extras, a method route gets them as a Bundle.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.util.LinkedHashMap;
import java.util.Map;

public class Routers {
    private static final Map<String, Object[]> mappings = new LinkedHashMap<>();
    private static boolean initialized;

    static void map(String path, Class<? extends Activity> activity, MethodInvoker method, ExtraTypes extraTypes) {
        mappings.put(path, new Object[]{activity, method, extraTypes});
    }

    public static boolean open(Context context, String url) {
        return open(context, Uri.parse(url));
    }

    public static boolean open(Context context, Uri uri) {
        if (!initialized) {
            initialized = true;
            RouterInit.init();
        }
        String path = (uri.getHost() == null ? "" : uri.getHost()) + (uri.getPath() == null ? "" : uri.getPath());
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        // A path matches only as whole text here, unlike ActivityRouter, which also matches routes
        // with :name segments and passes those segments on as extras.
        Object[] target = mappings.get(path);
        if (target == null) {
            Log.w("Routers", "no route for " + uri);
            // A missing route shows a toast in this stub; ActivityRouter itself shows none and
            // just returns false.
            Toast.makeText(context, "无法打开：" + path, Toast.LENGTH_SHORT).show();
            return false;
        }
        ExtraTypes types = (ExtraTypes) target[2];
        Bundle extras = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            String key = types.transfer(name);
            if (types.isInt(name)) {
                extras.putInt(key, Integer.parseInt(value));
            } else if (types.isBoolean(name)) {
                extras.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                extras.putString(key, value);
            }
        }
        if (target[0] != null) {
            Intent intent = new Intent(context, (Class<?>) target[0]);
            intent.putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            ((MethodInvoker) target[1]).invoke(context, extras);
        }
        return true;
    }
}
