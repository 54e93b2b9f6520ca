package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JUnit test of a specification checker for grading by {@link SpecCheck}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

    /**
     * Tests run in ascending order; once a test fails, tests of a higher order are not run.
     */
    int order();

    /**
     * The heading reported when the test fails.
     */
    String msg();
}
