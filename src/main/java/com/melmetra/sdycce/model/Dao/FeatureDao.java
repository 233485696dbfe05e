/*
 * Stores feature on/off flags in Realm's default database and returns them as an id-to-status map.
 * storeFeatureList replaces all rows in one transaction, getFeatures reads them back, and
 * deleteAllFeatures clears them. All three use the Realm opened in the constructor.
 */
package com.melmetra.sdycce.model.Dao;

import com.melmetra.sdycce.model.Realm.FeatureRealm;
import com.melmetra.sdycce.model.vo.Feature;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeatureDao {
    private Realm mRealm;

    public FeatureDao() {
        mRealm = Realm.getDefaultInstance();
    }

    public void deleteAllFeatures(){
        mRealm.beginTransaction();
        RealmResults<FeatureRealm> features = mRealm.where(FeatureRealm.class).findAll();
        features.deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public Map<Integer, Boolean> getFeatures(){
        // count() lets an empty table return null without copying any rows.
        if(mRealm.where(FeatureRealm.class).count() <= 0)
            return null;
        Map<Integer, Boolean> featuresData = new HashMap<Integer, Boolean>();
        List<FeatureRealm> featureRealms = mRealm.copyFromRealm(mRealm.where(FeatureRealm.class).findAll());
        for(FeatureRealm featureRealm: featureRealms){
            // A later row with the same id overwrites an earlier one, so rows (3, true) then (3,
            // false) give {3=false}.
            featuresData.put(featureRealm.getId(), featureRealm.isStatus());
        }
        return featuresData;
    }

    public void storeFeatureList(List<Feature> features){
        // Null leaves the stored flags unchanged; an empty list clears them.
        if(features == null) return;
        mRealm.beginTransaction();
        mRealm.where(FeatureRealm.class).findAll().deleteAllFromRealm();
        for(Feature f: features){
            FeatureRealm realm = mRealm.createObject(FeatureRealm.class);
            realm.setId(f.getId());
            realm.setStatus(f.isStatus());
        }
        mRealm.commitTransaction();
    }
}
