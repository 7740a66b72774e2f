// Stand-in for io.realm.RealmObject (Realm Java), which is not served. Model classes extend it;
// their fields are stored by Realm as JSON.
package io.realm;

public abstract class RealmObject {
}
