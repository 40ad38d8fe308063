package app.ui;

/**
 * The contributor of a procedure section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ElementGenerator extends BaseGenerator
{
}
