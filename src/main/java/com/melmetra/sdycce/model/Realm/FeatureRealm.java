/*
 * Realm row model that pairs an integer feature id with a boolean status. FeatureDao writes and
 * reads these rows. The accessors go through realmGet$/realmSet$ so that a managed proxy can send
 * them to the database.
 */
package com.melmetra.sdycce.model.Realm;

import io.realm.com_melmetra_sdycce_model_Realm_FeatureRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class FeatureRealm extends RealmObject implements com_melmetra_sdycce_model_Realm_FeatureRealmRealmProxyInterface {
    /**
     * Not marked as a primary key, so several rows may share an id.
     */
    private int id;
    /**
     * A primitive boolean, so a row never holds null and an unset status reads as false.
     */
    private boolean status;

    public FeatureRealm() {
        // Managed proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public boolean isStatus() {
        return realmGet$status();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$status(boolean status) {
        this.status = status;
    }

    /**
     * On a managed row this must run inside a write transaction, as FeatureDao.storeFeatureList
     * does.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public void setStatus(boolean status) {
        realmSet$status(status);
    }
}
