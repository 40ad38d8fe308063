package app.ui;

/**
 * The C# contributor of a key element. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class KeyGenerator extends BaseGenerator
{
}
