/*
 * Process-wide setup: onCreate records this instance and the application context in static fields
 * and installs the default Realm configuration. The class also holds a shared subcategory topic
 * that other code sets and reads. It forwards a connectivity listener into a static field of
 * ConnectivityReceiver.
 */
package com.app.newdiamondworld;

import android.app.Application;
import android.content.Context;

import com.app.newdiamondworld.Model.News.FilterDialogModel;
import com.app.newdiamondworld.Observer.GenericTopic;
import com.app.newdiamondworld.receiver.ConnectivityReceiver;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

public class DiamonWorldApplication extends Application {
    private static DiamonWorldApplication mInstance;
    private GenericTopic<List<FilterDialogModel>>subCategoryTopic;

    /**
     * Null until onCreate runs, like mInstance, so the static getters return null before then.
     */
    private static Context mAppContext;

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        mAppContext = getApplicationContext();
        // The database file is default.realm at schema version 0; if the stored schema differs,
        // the data is deleted rather than migrated.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(this).name("default.realm")
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(realmConfiguration);

    }
    public static synchronized DiamonWorldApplication getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return mAppContext;
    }
    public GenericTopic<List<FilterDialogModel>> getSubCategoryTopic() {
        return subCategoryTopic;
    }

    public void setSubCategoryTopic(GenericTopic<List<FilterDialogModel>> subCategoryTopic) {
        this.subCategoryTopic = subCategoryTopic;
    }
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // Static field, so only the most recently set listener receives connectivity callbacks.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
