package unnamed;

/**
 * A black and white image, held as rows of pixels where true is black.
 */
public final class BinaryImage {

  private final boolean[][] pixels;

  /**
   * @param pixels pixels[y][x], every row of the same width
   */
  public BinaryImage(boolean[][] pixels) {
    this.pixels = pixels;
  }

  public int getWidth() {
    return pixels.length == 0 ? 0 : pixels[0].length;
  }

  public int getHeight() {
    return pixels.length;
  }

  /**
   * Copies row y into the given BitGrid, or into a new one when it is null or of another size.
   */
  public BitGrid getBlackRow(int y, BitGrid row) throws NotFoundError {
    if (y < 0 || y >= getHeight()) {
      throw NotFoundError.getNotFoundInstance();
    }
    int width = getWidth();
    if (row == null || row.getSize() != width) {
      row = new BitGrid(width);
    }
    for (int x = 0; x < width; x++) {
      row.set(x, pixels[y][x]);
    }
    return row;
  }

  public boolean isRotateSupported() {
    return true;
  }

  /**
   * The image turned 90 degrees counter-clockwise: the top-right corner becomes the top-left one.
   */
  public BinaryImage rotateCounterClockwise() {
    int width = getWidth();
    int height = getHeight();
    boolean[][] rotated = new boolean[width][height];
    for (int y = 0; y < width; y++) {
      for (int x = 0; x < height; x++) {
        rotated[y][x] = pixels[x][width - 1 - y];
      }
    }
    return new BinaryImage(rotated);
  }
}
