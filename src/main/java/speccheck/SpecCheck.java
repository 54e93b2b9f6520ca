package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * Grades a specification checker: runs its {@link SpecCheckTest} tests with JUnit and reports
 * the failures, and packs the checked source files into a zip for submission.
 */
public class SpecCheck {

    /**
     * Runs the checker's {@code @Test} methods that carry {@link SpecCheckTest}, in ascending
     * order (ties by name). Once a test fails, tests of a higher order are not run. The report
     * has a line for each failed test, its msg and the failure, then "N out of M tests pass.",
     * where M counts every such test, run or not.
     */
    public static String grade(Class<?> checker) {
        // getMethods returns only public methods, inherited ones included, in no particular order,
        // so the list is sorted below.
        List<Method> tests = new ArrayList<Method>();
        for (Method m : checker.getMethods()) {
            if (m.isAnnotationPresent(Test.class) && m.isAnnotationPresent(SpecCheckTest.class)) {
                tests.add(m);
            }
        }
        // Ties are broken by name so the run order and the report are the same on every JVM.
        Collections.sort(tests, new Comparator<Method>() {
            @Override
            public int compare(Method a, Method b) {
                // Integer.compare rather than subtraction, which could overflow for far-apart
                // orders.
                int byOrder = Integer.compare(a.getAnnotation(SpecCheckTest.class).order(),
                                              b.getAnnotation(SpecCheckTest.class).order());
                return byOrder != 0 ? byOrder : a.getName().compareTo(b.getName());
            }
        });
        String report = "";
        int passed = 0;
        // MAX_VALUE means nothing has failed yet, so no test is skipped.
        int failedOrder = Integer.MAX_VALUE;
        for (Method m : tests) {
            SpecCheckTest spec = m.getAnnotation(SpecCheckTest.class);
            // Strictly greater: other tests of the failed test's order still run. The list is
            // sorted, so break skips every later test.
            if (spec.order() > failedOrder) {
                break;
            }
            // Each test gets its own run, so one test's failure cannot change another's result.
            Result result = new JUnitCore().run(Request.method(checker, m.getName()));
            if (result.wasSuccessful()) {
                passed++;
            } else {
                failedOrder = spec.order();
                // Only the first failure is reported. An AssertionError gives just its message;
                // any other throwable also names its class, as in
                // "java.lang.ClassNotFoundException: x.Missing".
                Throwable e = result.getFailures().get(0).getException();
                report += spec.msg() + ": "
                        + (e instanceof AssertionError ? e.getMessage() : e.toString()) + "\n";
            }
        }
        // The total counts skipped tests too, e.g. "1 out of 4" when one of four passes and one is
        // skipped.
        return report + passed + " out of " + tests.size() + " tests pass.";
    }

    /**
     * Grades the checker, then, when every file exists (paths relative to the working
     * directory), writes zipName.zip holding each file under the packageName folder. A dialog
     * shows the report and what became of the zip.
     */
    public static void testAndZip(Class<?> checker, String zipName, String packageName,
                                  String... files) {
        String report = grade(checker);
        // Stays null while zipping is still possible; otherwise it holds the message to show.
        String outcome = null;
        for (String file : files) {
            // Every file is checked before the zip is opened, so a missing file leaves no zip at
            // all. Directories also count as missing.
            if (!new File(file).isFile()) {
                outcome = "Could not find " + file + ". Nothing was zipped.";
                break;
            }
        }
        if (outcome == null) {
            try {
                ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipName + ".zip"));
                try {
                    for (String file : files) {
                        // Only the file name is kept, so two files with the same name throw a
                        // ZipException, which is reported below.
                        zip.putNextEntry(new ZipEntry(packageName + "/" + new File(file).getName()));
                        Files.copy(new File(file).toPath(), zip);
                        zip.closeEntry();
                    }
                } finally {
                    // Closing writes the zip's directory and is done even when a copy fails.
                    zip.close();
                }
                outcome = "Your files were zipped into " + zipName + ".zip.";
            } catch (IOException e) {
                outcome = "Could not write " + zipName + ".zip: " + e;
            }
        }
        // This blocks the calling thread until the dialog is closed.
        JOptionPane.showMessageDialog(null, report + "\n\n" + outcome);
    }
}
