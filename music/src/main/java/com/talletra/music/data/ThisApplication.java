/*
 * Starts the app: it initialises mobile ads, sets the default Realm configuration, creates the
 * Request and RealmController, and then starts loading channel info. loadChannelInfo and
 * delayLoadChannelInfo form a retry loop that shares retry_index, on_request_info and the single
 * listener. Each failed or empty reply waits 500 ms and tries again until Constant.MAX_RETRY_INFO
 * requests have been made. A good reply is saved to Realm and passed to the listener. A reply that
 * arrives before any listener is set is only saved, and isOnRequestInfo reports whether a request
 * is still pending.
 */
package com.talletra.music.data;

import android.app.Application;
import android.os.Handler;

import com.talletra.music.R;
import com.talletra.music.connection.Request;
import com.talletra.music.connection.callback.CallbackInfo;
import com.talletra.music.connection.responses.ResponseInfo;
import com.talletra.music.realm.RealmController;
import com.talletra.music.realm.table.RealmInfo;
import com.talletra.music.utils.OnLoadInfoFinished;
import com.google.android.gms.ads.MobileAds;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ThisApplication extends Application {

    /**
     * Set in onCreate; before that, getInstance returns null.
     */
    private static ThisApplication mInstance;
    private Request request;
    private RealmController realmController;

    private int retry_index = 0;
    private boolean on_request_info = false;

    private OnLoadInfoFinished onLoadInfoFinished;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        MobileAds.initialize(this, getString(R.string.ADS_APP_ID));

        // realm configuration
        RealmConfiguration config = new RealmConfiguration.Builder(this)
                .name("youtubers.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);


        // init request class
        request = new Request();
        realmController = new RealmController(this);

        loadChannelInfo();
    }

    public static synchronized ThisApplication getInstance() {
        return mInstance;
    }

    /**
     * Resets the counter so a later retry gets the full attempt budget again.
     */
    public void retryLoadChannelInfo() {
        retry_index = 0;
        loadChannelInfo();
    }

    private void loadChannelInfo() {
        on_request_info = true;


        // Counts requests made. If the limit were 3, the calls at indexes 0, 1 and 2 each send a
        // request, and the fourth call reports onFailed.
        if (retry_index >= Constant.MAX_RETRY_INFO) {
            on_request_info = false;
            if (onLoadInfoFinished != null) {
                onLoadInfoFinished.onFailed();
            }
        } else {
            retry_index++;

            // request info
            request.getInfo(new CallbackInfo() {
                @Override
                public void onComplete(ResponseInfo data) {
                    on_request_info = false;

                    // An empty item list is treated like a failure and retried.
                    if (data != null && data.items.size() > 0) {
                        // Only the first returned item is saved and reported.
                        RealmInfo rInfo = realmController.addInfo(data.items.get(0));
                        if (onLoadInfoFinished != null) {
                            onLoadInfoFinished.onComplete(rInfo);
                        }
                    } else {
                        delayLoadChannelInfo();
                    }
                }

                @Override
                public void onFailed() {
                    on_request_info = false;
                    delayLoadChannelInfo();
                }
            });
        }
    }


    /**
     * Waits 500 ms and then calls loadChannelInfo, which counts the attempt against the same
     * retry_index.
     */
    private void delayLoadChannelInfo() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadChannelInfo();
            }
        }, 500);
    }


    /**
     * Holds one listener at a time; each call replaces the previous one.
     */
    public void setOnLoadInfoFinished(OnLoadInfoFinished onLoadInfoFinished) {
        this.onLoadInfoFinished = onLoadInfoFinished;
    }

    public boolean isOnRequestInfo() {
        return on_request_info;
    }
}
