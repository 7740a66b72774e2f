package com.app.newdiamondworld.Realm;

import android.app.Activity;
import android.support.v4.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Gives screens the default Realm and the stored favourites.
 */
public class RealmController {
    private final Realm realm;

    /**
     * Each controller holds its own reference from getDefaultInstance. That reference stays open
     * until getRealm().close() is called.
     */
    private RealmController() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * The fragment or activity is not used. Every call builds a new controller.
     */
    public static RealmController with(Fragment fragment) {
        return new RealmController();
    }

    public static RealmController with(Activity activity) {
        return new RealmController();
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * All favourites in the order they were stored.
     */
    public RealmResults<FavouritesNewsModel> getFavouritesNewsLists() {
        // The results are live and may only be read on the thread that opened this Realm.
        return realm.where(FavouritesNewsModel.class).findAll();
    }
}
