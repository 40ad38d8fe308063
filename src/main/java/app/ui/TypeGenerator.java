package app.ui;

/**
 * The contributor of a type. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class TypeGenerator extends BaseGenerator
{
}
