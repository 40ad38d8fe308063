package app.ui;

/**
 * Maintains a layout cursor.
 *
 */
class LayoutCursor {
  /** the maximum width to use (to determine wrapping) */
  public final int width;
  /** the height of a page (to determine page breaks) */
  public final int height;

  /** the current Y offset */
  private int offset = 0;

  public LayoutCursor(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** Advance the offset by the specified value. */
  public void advance(int value) {
    offset += value;
  }
  
  /** @return the offset */
  public int getOffset() {
    return offset;
  }
}
