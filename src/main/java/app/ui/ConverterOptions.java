package app.ui;

/**
 * Options of a project converter run; a converter that needs none is handed an empty one.
 */
public class ConverterOptions {
}
