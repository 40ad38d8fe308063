package app.ui;

/**
 * The contributor of a class definition element. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ClassDefinitionGenerator extends BaseGenerator
{
}
