/*
 * Immutable width and height pair whose ordering compares areas, while equals and hashCode use
 * both sides.
 */
package camera.size;

/**
 * 宽高尺寸，按面积比较。
 */
public class Size implements Comparable<Size> {
  public final int width;
  public final int height;

  @Override
  public int compareTo(Size another) {
    // Returns the area difference: 4x3 against 2x5 gives 12 - 10 = 2, and 4x3 against 3x4 gives 0
    // even though equals is false.
    return width * height - another.width * another.height;
  }

  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (this == o) {
      return true;
    }
    if (o instanceof Size) {
      Size size = (Size) o;
      return width == size.width && height == size.height;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 宽度循环移位16位后与高度异或
    return height ^ (width >>> 16 | width << 16);
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
