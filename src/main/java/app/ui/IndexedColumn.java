/*
 * A view column element whose getKind returns 2; the column and table links come from
 * ViewColumnBase.
 */
package app.ui;

import java.awt.Image;

public class IndexedColumn extends ViewColumnBase {
    public IndexedColumn(DiagramModel model, int typeCode, Image image, String name, ElementType type, ElementStyle style) {
        super(model, typeCode, image, name, type, style);
    }

    @Override
    public int getKind() {
        return 2;
    }
}
