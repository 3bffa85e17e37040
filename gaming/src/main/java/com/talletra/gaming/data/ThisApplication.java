/*
 * Sets up the process when the app starts: initializes the ads SDK, configures the default Realm
 * database, and begins loading channel info. Loading is a bounded retry loop. loadChannelInfo
 * counts each attempt, waits 500 ms after a failure or an empty response, and tries again until
 * Constant.MAX_RETRY_INFO attempts are used up. The first returned item is saved through
 * RealmController and handed to the registered listener. The listener and the in-progress flag let
 * screens follow a load that started before they existed.
 */
package com.talletra.gaming.data;

import android.app.Application;
import android.os.Handler;

import com.talletra.gaming.R;
import com.talletra.gaming.connection.Request;
import com.talletra.gaming.connection.callback.CallbackInfo;
import com.talletra.gaming.connection.responses.ResponseInfo;
import com.talletra.gaming.realm.RealmController;
import com.talletra.gaming.realm.table.RealmInfo;
import com.talletra.gaming.utils.OnLoadInfoFinished;
import com.google.android.gms.ads.MobileAds;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ThisApplication extends Application {
    private static ThisApplication mInstance;
    private Request request;
    private RealmController realmController;
    private OnLoadInfoFinished onLoadInfoFinished;
    /**
     * Counts the attempts made in the current cycle. loadChannelInfo increments it and
     * retryLoadChannelInfo resets it.
     */
    private int retry_index = 0;
    /**
     * True from the start of an attempt until its callback runs, including during each 500 ms wait
     * after a failure.
     */
    private boolean on_request_info = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        MobileAds.initialize(this,getString(R.string.ADS_APP_ID));
        // With deleteRealmIfMigrationNeeded, a schema change wipes the stored favorites and info
        // instead of migrating them.
        RealmConfiguration config = new RealmConfiguration.Builder(this)
                .name("youtubers.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);

        request = new Request();
        realmController = new RealmController(this);
        // Runs during onCreate, before any activity exists. If no listener has been set when the
        // load finishes, nobody is notified; the info is still stored.
        loadChannelInfo();
    }


    public static synchronized ThisApplication getInstance(){
        return mInstance;
    }

    /**
     * Starts a fresh cycle with the full attempt budget, for use after an earlier cycle reported
     * onFailed.
     */
    public void retryLoadChannelInfo(){
        retry_index = 0;
        loadChannelInfo();
    }

    private void loadChannelInfo(){
        on_request_info = true;
        // For example, with a limit of 3, calls with counts 0, 1 and 2 send requests and the
        // fourth call reports onFailed.
        if(retry_index >= Constant.MAX_RETRY_INFO){
            on_request_info = false;
            if(onLoadInfoFinished != null){
                onLoadInfoFinished.onFailed();
            }
        }
        else{
            retry_index++;
            request.getInfo(new CallbackInfo() {
                @Override
                public void onComplete(ResponseInfo data) {
                    on_request_info = false;
                    // A response with no items counts as a failure and is retried.
                    if(data!=null && data.items.size()>0){
                        RealmInfo realmInfo = realmController.addInfo(data.items.get(0));
                        if(onLoadInfoFinished != null){
                            onLoadInfoFinished.onComplete(realmInfo);
                        }
                    }
                    else{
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
     * Waits half a second before retrying, so a failing request does not loop back immediately.
     */
    private void delayLoadChannelInfo(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadChannelInfo();
            }
        },500);
    }

    public void setOnLoadInfoFinished(OnLoadInfoFinished onLoadInfoFinished) {
        this.onLoadInfoFinished = onLoadInfoFinished;
    }

    public boolean isOnRequestInfo() {
        return on_request_info;
    }
}
