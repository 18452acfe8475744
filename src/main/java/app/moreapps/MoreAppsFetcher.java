/*
 * Refreshes two server records into default SharedPreferences in the background: the more-apps
 * list and a four-field update record. The constructor immediately starts FetchTask, whose
 * doInBackground requests each URL in turn over the shared connection field; handleResponse reads
 * the body from that same connection and hands it to saveMoreApps or saveUpdateInfo. A body is
 * downloaded only when Cache-Control differs from the tag saved with it, and onPostExecute asks
 * MainActivity to refresh only when the list was saved.
 */
package app.moreapps;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.pellania.goodmorning.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class MoreAppsFetcher {
    /**
     * Reused by both requests; handleResponse reads whatever connection was opened last, so it
     * must follow that connect.
     */
    public HttpURLConnection connection;
    public Context context;
    public String moreAppsTag;
    public String cachedMoreAppsTag;
    public String updateTag;
    public String cachedUpdateTag;
    public SharedPreferences prefs;
    /**
     * Set only by saveMoreApps on the background thread and read in onPostExecute after
     * doInBackground returns.
     */
    public boolean moreAppsUpdated = false;

    public MoreAppsFetcher(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        new FetchTask().execute();
    }
    
    public void handleResponse(String type) {
        InputStream response = null;
        BufferedReader reader = null;
        try {
            response = this.connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(response));
            StringBuffer sb = new StringBuffer();
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    // Every line, the last included, gets a trailing newline, which
                    // saveUpdateInfo's substring relies on.
                    sb.append(line + "\n");
                } else {
                    String result = sb.toString();
                    // Any type other than moreapp is treated as the update record.
                    if (type.equals("moreapp")) {
                        saveMoreApps(result);
                        return;
                    } else {
                        saveUpdateInfo(result);
                        return;
                    }
                }
            }
        } catch (MalformedURLException e) {
            // I/O failures save nothing, so the old tag stays and the next run downloads again;
            // runtime exceptions from the save methods are not caught here and reach
            // doInBackground.
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (this.connection != null) {
                this.connection.disconnect();
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e22) {
                e22.printStackTrace();
            }
        }
    }

    public final void saveMoreApps(String res) {
        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("moreapps", res);
            // Saving the tag with the body lets an unchanged header skip the next download; commit
            // is synchronous on the background thread.
            editor.putString("localMoreAppCashe", this.moreAppsTag);
            editor.commit();
            this.moreAppsUpdated = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveUpdateInfo(String res) {
        // Response looks like "[versionCode,packagename,appstatus,msg]" followed by a newline
        String[] arr = res.substring(1, res.length() - 2).split(",");
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("versionCode", Integer.parseInt(arr[0]));
        editor.putString("packagename", arr[1]);
        editor.putInt("appstatus", Integer.parseInt(arr[2]));
        editor.putString("msg", arr[3]);
        editor.putString("localUpdateAppCashe", this.updateTag);
        editor.commit();
    }

    public class FetchTask extends AsyncTask<Object, Integer, Object> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object... params) {
            // Each response is downloaded only when its Cache-Control header differs from the stored one
            MoreAppsFetcher.this.cachedMoreAppsTag = MoreAppsFetcher.this.prefs.getString("localMoreAppCashe", "");
            String moreappUrl = "http://appserver.example/App_Manager/more_apps/moreapps.php?package_name="
                    + MoreAppsFetcher.this.context.getPackageName();
            try {
                MoreAppsFetcher.this.connection = (HttpURLConnection) new URL(moreappUrl).openConnection();
                MoreAppsFetcher.this.connection.connect();
                MoreAppsFetcher.this.moreAppsTag = MoreAppsFetcher.this.connection.getHeaderField("Cache-Control");
                if (!MoreAppsFetcher.this.cachedMoreAppsTag.equals(MoreAppsFetcher.this.moreAppsTag)) {
                    MoreAppsFetcher.this.handleResponse("moreapp");
                } else {
                    MoreAppsFetcher.this.connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            MoreAppsFetcher.this.cachedUpdateTag = MoreAppsFetcher.this.prefs.getString("localUpdateAppCashe", "");
            String updateappUrl = "http://appserver.example/App_Manager/update_apps/"
                    + MoreAppsFetcher.this.context.getPackageName() + ".php";
            try {
                MoreAppsFetcher.this.connection = (HttpURLConnection) new URL(updateappUrl).openConnection();
                MoreAppsFetcher.this.connection.connect();
                MoreAppsFetcher.this.updateTag = MoreAppsFetcher.this.connection.getHeaderField("Cache-Control");
                if (!MoreAppsFetcher.this.cachedUpdateTag.equals(MoreAppsFetcher.this.updateTag)) {
                    MoreAppsFetcher.this.handleResponse("update");
                } else {
                    MoreAppsFetcher.this.connection.disconnect();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Runs on the main thread; a saved update record alone does not trigger the refresh.
            if (MoreAppsFetcher.this.moreAppsUpdated) {
                MainActivity.refreshMoreApps();
            }
        }
    }
}
