/*
 * Sends one form-encoded POST and reports the outcome through the shared CallBackOfAPIsListener.
 * doInBackground builds the body, writes it and reads the reply, then onPostExecute forwards
 * whatever string it returned, along with serverName.
 */
package com.ixrolix.NewHindiMovies.utils;

import android.os.AsyncTask;

import com.ixrolix.NewHindiMovies.listeners.CallBackOfAPIsListener;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Posts the pairs form-encoded to the url off the main thread, then hands the reply body to
 * CallBackOfAPIsListener on the main thread with serverName. A timeout answers "Server Time Out",
 * any other failure (a missing url among them) answers "".
 */
public class CallServiceAsyncTask extends AsyncTask<String, Void, String> {

    /**
     * Both values are fixed at construction, so a task serves one request only.
     */
    private final List<NameValuePair> nameValuePairs;
    private final String serverName;

    public CallServiceAsyncTask(List<NameValuePair> nameValuePairs, String serverName) {
        this.nameValuePairs = nameValuePairs;
        this.serverName = serverName;
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            // URLEncoder form-encodes each name and value, so the pairs a="1 2" and b="x&y" give
            // a=1+2&b=x%26y; a literal & inside a value cannot split a pair.
            StringBuilder form = new StringBuilder();
            for (NameValuePair pair : nameValuePairs) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=').append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
            // A null urls[0] makes the URL constructor throw, which the generic catch turns into
            // "".
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Each limit is 15000 ms; passing either one throws SocketTimeoutException, which is
            // caught before the generic handler.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            // HttpURLConnection throws here on an error status, so a 4xx or 5xx reply also comes
            // back as "".
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (SocketTimeoutException e) {
            return "Server Time Out";
        } catch (Exception e) {
            return "";
        } finally {
            // Runs on every exit path, a timeout included, once a connection was opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String reply) {
        // Runs on the main thread. serverName lets the single listener tell which request this
        // reply belongs to.
        CallBackOfAPIsListener.getInstance().changeState(reply, serverName);
    }
}
