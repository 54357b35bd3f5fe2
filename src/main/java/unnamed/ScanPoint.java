package unnamed;

/**
 * A point of interest in an image, such as the end of a barcode.
 */
public final class ScanPoint {

  private final float x;
  private final float y;

  public ScanPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
