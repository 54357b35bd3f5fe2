package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

public abstract class AbstractOneDReader implements Reader {

  @Override
  public void reset() {
    // do nothing
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, FormatException {
    try {
      return doDecode(image, hints);
    } catch (NotFoundException nfe) {
      boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      // The rotated retry runs only with TRY_HARDER and when the image supports rotation;
      // otherwise the first NotFoundException propagates unchanged.
      if (tryHarder && image.isRotateSupported()) {
        BinaryBitmap rotatedImage = image.rotateCounterClockwise();
        // If this attempt also fails, its NotFoundException is the one thrown, not the original.
        Result result = doDecode(rotatedImage, hints);
        // Record that we found it rotated 90 degrees CCW / 270 degrees CW
        Map<ResultMetadataType,Object> metadata = result.getResultMetadata();
        // 270 marks a hit on the rotated image. A 180 already set by the reversed-row attempt adds
        // to it: (270 + 180) % 360 = 90.
        int orientation = 270;
        if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
          // But if we found it reversed in doDecode(), add in that result here:
          orientation = (orientation +
            ((Integer) metadata.get(ResultMetadataType.ORIENTATION)))  % 360;
        }
        result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
        // Update result points
        ResultPoint[] points = result.getResultPoints();
        if (points != null) {
          int height = rotatedImage.getHeight();
          for (int i = 0; i < points.length; i++) {
            points[i] = new ResultPoint(height - points[i].getY() - 1, points[i].getX());
          }
        }
        return result;
      } else {
        throw nfe;
      }
    }

  }

  private Result doDecode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
    int width = image.getWidth();
    int height = image.getHeight();
    BitArray row = new BitArray(width);


    int middle = height >> 1;
    boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
    // Rows are spaced height/32 apart normally and height/256 with TRY_HARDER; height 640 gives
    // steps of 20 and 2. The max keeps the step at least 1 on short images, so the rows still
    // differ.
    int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
    int maxLines;
    if (tryHarder) {
      maxLines = height; // Look at the whole image, not just the center
    } else {
      maxLines = 15; // 15 rows spaced 1/32 apart is roughly the middle half of the image
    }

