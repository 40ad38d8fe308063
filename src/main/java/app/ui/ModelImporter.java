package app.ui;

/**
 * An importer that makes a model element, which it registers in prepare so that shapes can find it.
 */
public interface ModelImporter {
}
