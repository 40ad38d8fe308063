package app.ui;

/**
 * The mapping contributor of a persistent class, run when annotations are enabled. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class MappingGenerator extends BaseGenerator
{
}
