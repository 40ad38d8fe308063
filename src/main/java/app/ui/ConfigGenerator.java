package app.ui;

/**
 * The contributor of the session section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ConfigGenerator extends BaseGenerator
{
}
