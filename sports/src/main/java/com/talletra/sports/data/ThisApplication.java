/*
 * Sets up the app process: it initializes mobile ads, makes a Realm configuration the default, and
 * starts loading the channel info. Each load stores the first returned item through
 * RealmController and hands it to the registered OnLoadInfoFinished. Failed or empty replies are
 * retried every 500 ms until the retry limit is reached, and then failure is reported.
 */
package com.talletra.sports.data;

import android.app.Application;
import android.os.Handler;

import com.talletra.sports.R;
import com.talletra.sports.connection.Request;
import com.talletra.sports.connection.callback.CallbackInfo;
import com.talletra.sports.connection.responses.ResponseInfo;
import com.talletra.sports.realm.RealmController;
import com.talletra.sports.realm.table.RealmInfo;
import com.talletra.sports.utils.OnLoadInfoFinished;
import com.google.android.gms.ads.MobileAds;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ThisApplication  extends Application {
    private static ThisApplication mInstance;
    private Request request;
    private RealmController realmController;
    /**
     * Counts the attempts in the current round; only retryLoadChannelInfo resets it.
     */
    private int retry_index = 0;
    /**
     * True while an attempt is in flight; false during the 500 ms wait between retries.
     */
    private boolean on_request_info = false;
    private OnLoadInfoFinished onLoadInfoFinished;
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        MobileAds.initialize(this, getString(R.string.ADS_APP_ID));
        //realm
        RealmConfiguration config = new RealmConfiguration.Builder(this)
                .name("youtubers.realm")
                    .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
        // A schema change that needs a migration deletes the stored database instead, so saved
        // favorites and cached info are lost.
        Realm.setDefaultConfiguration(config);

        request = new Request();
        realmController = new RealmController(this);
        loadChannelInfo();
    }

    public static synchronized ThisApplication getInstance() {
        return mInstance;
    }

    public void retryLoadChannelInfo(){
        retry_index = 0;
        loadChannelInfo();
    }

    private void loadChannelInfo(){
        on_request_info = true;

        // Max retry
        if(retry_index>= Constant.MAX_RETRY_INFO){
            // With MAX_RETRY_INFO of 3, requests go out at retry_index 0, 1 and 2, and the fourth
            // call stops here.
            on_request_info = false;
            if(onLoadInfoFinished!=null){
                onLoadInfoFinished.onFailed();
            }
            return;
        }
        retry_index++;

        request.getInfo(new CallbackInfo() {
            @Override
            public void onComplete(ResponseInfo data) {
                on_request_info = false;
                // Only the first item is stored; a null or empty reply counts as a failed attempt.
                if(data!=null&&(data.items.size()>0)) {
                    RealmInfo info = realmController.addInfo(data.items.get(0));
                    if (onLoadInfoFinished != null) {
                        onLoadInfoFinished.onComplete(info);
                    }
                }else{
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

    /**
     * new Handler() binds to the calling thread's looper, so the retry runs on that thread.
     */
    private void delayLoadChannelInfo(){
        // delay 0,5s
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadChannelInfo();
            }
        }, 500);
    }
    public void setOnLoadInfoFinished(OnLoadInfoFinished onLoadInfoFinished) {
        this.onLoadInfoFinished = onLoadInfoFinished;
    }

    public boolean isOnRequestInfo() {
        return on_request_info;
    }
}
