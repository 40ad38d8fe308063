package app.ui;

/**
 * The parser a ScriptNode was read by, which hands itself to each node it creates.
 */
public interface ParseContext {
}
