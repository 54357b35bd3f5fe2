package unnamed;

import java.util.Map;

/**
 * Decodes a barcode from a black and white image.
 */
public interface BarcodeReader {

  DecodeResult decode(BinaryImage image, Map<DecodeHint,?> hints) throws NotFoundError, ChecksumError, FormatError;

  /**
   * Clears any state kept between calls to decode.
   */
  void reset();
}
