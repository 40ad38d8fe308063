/*
 * Supplies fonts by asking the owning list panel on each call, without caching one.
 */
package app.ui;

import java.awt.Font;

class PoolListFontProvider implements FontProvider {

    PoolListFontProvider(PoolActionButtonBinding owner) {
        this.owner = owner;
    }

    final PoolActionButtonBinding owner;

    public Font getFont() {
        return owner.getFont();
    }
}
