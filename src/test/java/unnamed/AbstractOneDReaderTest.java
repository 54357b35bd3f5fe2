/*
 * Tests AbstractOneDReader's row scanning through a tiny reader that accepts only the runs black
 * 1, white 1, black 3. Images are 20 by 20 white with the pattern drawn in, binarized by
 * GlobalHistogramBinarizer over Pixels, a row-major source that can rotate. The decode tests show
 * where a match is found: as drawn, reversed with orientation 180, or only under TRY_HARDER on the
 * rotated image with orientation 270. In every case the points are mapped back to the image. The
 * static helpers are checked on hand-built BitArrays.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.GlobalHistogramBinarizer;

import org.junit.Test;

public class AbstractOneDReaderTest {

  /** Finds the runs black 1, white 1, black 3 from a row's first black pixel. */
  static class PatternReader extends AbstractOneDReader {
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
      // Null hints leave TRY_HARDER off.
      return decode(image, null);
    }

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints) throws NotFoundException {
      int start = 0;
      while (start < row.getSize() && !row.get(start)) {
        start++;
      }
      int[] counters = new int[3];
      recordPattern(row, start, counters);
      // The limits are 0.5 for any one run and 0.2 in total. Counts that fit {1, 1, 3} too
      // loosely, or give infinity, make the row fail.
      if (patternMatchVariance(counters, new int[] {1, 1, 3}, 0.5f) > 0.2f) {
        throw NotFoundException.getNotFoundInstance();
      }
      // The text is fixed, so the tests look only at orientation and at the points: start and
      // start + 5 on the row.
      return new Result("113", null, new ResultPoint[] {new ResultPoint(start, rowNumber), new ResultPoint(start + 5, rowNumber)}, null);
    }
  }

  /** Luminances held as rows, [y][x], that can be turned counter-clockwise. */
  static class Pixels extends LuminanceSource {
    private final byte[][] rows;

    Pixels(byte[][] rows) {
      // Width is taken from the first row and height from the number of rows, so every row must
      // have the same length.
      super(rows[0].length, rows.length);
      this.rows = rows;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
      // Each caller gets its own copy, and the row argument is ignored.
      return rows[y].clone();
    }

    @Override
    public byte[] getMatrix() {
      throw new UnsupportedOperationException();
    }

    @Override
    public boolean isRotateSupported() {
      return true;
    }

    @Override
    public LuminanceSource rotateCounterClockwise() {
      // Column x becomes row width − 1 − x, and row y becomes column y. In the 20 by 20 images,
      // pixel (9, 3) lands at row 10, column 3.
      byte[][] rotated = new byte[getWidth()][getHeight()];
      for (int y = 0; y < getHeight(); y++) {
        for (int x = 0; x < getWidth(); x++) {
          rotated[getWidth() - 1 - x][y] = rows[y][x];
        }
      }
      return new Pixels(rotated);
    }
  }

  /**
   * TRY_HARDER set to true is the only hint in this map.
   */
  private static final Map<DecodeHintType,Object> TRY_HARDER = new EnumMap<>(DecodeHintType.class);
  static {
    TRY_HARDER.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
  }

  /** A 20 x 20 white image with the pattern's 1s drawn black from (x, y), along a row or down a column. */
  private static BinaryBitmap image(int x, int y, boolean down, String pattern) {
    // A new array is all 0, which is black. The byte 255 is −1 when signed but reads as luminance
    // 255, white, because luminance bytes are unsigned.
    byte[][] pixels = new byte[20][20];
    for (byte[] row : pixels) {
      Arrays.fill(row, (byte) 255);
    }
    for (int i = 0; i < pattern.length(); i++) {
      if (pattern.charAt(i) == '1') {
        if (down) {
          // Nothing checks bounds, so the pattern must fit inside the 20 pixels from (x, y).
          pixels[y + i][x] = 0;
        } else {
          pixels[y][x + i] = 0;
        }
      }
    }
    // The image holds only two luminances, and the black pixels come out as set bits.
    return new BinaryBitmap(new GlobalHistogramBinarizer(new Pixels(pixels)));
  }

  private static BitArray row(String bits) {
    BitArray row = new BitArray(bits.length());
    for (int i = 0; i < bits.length(); i++) {
      if (bits.charAt(i) == '1') {
        row.set(i);
      }
    }
    return row;
  }

  @Test
  public void decodesAPlainRowAtTheMiddle() throws Exception {
    // Row 10 is the middle of 20, and the first, unreversed pass matches there. That leaves no
    // metadata and puts the first point at (4, 10).
    Result result = new PatternReader().decode(image(4, 10, false, "10111"), null);
    assertEquals("113", result.getText());
    assertNull(result.getResultMetadata());
    assertEquals(4f, result.getResultPoints()[0].getX(), 0f);
    assertEquals(10f, result.getResultPoints()[0].getY(), 0f);
  }

  @Test
  public void aReversedRowGivesOrientation180AndFlippedPoints() throws Exception {
    // Read forwards the runs are 3, 1, 1 and fail, so only the reversed reading of row 12 matches.
    Result result = new PatternReader().decode(image(4, 12, false, "11101"), null);
    assertEquals(180, result.getResultMetadata().get(ResultMetadataType.ORIENTATION));
    // Read reversed from x 11 (= 20 - 8 - 1), the hit lies at x 8 of the image.
    assertEquals(8f, result.getResultPoints()[0].getX(), 0f);
    assertEquals(12f, result.getResultPoints()[0].getY(), 0f);
  }

  @Test
  public void aColumnIsFoundOnTheRotatedImageOnlyUnderTryHarder() throws Exception {
    BinaryBitmap column = image(9, 3, true, "10111");
    // Every row holds at most one black pixel, so no row matches without rotation and decode
    // throws.
    assertThrows(NotFoundException.class, () -> new PatternReader().decode(column, null));

    // Rotated, the column becomes row 10, read from x 3 to x 8. Mapping back, (3, 10) gives (9, 3)
    // and (8, 10) gives (9, 8).
    Result result = new PatternReader().decode(column, TRY_HARDER);
    assertEquals(270, result.getResultMetadata().get(ResultMetadataType.ORIENTATION));
    // The points are given back in the unrotated image: down column 9 from row 3.
    assertEquals(9f, result.getResultPoints()[0].getX(), 0f);
    assertEquals(3f, result.getResultPoints()[0].getY(), 0f);
    assertEquals(8f, result.getResultPoints()[1].getY(), 0f);
  }

  @Test
  public void recordPatternCountsRunsAndFailsShort() throws Exception {
    int[] counters = new int[3];
    // From index 2 the runs are 11, 0 and 111, which gives {2, 1, 3}.
    AbstractOneDReader.recordPattern(row("0011011100"), 2, counters);
    assertArrayEquals(new int[] {2, 1, 3}, counters);
    // The last run may end at the row's end.
    AbstractOneDReader.recordPattern(row("0011011"), 2, counters);
    assertArrayEquals(new int[] {2, 1, 2}, counters);

    // From index 2 only one run remains for three counters. From index 4 the start is already the
    // row's end, which fails even with one counter.
    assertThrows(NotFoundException.class, () -> AbstractOneDReader.recordPattern(row("0011"), 2, new int[3]));
    assertThrows(NotFoundException.class, () -> AbstractOneDReader.recordPattern(row("0011"), 4, new int[1]));
  }

  @Test
  public void patternMatchVarianceScalesThePattern() {
    int[] pattern = {1, 2, 1};
    // The counts total 8 against a pattern total of 4, so each unit is 2 and the scaled pattern is
    // {2, 4, 2}. The differences 1, 0 and 1 sum to 2, and 2 / 8 = 0.25.
    assertEquals(0.25f, AbstractOneDReader.patternMatchVariance(new int[] {3, 4, 1}, pattern, 1f), 0f);
    assertEquals(0f, AbstractOneDReader.patternMatchVariance(new int[] {2, 4, 2}, pattern, 1f), 0f);
    // A total of 3 is less than the pattern total of 4, which gives infinity.
    assertEquals(Float.POSITIVE_INFINITY, AbstractOneDReader.patternMatchVariance(new int[] {1, 1, 1}, pattern, 1f), 0f);
    // The limit of 0.4 times a unit of 2 is 0.8, and a difference of 1 exceeds it.
    assertEquals(Float.POSITIVE_INFINITY, AbstractOneDReader.patternMatchVariance(new int[] {3, 4, 1}, pattern, 0.4f), 0f);
  }

  @Test
  public void findGuardPatternRecordsTheRunsBeforeTheStart() throws Exception {
    int[] counters = new int[2];
    // Before index 8 lie white 1 at index 4 and black 3 at 5 to 7, recorded left to right.
    AbstractOneDReader.findGuardPattern(row("0011011100"), 8, counters);
    assertArrayEquals(new int[] {1, 3}, counters);

    // Before index 3 lie only 00 and 1, and that throws.
    assertThrows(NotFoundException.class, () -> AbstractOneDReader.findGuardPattern(row("0011011100"), 3, new int[2]));
  }
}
