/*
 * Declares access to stored alarms: a live, observable list of all of them, plus insert, delete
 * and update calls.
 */
package app.alarm.dao;

import java.util.List;

import app.alarm.entity.AlarmEntity;
import androidx.lifecycle.LiveData;

public interface AlarmClockDao {

    LiveData<List<AlarmEntity>> getAll();

    void insert(AlarmEntity... alarmEntities);

    long insertAndReturnId(AlarmEntity alarm);

    int delete(AlarmEntity entity);

    int update(AlarmEntity entity);

}
