package app.ui;

/**
 * The C# contributor of a reference: the property that holds the referred object. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ReferenceGenerator extends BaseGenerator
{
}
