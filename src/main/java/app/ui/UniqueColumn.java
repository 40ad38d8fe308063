/*
 * A view column element whose getKind returns 3; the column and table links come from
 * ViewColumnBase.
 */
package app.ui;

import java.awt.Image;

public class UniqueColumn extends ViewColumnBase {
    public UniqueColumn(DiagramModel model, int typeCode, Image image, String name, ElementType type, ElementStyle style) {
        super(model, typeCode, image, name, type, style);
    }

    @Override
    public int getKind() {
        return 3;
    }
}
