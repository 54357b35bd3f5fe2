package unnamed;

/**
 * Base of the errors a reader throws when it can't decode an image.
 */
public abstract class ScanError extends Exception {
}
