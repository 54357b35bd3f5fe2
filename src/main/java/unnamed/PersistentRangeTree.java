/*
 * Immutable weight-balanced binary search tree from long keys to values, in which each node stores
 * its key as an offset from its parent's absolute key and only the root's key is absolute. put and
 * get subtract the current node's key before descending into a child. put returns a new tree that
 * shares every untouched subtree with the old one, and balance rebuilds rotated nodes with
 * recomputed offsets. A size-0 node marks an empty subtree, and EMPTY is one shared instance of
 * it.
 */
package unnamed;

final class PersistentRangeTree<V> {
  static final PersistentRangeTree<Object> EMPTY = new PersistentRangeTree<>();
  private final int size;
  private final long key;
  private final V value;
  private final PersistentRangeTree<V> left;
  private final PersistentRangeTree<V> right;

  private PersistentRangeTree() {
    this.size = 0;
    this.key = 0L;
    this.value = null;
    this.left = null;
    this.right = null;
  }

  private PersistentRangeTree(long key, V value, PersistentRangeTree<V> left, PersistentRangeTree<V> right) {
    this.key = key;
    this.value = value;
    this.left = left;
    this.right = right;
    // Size counts this node plus both subtrees, so both children must be non-null; a leaf uses an
    // empty node for each.
    this.size = left.size + 1 + right.size;
  }

  private PersistentRangeTree<V> withChildren(PersistentRangeTree<V> newLeft, PersistentRangeTree<V> newRight) {
    if (newLeft == this.left && newRight == this.right) {
      return this;
    }
    return balance(key, value, newLeft, newRight);
  }

  private static <V> PersistentRangeTree<V> balance(long key, V value, PersistentRangeTree<V> left, PersistentRangeTree<V> right) {
    int leftSize = left.size;
    int rightSize = right.size;
    if (leftSize + rightSize > 1) {
      // Rebalancing happens only when one side holds at least five times as many nodes as the
      // other and the two sides total more than one. A single rotation is used when the inner
      // grandchild holds fewer than twice the outer one's nodes; otherwise a double rotation is
      // used.
      if (leftSize >= rightSize * 5) { // left too large
        PersistentRangeTree<V> leftLeft = left.left;
        PersistentRangeTree<V> leftRight = left.right;
        if (leftRight.size < leftLeft.size * 2) {
          // Single right rotation: the left child becomes the root at offset left.key + key, and
          // the old root moves right at offset -left.key, so it keeps its absolute key. leftRight
          // is re-offset from left onto the moved node.
          return new PersistentRangeTree<>(
              left.key + key, left.value, leftLeft, new PersistentRangeTree<>(
                  -left.key, value, leftRight.withOffset(leftRight.key + left.key), right));
        }
        PersistentRangeTree<V> leftRightLeft = leftRight.left;
        PersistentRangeTree<V> leftRightRight = leftRight.right;
        return new PersistentRangeTree<>(
            left.key + leftRight.key + key, leftRight.value,
            new PersistentRangeTree<>(
                -leftRight.key, left.value,
                leftLeft, leftRightLeft.withOffset(leftRightLeft.key + leftRight.key)),
            new PersistentRangeTree<>(
                -left.key - leftRight.key, value,
                leftRightRight.withOffset(leftRightRight.key + leftRight.key + left.key), right));
      }
      if (rightSize >= leftSize * 5) {
        PersistentRangeTree<V> rightLeft = right.left;
        PersistentRangeTree<V> rightRight = right.right;
        if (rightLeft.size < rightRight.size * 2) {
          return new PersistentRangeTree<>(
              right.key + key, right.value,
              new PersistentRangeTree<>(-right.key, value, left, rightLeft.withOffset(rightLeft.key + right.key)),
              rightRight);
        }
        PersistentRangeTree<V> rightLeftLeft = rightLeft.left;
        PersistentRangeTree<V> rightLeftRight = rightLeft.right;
        return new PersistentRangeTree<>(
            rightLeft.key + right.key + key, rightLeft.value,
            new PersistentRangeTree<>(
                -right.key - rightLeft.key, value, left,
                rightLeftLeft.withOffset(rightLeftLeft.key + rightLeft.key + right.key)),
            new PersistentRangeTree<>(
                -rightLeft.key, right.value,
                rightLeftRight.withOffset(rightLeftRight.key + rightLeft.key),
                rightRight));
      }
    }
    return new PersistentRangeTree<>(key, value, left, right);
  }

  private PersistentRangeTree<V> withOffset(long offset) {
    if (size == 0 || offset == key) {
      return this;
    }
    return new PersistentRangeTree<>(offset, value, left, right);
  }

  PersistentRangeTree<V> put(long k, V v) {
    if (this.size == 0) {
      return new PersistentRangeTree<>(k, v, this, this);
    }
    if (k < this.key) {
      // Example: with root key 10, put(13, v) descends right with 3, so the new child stores 3,
      // and get(13) finds it because 13 - 10 = 3.
      return withChildren(left.put(k - this.key, v), right);
    }
    if (k > this.key) {
      return withChildren(left, right.put(k - this.key, v));
    }
    // k == this.key
    if (v == this.value) {
      // The same key with the identical value reference returns this unchanged, so no new nodes
      // are allocated on the way back up.
      return this;
    }
    return new PersistentRangeTree<>(k, v, left, right);
  }

  V get(long k) {
    if (this.size == 0) {
      return null;
    }
    if (k < this.key) {
      return left.get(k - this.key);
    }
    if (k > this.key) {
      return right.get(k - this.key);
    }
    return value;
  }

}