    for (int x = 0; x < maxLines; x++) {

      // Scanning from the middle out. Determine which row we're looking at next:
      int rowStepsAboveOrBelow = (x + 1) / 2;
      // Rows fan out from the middle, alternating sides: x = 0, 1, 2, 3, 4 gives offsets 0, -1,
      // +1, -2, +2 steps.
      boolean isAbove = (x & 0x01) == 0; // i.e. is x even?
      int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
      // Running off either edge ends the whole scan, including rows not yet tried on the other
      // side.
      if (rowNumber < 0 || rowNumber >= height) {
        // Oops, if we run off the top or bottom, stop
        break;
      }

      // Estimate black point for this row and load it:
      try {
        row = image.getBlackRow(rowNumber, row);
      } catch (NotFoundException ignored) {
        // A row whose black point cannot be estimated is skipped and does not end the scan.
        continue;
      }

      // While we have the image data in a BitArray, it's fairly cheap to reverse it in place to
      // handle decoding upside down barcodes.
      for (int attempt = 0; attempt < 2; attempt++) {
        if (attempt == 1) { // trying again?
          // Reversed in place, so the second attempt reads the same pixels from the other end.
          row.reverse(); // reverse the row and continue
          // Drop the result point callback so that points are only reported on the first attempt
          if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
            // The caller's map is copied, not changed. hints stays the copy for every later row,
            // so those rows also run without the callback.
            Map<DecodeHintType,Object> newHints = new EnumMap<>(DecodeHintType.class);
            newHints.putAll(hints);
            newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            hints = newHints;
          }
        }
        try {
          // Look for a barcode
          Result result = decodeRow(rowNumber, row, hints);
          // We found our barcode
          if (attempt == 1) {
            // But it was upside down, so note that
            result.putMetadata(ResultMetadataType.ORIENTATION, 180);
            // And remember to flip the result points horizontally.
            ResultPoint[] points = result.getResultPoints();
            if (points != null) {
              points[0] = new ResultPoint(width - points[0].getX() - 1, points[0].getY());
              points[1] = new ResultPoint(width - points[1].getX() - 1, points[1].getY());
            }
          }
          return result;
        } catch (ReaderException re) {
          // continue -- just try the next pattern, or the next attempt, or return NotFoundException
        }
      }
    }

    // Reached only when every scanned row failed in both directions.
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Records the size of successive runs of white and black pixels in a row, starting at a given point.
   * The values are recorded in the given array, and the number of runs recorded is equal to the size
   * of the array. If the row starts on a white pixel at the given start point, then the first count
   * recorded is the run of white pixels starting from that point; likewise it is the count of a run
   * of black pixels if the row begin on a black pixels at that point.
   *
   * @param row row to count from
   * @param start offset into row to start at
   * @param counters array into which to record counts
   * @throws NotFoundException if counters cannot be filled entirely from row before running out
   *  of pixels
   */
  protected static void recordPattern(BitArray row, int start, int[] counters) throws NotFoundException {
          int numCounters = counters.length;
          Arrays.fill(counters, 0, numCounters, 0);
          int end = row.getSize();
          // An empty range throws NotFoundException rather than returning all-zero counters.
          if (start >= end) {
                  throw NotFoundException.getNotFoundInstance();
              }
              // Set opposite to the first pixel, so that pixel always counts into counters[0]; an
              // empty counters array therefore fails on its first index.
              boolean isWhite = !row.get(start);
          int counterPosition = 0;
          int i = start;
          while (i < end) {
                  if (row.get(i) ^ isWhite) { // that is, exactly one is true
                        counters[counterPosition]++;
                      } else {
                              counterPosition++;
                              if (counterPosition == numCounters) {
                                    break;
                                  } else {
                                        counters[counterPosition] = 1;
                                        isWhite = !isWhite;
                                      }
                          }
                  i++;
              }
          // If we read fully the last section of pixels and filled up our counters -- or filled
          // the last counter but ran off the side of the image, OK. Otherwise, a problem.
          if (!(counterPosition == numCounters || counterPosition == numCounters - 1 && i == end)) {
                  throw NotFoundException.getNotFoundInstance();
              }
        }

  /**
   * Determines how closely a set of observed counts of runs of black/white values matches a given
   * target pattern. This is reported as the ratio of the total variance from the expected pattern
   * proportions across all pattern elements, to the length of the pattern.
   *
   * @param counters observed counters
   * @param pattern expected pattern
   * @param maxIndividualVariance The most any counter can differ before we give up
   * @return ratio of total variance between counters and pattern compared to total pattern size
   */
  protected static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
    int numCounters = counters.length;
    int totalSum = 0;
    int totalPatternSize = 0;
    for (int i = 0; i < numCounters; i++) {
      totalSum += counters[i];
      totalPatternSize += pattern[i];
    }
    // Fewer pixels than pattern modules means less than one pixel per module, which is reported as
    // no match.
    if (totalSum < totalPatternSize) {
      return Float.POSITIVE_INFINITY;
    }

    // Scale the pattern to the observed total width
    float unitBarWidth = (float) totalSum / totalPatternSize;
    // The limit is given per module and is scaled here to pixels.
    maxIndividualVariance *= unitBarWidth;

    float totalVariance = 0.0f;
    for (int x = 0; x < numCounters; x++) {
      int counter = counters[x];
      float scaledPattern = pattern[x] * unitBarWidth;
      float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    // Counters [3, 4, 1] against pattern [1, 2, 1] give a unit of 2, scaled values [2, 4, 2],
    // variance 1 + 0 + 1 = 2 and a result of 2 / 8 = 0.25; counters [2, 4, 2] give 0.
    return totalVariance / totalSum;
  }


  /**
   * <p>Attempts to decode a one-d barcode format given a row of black/white pixels from an image.</p>
   *
   * <p>The row may be reversed when passed to this method, e.g. if it comes from a barcode scanned right -> left
   * instead of left -> right.</p>
   *
   * @param rowNumber index of the row within the image
   * @param row encapsulation of the row of black/white pixels
   * @param hints any hints concerning the barcode format being scanned
   * @return {@link Result} describing the decoded barcode
   * @throws FormatException in case of format-related errors
   * @throws NotFoundException in case a barcode cannot be found
   * @throws ChecksumException in case of a checksum failure
   */
  public abstract Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException;

  /**
   * Walks backwards from the given position past as many color changes as there are counters,
   * then records the runs from that point onward.
   *
   * @param row row to scan
   * @param startingPosition offset into row to scan back from
   * @param inOutValue array into which to record counts
   * @throws NotFoundException if the start of the runs cannot be found
   */
  protected static void findGuardPattern(BitArray row, int startingPosition, int[] inOutValue)
          throws NotFoundException {
          int patternLength = inOutValue.length;
          int start = startingPosition;
          boolean isWhite = row.get(start);
          // The loop needs inOutValue.length + 1 color changes. start then rests on the last pixel
          // of the run before the first recorded one, so the recorded runs are those just before
          // the run holding startingPosition.
          while (start > 0 && patternLength >= 0) {
                    start--;
                    if (row.get(start) != isWhite) {
                                patternLength--;
                                isWhite = !isWhite;
                              }
                  }
          // Reaching pixel 0 first throws, even if only the earliest run touches the edge, because
          // that run's full width is unknown.
          if (patternLength >= 0) {
                    throw NotFoundException.getNotFoundInstance();
                  }
          recordPattern(row, start + 1, inOutValue);
        }
}
