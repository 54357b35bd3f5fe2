package unnamed;

/**
 * Hints that a caller passes to a reader.
 */
public enum DecodeHint {
  /** Spend more time to find a barcode: scan every row and retry on the rotated image. */
  TRY_HARDER,
  /** The caller wants to be told of the points found while scanning. */
  NEED_RESULT_POINT_CALLBACK
}
