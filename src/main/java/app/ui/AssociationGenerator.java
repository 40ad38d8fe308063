package app.ui;

/**
 * The contributor of an association section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class AssociationGenerator extends BaseGenerator
{
}
