package app.ui;

/**
 * Content that links a print item to the margins option of the layout's options store.
 */
public class MarginsLink implements ContentModel {
}
