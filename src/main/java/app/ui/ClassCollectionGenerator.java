package app.ui;

/**
 * The C# collection contributor of a persistent class, run for target kinds 3 and 5. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ClassCollectionGenerator extends BaseGenerator
{
}
