package unnamed;

/**
 * Thrown when a barcode was read but its check digit doesn't match.
 */
public final class ChecksumError extends ScanError {
}
