package app.ui;

/**
 * The C# project-level contributor of target kind 2. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class TransactionGenerator extends BaseGenerator
{
}
