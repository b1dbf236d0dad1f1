package app.cache.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.cache.page.DeviceSetup.file;
import static app.cache.page.DeviceSetup.install;
import static app.cache.page.DeviceSetup.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.data.junk.scan.group.factory.GroupSourceFactory;
import app.download.model.ItemGroup;
import app.download.model.PushMessage;
import app.download.model.Slot;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The junk scan: what the rules name for the installed apps is found, and what the user confirms is deleted. */
@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {
  @Rule public TemporaryFolder storage = new TemporaryFolder();

  @Test
  public void theScanFindsTheCachesTheRulesNameAndDeletesWhatTheUserConfirms() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // WeChat has a rule for its cache folder; the other app has none
    install(app, "com.tencent.mm");
    install(app, "org.example.notes");
    File data = storage.newFolder("Android", "data");
    File first = file(data, "com.tencent.mm/cache/a.tmp", 3000);
    File second = file(data, "com.tencent.mm/cache/img/b.tmp", 5000);
    File kept = file(data, "com.tencent.mm/files/c.db", 7000);
    File other = file(data, "org.example.notes/cache/d.tmp", 9000);
    FolderDocuments.grant(app, data);

    PageCache scan = (PageCache) GroupSourceFactory.INSTANCE.newFilterTask();
    scan.scan();
    waitFor(() -> scan.getSlot().getValue() != null && scan.getSlot().getValue().getIndex() == PageCache.DONE);

    Slot result = scan.getSlot().getValue();
    assertEquals(8000, result.getPayload().getSequence());
    List<ItemGroup> groups = result.getPayload().getItems();
    assertEquals(1, groups.size());
    assertEquals("com.tencent.mm", groups.get(0).getSubtitle());
    assertEquals(8000, groups.get(0).getUpdatedAt());
    List<String> names = new ArrayList<>();
    for (PushMessage item : groups.get(0).getItems()) {
      names.add(item.getTitle());
    }
    Collections.sort(names);
    assertEquals(List.of("a.tmp", "b.tmp"), names);

    // a scan stopped while it waits after a source leaves the next scan free to run
    Job stopped = scan.scan();
    for (int i = 0; i < 5000 && !PageCache.getCancelled(scan).get(); i++) {
      Thread.sleep(1);
    }
    stopped.cancel((CancellationException) null);
    waitFor(stopped::isCompleted);
    shadowOf(Looper.getMainLooper()).idle();
    Slot stoppedSlot = scan.getSlot().getValue();
    scan.scan();
    waitFor(() -> scan.getSlot().getValue() != stoppedSlot && scan.getSlot().getValue().getIndex() == PageCache.DONE);
    assertEquals(8000, scan.getSlot().getValue().getPayload().getSequence());

    // the user confirms only b.tmp
    PushMessage confirmed = groups.get(0).getItems().stream().filter(item -> item.getTitle().equals("b.tmp")).findFirst().get();
    List<PushMessage> deleted = Collections.synchronizedList(new ArrayList<>());
    scan.delete(List.of(confirmed), item -> {
      deleted.add(item);
      return Unit.INSTANCE;
    });
    waitFor(() -> !deleted.isEmpty());
    assertFalse(second.exists());
    assertTrue(first.exists());
    assertTrue(kept.exists());
    assertTrue(other.exists());
  }

  @Test
  public void withoutTheUsersGrantOfTheFolderNothingIsFound() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    install(app, "com.tencent.mm");
    file(storage.newFolder("Android", "data"), "com.tencent.mm/cache/a.tmp", 3000);

    PageCache scan = (PageCache) GroupSourceFactory.INSTANCE.newFilterTask();
    scan.scan();
    waitFor(() -> scan.getSlot().getValue() != null && scan.getSlot().getValue().getIndex() == PageCache.DONE);
    assertEquals(0, scan.getSlot().getValue().getPayload().getSequence());
  }
}
