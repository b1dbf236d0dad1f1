package app.alarm.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.alarm.dao.AlarmClockDao;
import app.alarm.entity.AlarmEntity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmDatabaseProviderTest {

  private static List<AlarmEntity> stored(AlarmClockDao dao, int size) throws InterruptedException {
    List<AlarmEntity>[] rows = new List[1];
    dao.getAll().observeForever(list -> rows[0] = list);
    for (int i = 0; i < 200 && (rows[0] == null || rows[0].size() != size); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return rows[0];
  }

  @Test
  public void alarmsAreKeptInTheAlarmDatabaseInTimeOrder() throws InterruptedException {
    AlarmClockDao dao = AlarmDatabaseProvider.getAlarmDao();
    // created with the five presets, switched off
    List<AlarmEntity> rows = stored(dao, 5);
    assertEquals(5, rows.size());
    int[] hours = {8, 12, 14, 17, 19};
    for (int i = 0; i < 5; i++) {
      assertEquals(hours[i], rows.get(i).timeHour);
      assertEquals(0, rows.get(i).switchStatus);
    }
    assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("big_font_alarm.db").exists());

    long id = dao.insertAndReturnId(new AlarmEntity(0L, "吃药", 12, 30, "1,7", 1, null, 0x40));
    AlarmEntity walk = new AlarmEntity(0L, "散步", 12, 5, "2", 1, null, 0x40);
    dao.insert(walk);
    rows = stored(dao, 7);
    // 12:00, 12:05, 12:30 by hour, then minute
    assertEquals("散步", rows.get(2).name);
    assertEquals(id, rows.get(3).alarmId);
    assertEquals("1,7", rows.get(3).repeatMode);

    AlarmEntity medicine = rows.get(3);
    medicine.switchStatus = 0;
    medicine.lastShowStr = "2024-05-01 12:30";
    assertEquals(1, dao.update(medicine));
    assertEquals(1, dao.delete(rows.get(2)));
    rows = stored(dao, 6);
    assertEquals(0, rows.get(2).switchStatus);
    assertEquals("2024-05-01 12:30", rows.get(2).lastShowStr);
  }
}
