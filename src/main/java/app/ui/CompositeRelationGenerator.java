package app.ui;

/**
 * The C# contributor of a composite relation. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class CompositeRelationGenerator extends BaseGenerator
{
}
