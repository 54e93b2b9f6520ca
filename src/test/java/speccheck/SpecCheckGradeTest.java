package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The grading rules of {@link SpecCheck#grade}.
 */
public class SpecCheckGradeTest {

    /**
     * A small checker: at order 0 one test passes, one fails and one ends in an error; the
     * order-5 test must not run.
     */
    public static class Checker {
        @Test
        @SpecCheckTest(order = 0, msg = "FIRST")
        public void fails() {
            fail("first message");
        }

        @Test
        @SpecCheckTest(order = 0, msg = "BROKEN")
        public void throwsError() throws Exception {
            // A checked exception is an error, not an assertion, so its class name appears in the
            // report.
            throw new ClassNotFoundException("x.Missing");
        }

        @Test
        @SpecCheckTest(order = 0, msg = "FINE")
        public void passes() {
        }

        /**
         * Order 5 is above the failed order 0, so it is skipped but still counted among the 4.
         */
        @Test
        @SpecCheckTest(order = 5, msg = "LATER")
        public void afterFailure() {
            fail("should not run");
        }
    }

    @Test
    public void failureStopsHigherOrdersAndIsReported() {
        // Within order 0, tests run by name: fails, passes, throwsError.
        assertEquals("FIRST: first message\n"
                     + "BROKEN: java.lang.ClassNotFoundException: x.Missing\n"
                     + "1 out of 4 tests pass.", SpecCheck.grade(Checker.class));
    }
}
