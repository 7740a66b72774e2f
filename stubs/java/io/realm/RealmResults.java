// Stand-in for io.realm.RealmResults (Realm Java), which is not served: the objects a query
// matched, as a read-only list; clear() deletes them from the Realm.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Deletes the matched objects from the Realm (inside a transaction; the file is written on
     * commit) and empties these results.
     */
    @Override
    public void clear() {
        realm.delete(objects);
        objects.clear();
    }
}
