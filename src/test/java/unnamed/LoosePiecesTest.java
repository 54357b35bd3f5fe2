/*
 * Small checks of separate classes under Robolectric. PersistentRangeTree keeps its older versions
 * while keys are added. ReflectedCall's toString names the method and its arguments.
 * CrashCaptureConfig stores its switch. AppConfig survives Java serialization with its nested
 * list, object and array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallenia.base.data.bean.AppConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoosePiecesTest {

  @Test
  @SuppressWarnings("unchecked")
  public void persistentRangeTreeKeepsEveryVersionThroughRebalancing() {
    // EMPTY has no element type, so it is cast through a wildcard to a String tree.
    PersistentRangeTree<String> tree = (PersistentRangeTree<String>) (PersistentRangeTree<?>) PersistentRangeTree.EMPTY;
    // Two hundred keys 0, 3, …, 597 go in ascending order. Then 200 keys −7 down to −1400 go in
    // descending order, so each side grows lopsided.
    for (long k = 0; k < 200; k++) {
      tree = tree.put(k * 3, "up" + k);
    }
    // Every put returns a new tree, so older must never show the keys added after this point.
    PersistentRangeTree<String> older = tree;
    for (long k = 1; k <= 200; k++) {
      tree = tree.put(-k * 7, "down" + k);
    }
    // 30 is 10 × 3, which is why k == 10 expects "changed".
    tree = tree.put(30, "changed");
    for (long k = 0; k < 200; k++) {
      assertEquals(k == 10 ? "changed" : "up" + k, tree.get(k * 3));
      assertEquals("up" + k, older.get(k * 3));
      assertEquals("down" + (k + 1), tree.get(-(k + 1) * 7));
      assertNull(older.get(-(k + 1) * 7));
    }
    // 1 is neither a multiple of 3 nor negative, so it was never put.
    assertNull(tree.get(1));
    // Putting the value a key already holds still returns a different tree object.
    assertTrue(tree.put(3, "up1") != tree);
  }

  @Test
  public void reflectedCallNamesItsMethodAndArguments() throws Exception {
    ReflectedCall call = new ReflectedCall(String.class.getMethod("length"), Arrays.asList(1, "a"));
    // The string gives the declaring class and the method name with (), then the arguments in
    // List's toString form.
    assertEquals("java.lang.String.length() [1, a]", call.toString());
  }

  @Test
  public void crashCaptureSwitchIsStored() {
    // Both settings are read back, so a value fixed at true or false would fail the test.
    CrashCaptureConfig.setCrashCaptureOpen(true);
    assertTrue(CrashCaptureConfig.isCrashCaptureOpen());
    CrashCaptureConfig.setCrashCaptureOpen(false);
    assertFalse(CrashCaptureConfig.isCrashCaptureOpen());
  }

  @Test
  public void appConfigSurvivesSerialization() throws Exception {
    AppConfig config = new AppConfig();
    config.appid = "app";
    config.signParams = new ArrayList<>();
    AppConfig.SignParams sign = new AppConfig.SignParams();
    sign.days = 3;
    config.signParams.add(sign);
    config.pointReduceParams = new AppConfig.PointReduceParams();
    config.pointReduceParams.timesArray = new Double[] {1.5};

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(config);
    }
    // ObjectOutputStream requires AppConfig, SignParams and PointReduceParams all to be
    // Serializable, or writeObject throws.
    AppConfig copy = (AppConfig) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals("app", copy.appid);
    // 50 was never set here, so it is the value new AppConfig() gives, carried through the stream.
    assertEquals(50, copy.idiomDailyLimit);
    assertEquals(3, copy.signParams.get(0).days);
    assertEquals(1.5, copy.pointReduceParams.timesArray[0], 0);
  }
}
