package app.ui;

/**
 * The contributor of a join. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class JoinGenerator extends BaseGenerator
{
}
