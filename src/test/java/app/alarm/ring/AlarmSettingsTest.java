package app.alarm.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.media.AudioManager;
import org.robolectric.RuntimeEnvironment;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {

  @Test
  public void aKeptChoiceThatCannotBeReadGivesTheDefaults() {
    int max = ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
        .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    MMKV.defaultMMKV().putString("alarm_ring_tone", "{not json");
    assertNull(AlarmSettings.INSTANCE.getSavedTone());
    assertEquals(1, (int) AlarmSettings.INSTANCE.getCurrentRingTone().selectId);
    assertEquals((int) (max * 0.4f), AlarmSettings.INSTANCE.getSafeVolume());

    // a tone that is no longer offered: the first tone, at the kept volume
    MMKV.defaultMMKV().putString("alarm_ring_tone", "{\"volume\":3,\"ringId\":9,\"name\":\"x\",\"rawName\":\"x.mp3\"}");
    assertEquals(1, (int) AlarmSettings.INSTANCE.getCurrentRingTone().selectId);
    assertEquals(3, AlarmSettings.INSTANCE.getSafeVolume());
  }
}
