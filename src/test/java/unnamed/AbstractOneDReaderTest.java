package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class AbstractOneDReaderTest {

  /** Finds the runs black 1, white 1, black 3 from a row's first black pixel. */
  static class PatternReader extends AbstractOneDReader {
    @Override
    public DecodeResult decodeRow(int rowNumber, BitGrid row, Map<DecodeHint,?> hints) throws NotFoundError {
      int start = 0;
      while (start < row.getSize() && !row.get(start)) {
        start++;
      }
      int[] counters = new int[3];
      recordPattern(row, start, counters);
      if (patternMatchVariance(counters, new int[] {1, 1, 3}, 0.5f) > 0.2f) {
        throw NotFoundError.getNotFoundInstance();
      }
      return new DecodeResult("113", new ScanPoint[] {new ScanPoint(start, rowNumber), new ScanPoint(start + 5, rowNumber)});
    }
  }

  private static final Map<DecodeHint,Object> TRY_HARDER = new EnumMap<>(DecodeHint.class);
  static {
    TRY_HARDER.put(DecodeHint.TRY_HARDER, Boolean.TRUE);
  }

  /** A 20 x 20 white image with "10111" drawn from (x, y), along a row or down a column. */
  private static BinaryImage image(int x, int y, boolean down, String pattern) {
    boolean[][] pixels = new boolean[20][20];
    for (int i = 0; i < pattern.length(); i++) {
      if (down) {
        pixels[y + i][x] = pattern.charAt(i) == '1';
      } else {
        pixels[y][x + i] = pattern.charAt(i) == '1';
      }
    }
    return new BinaryImage(pixels);
  }

  private static BitGrid row(String bits) {
    BitGrid row = new BitGrid(bits.length());
    for (int i = 0; i < bits.length(); i++) {
      row.set(i, bits.charAt(i) == '1');
    }
    return row;
  }

  @Test
  public void decodesAPlainRowAtTheMiddle() throws Exception {
    DecodeResult result = new PatternReader().decode(image(4, 10, false, "10111"), null);
    assertEquals("113", result.getText());
    assertNull(result.getResultMetadata());
    assertEquals(4f, result.getResultPoints()[0].getX(), 0f);
    assertEquals(10f, result.getResultPoints()[0].getY(), 0f);
  }

  @Test
  public void aReversedRowGivesOrientation180AndFlippedPoints() throws Exception {
    DecodeResult result = new PatternReader().decode(image(4, 12, false, "11101"), null);
    assertEquals(180, result.getResultMetadata().get(ResultMeta.ORIENTATION));
    // Read reversed from x 11 (= 20 - 8 - 1), the hit lies at x 8 of the image.
    assertEquals(8f, result.getResultPoints()[0].getX(), 0f);
    assertEquals(12f, result.getResultPoints()[0].getY(), 0f);
  }

  @Test
  public void aColumnIsFoundOnTheRotatedImageOnlyUnderTryHarder() throws Exception {
    BinaryImage column = image(9, 3, true, "10111");
    assertThrows(NotFoundError.class, () -> new PatternReader().decode(column, null));

    DecodeResult result = new PatternReader().decode(column, TRY_HARDER);
    assertEquals(270, result.getResultMetadata().get(ResultMeta.ORIENTATION));
    // The points are given back in the unrotated image: down column 9 from row 3.
    assertEquals(9f, result.getResultPoints()[0].getX(), 0f);
    assertEquals(3f, result.getResultPoints()[0].getY(), 0f);
    assertEquals(8f, result.getResultPoints()[1].getY(), 0f);
  }

  @Test
  public void recordPatternCountsRunsAndFailsShort() throws Exception {
    int[] counters = new int[3];
    AbstractOneDReader.recordPattern(row("0011011100"), 2, counters);
    assertArrayEquals(new int[] {2, 1, 3}, counters);
    // The last run may end at the row's end.
    AbstractOneDReader.recordPattern(row("0011011"), 2, counters);
    assertArrayEquals(new int[] {2, 1, 2}, counters);

    assertThrows(NotFoundError.class, () -> AbstractOneDReader.recordPattern(row("0011"), 2, new int[3]));
    assertThrows(NotFoundError.class, () -> AbstractOneDReader.recordPattern(row("0011"), 4, new int[1]));
  }

  @Test
  public void patternMatchVarianceScalesThePattern() {
    int[] pattern = {1, 2, 1};
    assertEquals(0.25f, AbstractOneDReader.patternMatchVariance(new int[] {3, 4, 1}, pattern, 1f), 0f);
    assertEquals(0f, AbstractOneDReader.patternMatchVariance(new int[] {2, 4, 2}, pattern, 1f), 0f);
    assertEquals(Float.POSITIVE_INFINITY, AbstractOneDReader.patternMatchVariance(new int[] {1, 1, 1}, pattern, 1f), 0f);
    assertEquals(Float.POSITIVE_INFINITY, AbstractOneDReader.patternMatchVariance(new int[] {3, 4, 1}, pattern, 0.4f), 0f);
  }

  @Test
  public void findGuardPatternRecordsTheRunsBeforeTheStart() throws Exception {
    int[] counters = new int[2];
    AbstractOneDReader.findGuardPattern(row("0011011100"), 8, counters);
    assertArrayEquals(new int[] {1, 3}, counters);

    assertThrows(NotFoundError.class, () -> AbstractOneDReader.findGuardPattern(row("0011011100"), 3, new int[2]));
  }
}
