// Stand-in for io.realm.RealmQuery (Realm Java), which is not served: filters the stored objects of
// one class by field values read by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(findField(fieldName));
        values.add(value);
        return this;
    }

    /**
     * The matching objects in the order they were stored.
     */
    public RealmResults<E> findAll() {
        // Realm Java returns results that update live, but this collects a fixed snapshot at the
        // time of the call.
        List<E> matched = new ArrayList<>();
        for (RealmObject object : realm.objects(clazz)) {
            if (matches(object)) {
                matched.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(realm, matched);
    }

    private boolean matches(RealmObject object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object value = fields.get(i).get(object);
                if (values.get(i) == null ? value != null : !values.get(i).equals(value)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field findField(String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
    }
}
