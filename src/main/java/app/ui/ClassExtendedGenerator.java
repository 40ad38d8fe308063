package app.ui;

/**
 * The C# contributor of a persistent class run when the context is extended. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ClassExtendedGenerator extends BaseGenerator
{
}
