/*
 * Stand-in for Realm's io.realm.RealmObject (Realm's engine runs only on devices): the base class of
 * the apps' stored tables. Rows are plain objects kept by Realm in this folder.
 */
package io.realm;

public abstract class RealmObject {
}
