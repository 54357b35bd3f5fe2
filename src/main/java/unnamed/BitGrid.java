package unnamed;

/**
 * A fixed-size row of bits, such as one row of pixels where true is black.
 */
public final class BitGrid {

  private final boolean[] bits;

  public BitGrid(int size) {
    this.bits = new boolean[size];
  }

  public int getSize() {
    return bits.length;
  }

  public boolean get(int i) {
    return bits[i];
  }

  public void set(int i, boolean value) {
    bits[i] = value;
  }

  /**
   * Reverses the order of the bits in place.
   */
  public void reverse() {
    for (int i = 0, j = bits.length - 1; i < j; i++, j--) {
      boolean bit = bits[i];
      bits[i] = bits[j];
      bits[j] = bit;
    }
  }
}
