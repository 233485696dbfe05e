/*
 * Stores academic sessions in Realm, split by exam type. Each row carries the SessionType's
 * toString() value in examType, and both reading and writing filter on that column. storeSession
 * replaces only the rows of the given type, so lists for different types sit side by side.
 * getSession maps one type's rows to Session objects, and deleteAllSession clears every type at
 * once. All calls share the Realm opened in the constructor.
 */
package com.melmetra.sdycce.model.Dao;

import com.melmetra.sdycce.util.SessionType;
import com.melmetra.sdycce.model.Realm.SessionRealm;
import com.melmetra.sdycce.model.vo.Session;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedList;
import java.util.List;

public class SessionDao
{
    private Realm mRealm;

    /**
     * Removes rows of every exam type, unlike storeSession, which touches only one type.
     */
    public void deleteAllSession()
    {
        mRealm.beginTransaction();
        mRealm.where(SessionRealm.class).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }


    public SessionDao()
    {
        mRealm = Realm.getDefaultInstance();
    }

    public List<Session> getSession(SessionType type)
    {
        RealmQuery<SessionRealm> realmQuery = mRealm.where(SessionRealm.class);
        // The literal "examType" must match the field name in SessionRealm. equalTo adds the
        // filter to realmQuery itself, so its return value need not be kept.
        realmQuery.equalTo("examType", type.toString());
        List<SessionRealm> sessionRealms = mRealm.copyFromRealm(realmQuery.findAll());
        // A type with no stored rows yields null, not an empty list.
        if(sessionRealms == null || sessionRealms.size() == 0)
            return null;
        List<Session> sessions = new LinkedList<Session>();
        for(SessionRealm realm: sessionRealms)
        {
            Session session = new Session();
            session.setSessionNo(realm.getSessionNo());
            session.setSessionName(realm.getSessionName());
            session.setPreviousStatus(realm.getPreviousStatus());
            session.setSemesterName(realm.getSemesterName());
            session.setSemesterNo(realm.getSemesterNo());
            sessions.add(session);

        }
        System.out.println(sessions.toString());
        return sessions;
    }

    /**
     * Only rows whose examType equals type.toString() are deleted before inserting, so storing
     * type A keeps type B's rows.
     */
    public void storeSession( List<Session> sessions, SessionType type) throws ArrayIndexOutOfBoundsException
    {
        mRealm.beginTransaction();
        RealmQuery<SessionRealm> realmQuery = mRealm.where(SessionRealm.class);
        realmQuery.equalTo("examType", type.toString());
        realmQuery.findAll().deleteAllFromRealm();
        for(Session s:sessions)
        {
            SessionRealm realm = mRealm.createObject(SessionRealm.class);
            realm.setSessionNo(s.getSessionNo());
            realm.setSessionName(s.getSessionName());
            // examType comes from the argument, not from the Session, so a later getSession(type)
            // finds exactly these rows.
            realm.setExamType(type.toString());
            realm.setPreviousStatus(s.getPreviousStatus());
            realm.setSemesterName(s.getSemesterName());
            realm.setSemesterNo(s.getSemesterNo());

        }
        mRealm.commitTransaction();
    }
}
