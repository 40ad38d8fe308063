package app.ui;

/**
 * The contributor of an array section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ParameterGenerator extends BaseGenerator
{
}
