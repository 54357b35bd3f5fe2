package unnamed;

/**
 * Thrown when a barcode was found but its content doesn't follow its format's rules.
 */
public final class FormatError extends ScanError {
}
