package unnamed;

/**
 * Keys of a DecodeResult's metadata.
 */
public enum ResultMeta {
  /** Degrees clockwise that the image was turned from where the barcode was found, as an Integer. */
  ORIENTATION
}
