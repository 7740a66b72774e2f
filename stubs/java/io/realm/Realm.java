// Stand-in for io.realm.Realm (Realm Java), which is not served. The objects of each RealmObject
// class are kept in the order they were stored; the file named by the configuration (under the
// app's files dir) holds them as JSON, is read at first use and is written on commitTransaction.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Gson GSON = new Gson();
    private static RealmConfiguration sDefaultConfiguration;
    private static Realm sDefaultInstance;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<RealmObject>> store = new LinkedHashMap<>();
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        load();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
        sDefaultInstance = null;
    }

    public static Realm getDefaultInstance() {
        if (sDefaultConfiguration == null) {
            throw new NullPointerException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        // Realm Java hands out reference-counted instances per thread that must be closed, but
        // this stub keeps a single shared instance for the default configuration.
        if (sDefaultInstance == null) {
            sDefaultInstance = new Realm(sDefaultConfiguration);
        }
        return sDefaultInstance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        // A nested call is accepted here, while Realm Java throws IllegalStateException when a
        // write transaction is already open.
        inTransaction = true;
    }

    /**
     * Ends the transaction and writes every stored object to the file.
     */
    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        save();
    }

    /**
     * Stores a copy of object (its field values) and returns the copy.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        // The returned copy is a plain object filled by Gson, not a managed object as in Realm
        // Java, so setting its fields is not checked against a transaction.
        E copy = (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
        objects(object.getClass()).add(copy);
        return copy;
    }

    List<RealmObject> objects(Class<?> clazz) {
        List<RealmObject> list = store.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            store.put(clazz, list);
        }
        return list;
    }

    void delete(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        Map<RealmObject, Boolean> doomed = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            doomed.put(object, Boolean.TRUE);
        }
        for (List<RealmObject> list : store.values()) {
            for (Iterator<RealmObject> it = list.iterator(); it.hasNext(); ) {
                if (doomed.containsKey(it.next())) {
                    it.remove();
                }
            }
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * File layout: {"schemaVersion": n, "objects": {"<class name>": [object, ...], ...}}.
     */
    private void load() {
        File file = configuration.getFile();
        if (!file.exists()) {
            return;
        }
        try {
            Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            try {
                JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
                if (root.get("schemaVersion").getAsLong() != configuration.getSchemaVersion()) {
                    // Realm Java reports this case with RealmMigrationNeededException, while this
                    // stub throws IllegalStateException.
                    throw new IllegalStateException("Migration is required: schema version " + root.get("schemaVersion") + " in " + file);
                }
                for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("objects").entrySet()) {
                    Class<?> clazz = Class.forName(entry.getKey());
                    List<RealmObject> list = objects(clazz);
                    for (JsonElement element : entry.getValue().getAsJsonArray()) {
                        list.add((RealmObject) GSON.fromJson(element, clazz));
                    }
                }
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
            store.clear();
            file.delete();
        }
    }

    private void save() {
        JsonObject objects = new JsonObject();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.entrySet()) {
            JsonArray array = new JsonArray();
            for (RealmObject object : entry.getValue()) {
                array.add(GSON.toJsonTree(object));
            }
            objects.add(entry.getKey().getName(), array);
        }
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", configuration.getSchemaVersion());
        root.add("objects", objects);
        try {
            Writer writer = new OutputStreamWriter(new FileOutputStream(configuration.getFile()), "UTF-8");
            try {
                GSON.toJson(root, writer);
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + configuration.getFile(), e);
        }
    }
}
