/*
 * Pairs a model element with a SourceRef and records the ElementBindingList that owns the pair;
 * all three fields are final and set at construction.
 */
package app.ui;

class ElementBinding {
    final ElementBindingList owner;

    private final MetaModelElement element;

    private final SourceRef value;

    public ElementBinding(ElementBindingList owner,
                          MetaModelElement e,
                          SourceRef v) {
        this.owner = owner;
        element = e;
        value = v;
    }

    public MetaModelElement getElement() {
        return element;
    }

    public SourceRef getValue() {
        return value;
    }
}
