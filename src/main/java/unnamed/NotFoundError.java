package unnamed;

/**
 * Thrown when no barcode was found in the image.
 */
public final class NotFoundError extends ScanError {

  private static final NotFoundError INSTANCE = new NotFoundError();

  private NotFoundError() {
  }

  public static NotFoundError getNotFoundInstance() {
    return INSTANCE;
  }
}
