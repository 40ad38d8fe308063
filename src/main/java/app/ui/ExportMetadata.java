package app.ui;

/**
 * The document information that an ExportTarget hands with its output. No line of the program
 * reads a member of it yet; nothing implements ExportTarget.
 */
public class ExportMetadata
{
}
