/*
 * Keeps one shared HttpClient for the process and provides helpers that copy header maps and form
 * fields onto requests. getHttpClient builds the client lazily, and closeHttpClient shuts it down
 * and clears it, so the next get builds a fresh one. Both methods synchronize on the class, so
 * creation and shutdown cannot interleave.
 */
package com.youku.analytics.utils;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpUnitil {

    private static HttpClient httpClient;

    public static synchronized void closeHttpClient(){
        if(httpClient!=null){
            com.youku.analytics.utils.Log.e("关闭http连接");
            // Shutting down the connection manager releases its pooled connections; the field is
            // then cleared so later calls do not get a client that has been shut down.
            httpClient.getConnectionManager().shutdown();
            httpClient = null;
        }
    }

    public static synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            com.youku.analytics.utils.Log.e("建立http连接");
            HttpParams params = getHttpParams();
            SchemeRegistry registry = new SchemeRegistry();
            // Only the plain http scheme on port 80 is registered with this connection manager.
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

            // The thread-safe manager lets several threads use the one shared client at the same
            // time.
            ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params, registry);
            httpClient = new DefaultHttpClient(manager, params);
        }
        return httpClient;
    }

    public static HttpParams getHttpParams() {
        HttpParams params = new BasicHttpParams();
        // Connecting may take up to 10000 ms, and a read may wait up to 60000 ms for data once the
        // connection is open.
        HttpConnectionParams.setConnectionTimeout(params, 10000);
        HttpConnectionParams.setSoTimeout(params, 60000);
        HttpConnectionParams.setSocketBufferSize(params, 8192);
        HttpClientParams.setRedirecting(params, true);
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "UTF-8");
        return params;
    }

    public static void setHttpConnectionHeaders(HttpURLConnection aHttpURLConnection, Map<String, String> aHeaders) {
        if (null != aHeaders) {
            // Headers are applied in the map's iteration order; setRequestProperty replaces any
            // earlier value under the same key.
            Iterator<String> iterator = aHeaders.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                aHttpURLConnection.setRequestProperty(key, aHeaders.get(key));
            }
        }
    }

    public static void setHttpHeaders(HttpPost aHttpPost, Map<String, String> aHeaders) {
        if (null != aHeaders) {
            Iterator<String> iterator = aHeaders.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // setHeader overwrites an existing header with the same name instead of adding a
                // second one.
                aHttpPost.setHeader(key, aHeaders.get(key));
            }
        }
    }

    public static void setNameValuePairs(HttpPost aHttpPost, ArrayList<BasicNameValuePair> nameValueParis)
            throws UnsupportedEncodingException {
        // An empty list leaves the request without an entity, so the POST has no body; a null list
        // throws NullPointerException here.
        if (!nameValueParis.isEmpty()) {
        	// The pairs are encoded as an application/x-www-form-urlencoded body in UTF-8.
        	aHttpPost.setEntity(new UrlEncodedFormEntity(nameValueParis, "utf-8"));
        }
    }
}
