package app.ui;

/**
 * The contributor of a method call element. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ArrayGenerator extends BaseGenerator
{
}
