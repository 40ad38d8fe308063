package app.ui;

/**
 * What a contributor that writes into an enclosing source file gets from it: SourceWriterContext
 * for Java, CodeContext for C#. Top-level contributors get null.
 */
public interface SourceOptions
{
}
