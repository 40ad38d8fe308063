package app.ui;

/**
 * The test-data class for target 5, written as for the default target.
 */
public class TestDataGenerator4 extends TestDataGenerator
{
}
