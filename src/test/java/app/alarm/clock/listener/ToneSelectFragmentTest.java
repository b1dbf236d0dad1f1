package app.alarm.clock.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.alarm.ring.AlarmSettings;
import app.alarm.ring.RingTonePlayer;
import com.garnetec.host.MainActivity;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ToneSelectFragmentTest {

  private static void idle() throws InterruptedException {
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static DialogFragment openSettings(Fragment page) throws InterruptedException {
    // the page's buttons take one click per half second (ViewClicksKt.throttleClicks)
    Thread.sleep(550);
    page.requireView().findViewById(R.id.phx).performClick();
    idle();
    return (DialogFragment) page.getChildFragmentManager().findFragmentByTag("CommonSettingAlarmDialogFragment");
  }

  @Test
  public void theChosenToneAndVolumeAreKept() throws InterruptedException {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
    main.getTab(MainActivity.TAB_REMINDER).select();
    idle();
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);

    // a new user: the first tone at 40 % of the music volume
    DialogFragment settings = openSettings(page);
    TextView tone = settings.requireView().findViewById(R.id.k9x);
    SeekBar volume = settings.requireView().findViewById(R.id.cr5);
    assertEquals("提示音一", tone.getText().toString());
    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    assertEquals(max, volume.getMax());
    assertEquals((int) (max * 0.4f), volume.getProgress());

    // the slider sets the music volume at once
    volume.setProgress(max - 1);
    assertEquals(max - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    // a tap on the tone opens the tones; the third is picked and plays
    tone.performClick();
    idle();
    DialogFragment tones = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("AlarmSelectFragment");
    RecyclerView list = tones.requireView().findViewById(R.id.kxk);
    assertEquals(5, list.getAdapter().getItemCount());
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    idle();
    assertEquals("提示音三", tone.getText().toString());
    assertTrue(RingTonePlayer.INSTANCE.isPlaying());
    assertEquals(R.raw.f4e, (int) RingTonePlayer.INSTANCE.getQueue().peek());

    // confirmed: kept as JSON in MMKV, the preview stops
    settings.requireView().findViewById(R.id.afr).performClick();
    idle();
    assertFalse(RingTonePlayer.INSTANCE.isPlaying());
    assertTrue(MMKV.defaultMMKV().getString("alarm_ring_tone", "").contains("charging3.mp3"));
    assertEquals(3, (int) AlarmSettings.INSTANCE.getCurrentRingTone().selectId);

    // opened again, it shows what was kept
    settings = openSettings(page);
    assertEquals("提示音三", ((TextView) settings.requireView().findViewById(R.id.k9x)).getText().toString());
    assertEquals(max - 1, ((SeekBar) settings.requireView().findViewById(R.id.cr5)).getProgress());
    // closed without saving: the kept choice stays
    settings.requireView().findViewById(R.id.rhm).performClick();
    idle();
    assertEquals(max - 1, AlarmSettings.INSTANCE.getSafeVolume());
  }
}
